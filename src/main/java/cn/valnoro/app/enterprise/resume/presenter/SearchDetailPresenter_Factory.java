/*
 * Supplies SearchDetailPresenter for dependency injection. Each get() call pulls an App and a
 * DaoSession from the providers, constructs a new presenter with them, and passes it through the
 * members injector before returning it. create is a static shortcut to the constructor.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDetailPresenter_Factory implements Factory<SearchDetailPresenter> {
    private final MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector;

    private final Provider<App> contextProvider;

    private final Provider<DaoSession> mDaoSessionProvider;

    public SearchDetailPresenter_Factory(
            MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
            Provider<App> contextProvider,
            Provider<DaoSession> mDaoSessionProvider) {
        this.searchDetailPresenterMembersInjector = searchDetailPresenterMembersInjector;
        this.contextProvider = contextProvider;
        this.mDaoSessionProvider = mDaoSessionProvider;
    }

    @Override
    public SearchDetailPresenter get() {
        // The providers are asked on every call, so whether presenters share an App or a
        // DaoSession depends on how those providers are bound.
        return MembersInjectors.injectMembers(
                searchDetailPresenterMembersInjector,
                new SearchDetailPresenter(contextProvider.get(), mDaoSessionProvider.get()));
    }

    public static Factory<SearchDetailPresenter> create(
            MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
            Provider<App> contextProvider,
            Provider<DaoSession> mDaoSessionProvider) {
        return new SearchDetailPresenter_Factory(
                searchDetailPresenterMembersInjector, contextProvider, mDaoSessionProvider);
    }
}
