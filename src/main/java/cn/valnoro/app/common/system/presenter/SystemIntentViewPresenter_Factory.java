/*
 * Dagger factory that makes a new SystemIntentViewPresenter on each get(): it takes the App from
 * contextProvider, passes it to the @Inject constructor, and then runs the members injector on the
 * new instance before returning it. The static create method only wraps the two inputs in a
 * factory.
 */
package cn.valnoro.app.common.system.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemIntentViewPresenter_Factory implements Factory<SystemIntentViewPresenter> {
  private final MembersInjector<SystemIntentViewPresenter> systemIntentViewPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public SystemIntentViewPresenter_Factory(
      MembersInjector<SystemIntentViewPresenter> systemIntentViewPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.systemIntentViewPresenterMembersInjector = systemIntentViewPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemIntentViewPresenter get() {
    // Construction comes first, so mAppContext is set by the constructor before any field
    // injection runs.
    return MembersInjectors.injectMembers(
        systemIntentViewPresenterMembersInjector,
        new SystemIntentViewPresenter(contextProvider.get()));
  }

  public static Factory<SystemIntentViewPresenter> create(
      MembersInjector<SystemIntentViewPresenter> systemIntentViewPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new SystemIntentViewPresenter_Factory(
        systemIntentViewPresenterMembersInjector, contextProvider);
  }
}
