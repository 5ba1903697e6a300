/*
 * Dagger factory that builds RoutePlaningSearchPresenter. get() takes the application from the
 * provider, calls the constructor, and then lets the members injector fill any injected members on
 * the new object. create() is the static entry point that wires the factory with its two
 * dependencies.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePlaningSearchPresenter_Factory implements Factory<RoutePlaningSearchPresenter> {
    private final MembersInjector<RoutePlaningSearchPresenter> routePlaningSearchPresenterMembersInjector;
    /**
     * Supplies the App handed to the presenter's constructor on every get().
     */
    private final Provider<App> contextProvider;

    public RoutePlaningSearchPresenter_Factory(
            MembersInjector<RoutePlaningSearchPresenter> routePlaningSearchPresenterMembersInjector,
            Provider<App> contextProvider) {
        this.routePlaningSearchPresenterMembersInjector = routePlaningSearchPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public RoutePlaningSearchPresenter get() {
        // Nothing is cached here, so each call yields a new presenter.
        return MembersInjectors.injectMembers(
                routePlaningSearchPresenterMembersInjector,
                new RoutePlaningSearchPresenter(contextProvider.get()));
    }

    public static Factory<RoutePlaningSearchPresenter> create(
            MembersInjector<RoutePlaningSearchPresenter> routePlaningSearchPresenterMembersInjector,
            Provider<App> contextProvider) {
        return new RoutePlaningSearchPresenter_Factory(
                routePlaningSearchPresenterMembersInjector, contextProvider);
    }
}
