/*
 * Dagger factory for MapWorkDetailPresenter. get builds a new presenter from the App that
 * contextProvider supplies, then passes it through the members injector so any injected members
 * are set before it is returned. create only wraps the two dependencies and builds nothing yet.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapWorkDetailPresenter_Factory implements Factory<MapWorkDetailPresenter> {
  private final MembersInjector<MapWorkDetailPresenter> mapWorkDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public MapWorkDetailPresenter_Factory(
      MembersInjector<MapWorkDetailPresenter> mapWorkDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.mapWorkDetailPresenterMembersInjector = mapWorkDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapWorkDetailPresenter get() {
    // Each call returns a fresh presenter, and the App is fetched from the provider at call time.
    return MembersInjectors.injectMembers(
        mapWorkDetailPresenterMembersInjector, new MapWorkDetailPresenter(contextProvider.get()));
  }

  public static Factory<MapWorkDetailPresenter> create(
      MembersInjector<MapWorkDetailPresenter> mapWorkDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new MapWorkDetailPresenter_Factory(
        mapWorkDetailPresenterMembersInjector, contextProvider);
  }
}
