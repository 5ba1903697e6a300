/*
 * Builds RoutePlaningSearchPresenter for dependency injection. get() takes an App and a DaoSession
 * from their providers, constructs a new presenter with both, applies the members injector and
 * returns that instance. The providers are asked on every call, so the injected values are
 * whatever each provider returns at that moment. create is a static helper that wraps the three
 * inputs in a new factory.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePlaningSearchPresenter_Factory
    implements Factory<RoutePlaningSearchPresenter> {
  private final MembersInjector<RoutePlaningSearchPresenter>
      routePlaningSearchPresenterMembersInjector;

  private final Provider<App> contextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public RoutePlaningSearchPresenter_Factory(
      MembersInjector<RoutePlaningSearchPresenter> routePlaningSearchPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.routePlaningSearchPresenterMembersInjector = routePlaningSearchPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RoutePlaningSearchPresenter get() {
    // Constructor arguments are fetched in App, DaoSession order, matching the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        routePlaningSearchPresenterMembersInjector,
        new RoutePlaningSearchPresenter(contextProvider.get(), daoSessionProvider.get()));
  }

  /**
   * Takes the same three inputs as the constructor and returns the factory typed as Factory.
   */
  public static Factory<RoutePlaningSearchPresenter> create(
      MembersInjector<RoutePlaningSearchPresenter> routePlaningSearchPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new RoutePlaningSearchPresenter_Factory(
        routePlaningSearchPresenterMembersInjector, contextProvider, daoSessionProvider);
  }
}
