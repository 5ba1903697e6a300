/*
 * Supplies SquarePersenter instances to Dagger. get() constructs a new presenter with the App from
 * the provider, then runs the members injector on it before returning it. create only stores the
 * injector and the provider, so no App is requested until get() runs.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SquarePersenter_Factory implements Factory<SquarePersenter> {
  private final MembersInjector<SquarePersenter> squarePersenterMembersInjector;

  private final Provider<App> contextProvider;

  public SquarePersenter_Factory(
      MembersInjector<SquarePersenter> squarePersenterMembersInjector,
      Provider<App> contextProvider) {
    this.squarePersenterMembersInjector = squarePersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SquarePersenter get() {
    // Nothing is cached, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        squarePersenterMembersInjector, new SquarePersenter(contextProvider.get()));
  }

  public static Factory<SquarePersenter> create(
      MembersInjector<SquarePersenter> squarePersenterMembersInjector,
      Provider<App> contextProvider) {
    return new SquarePersenter_Factory(squarePersenterMembersInjector, contextProvider);
  }
}
