/*
 * Supplies BaiduMapWorkPresenter instances for dependency injection. Each get() builds a new
 * presenter from the App the provider returns, runs the members injector over it and returns that
 * same instance; create is a static shortcut to the constructor.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaiduMapWorkPresenter_Factory implements Factory<BaiduMapWorkPresenter> {
  private final MembersInjector<BaiduMapWorkPresenter> baiduMapWorkPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public BaiduMapWorkPresenter_Factory(
      MembersInjector<BaiduMapWorkPresenter> baiduMapWorkPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.baiduMapWorkPresenterMembersInjector = baiduMapWorkPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaiduMapWorkPresenter get() {
    // Builds a new presenter on every call and asks the provider for the App each time instead of
    // caching it.
    return MembersInjectors.injectMembers(
        baiduMapWorkPresenterMembersInjector, new BaiduMapWorkPresenter(contextProvider.get()));
  }

  public static Factory<BaiduMapWorkPresenter> create(
      MembersInjector<BaiduMapWorkPresenter> baiduMapWorkPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new BaiduMapWorkPresenter_Factory(baiduMapWorkPresenterMembersInjector, contextProvider);
  }
}
