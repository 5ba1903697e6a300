/*
 * Creates NearbyMapPresenter for dependency injection: get() constructs a new presenter with the
 * App from its provider, applies the members injector to it and returns that instance. create
 * builds the factory from the same two inputs.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NearbyMapPresenter_Factory implements Factory<NearbyMapPresenter> {
  private final MembersInjector<NearbyMapPresenter> nearbyMapPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public NearbyMapPresenter_Factory(
      MembersInjector<NearbyMapPresenter> nearbyMapPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.nearbyMapPresenterMembersInjector = nearbyMapPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NearbyMapPresenter get() {
    // Each call yields a distinct presenter, with the App looked up from the provider at that
    // moment.
    return MembersInjectors.injectMembers(
        nearbyMapPresenterMembersInjector, new NearbyMapPresenter(contextProvider.get()));
  }

  public static Factory<NearbyMapPresenter> create(
      MembersInjector<NearbyMapPresenter> nearbyMapPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new NearbyMapPresenter_Factory(nearbyMapPresenterMembersInjector, contextProvider);
  }
}
