/*
 * Dagger factory that builds a SplashPersenter from the App supplied by contextProvider, then
 * passes it through splashPersenterMembersInjector before returning it.
 */
package cn.valnoro.app.common.splash.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPersenter_Factory implements Factory<SplashPersenter> {
  private final MembersInjector<SplashPersenter> splashPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public SplashPersenter_Factory(
      MembersInjector<SplashPersenter> splashPersenterMembersInjector,
      Provider<App> contextProvider) {  
    this.splashPersenterMembersInjector = splashPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPersenter get() {  
    // Each get call constructs a new presenter, so every injection site receives its own instance.
    return MembersInjectors.injectMembers(splashPersenterMembersInjector, new SplashPersenter(contextProvider.get()));  
  }

  /**
   * Static entry point that wires the two dependencies into a new factory.
   */
  public static Factory<SplashPersenter> create(MembersInjector<SplashPersenter> splashPersenterMembersInjector, Provider<App> contextProvider) {  
    return new SplashPersenter_Factory(splashPersenterMembersInjector, contextProvider);
  }
}
