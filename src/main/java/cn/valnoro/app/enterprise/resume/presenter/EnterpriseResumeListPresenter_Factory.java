/*
 * Builds EnterpriseResumeListPresenter instances for dependency injection. Each get() call asks
 * the two providers for an App and a DaoSession, constructs a new presenter with them, then runs
 * the members injector on it before returning it. create is a static shortcut to the constructor
 * with the same three arguments.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseResumeListPresenter_Factory
        implements Factory<EnterpriseResumeListPresenter> {
    private final MembersInjector<EnterpriseResumeListPresenter>
            enterpriseResumeListPresenterMembersInjector;

    private final Provider<App> contextProvider;

    private final Provider<DaoSession> mDaoSessionProvider;

    public EnterpriseResumeListPresenter_Factory(
            MembersInjector<EnterpriseResumeListPresenter>
                    enterpriseResumeListPresenterMembersInjector,
            Provider<App> contextProvider,
            Provider<DaoSession> mDaoSessionProvider) {
        this.enterpriseResumeListPresenterMembersInjector =
                enterpriseResumeListPresenterMembersInjector;
        this.contextProvider = contextProvider;
        this.mDaoSessionProvider = mDaoSessionProvider;
    }

    @Override
    public EnterpriseResumeListPresenter get() {
        // Constructor arguments are supplied first and member injection runs on the finished
        // object, so injected members are set after the constructor has stored the context and
        // session. Each call yields a new presenter.
        return MembersInjectors.injectMembers(
                enterpriseResumeListPresenterMembersInjector,
                new EnterpriseResumeListPresenter(
                        contextProvider.get(), mDaoSessionProvider.get()));
    }

    public static Factory<EnterpriseResumeListPresenter> create(
            MembersInjector<EnterpriseResumeListPresenter>
                    enterpriseResumeListPresenterMembersInjector,
            Provider<App> contextProvider,
            Provider<DaoSession> mDaoSessionProvider) {
        return new EnterpriseResumeListPresenter_Factory(
                enterpriseResumeListPresenterMembersInjector,
                contextProvider,
                mDaoSessionProvider);
    }
}
