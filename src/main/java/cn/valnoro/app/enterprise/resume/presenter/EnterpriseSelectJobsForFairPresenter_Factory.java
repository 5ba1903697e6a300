/*
 * Supplies EnterpriseSelectJobsForFairPresenter for dependency injection. get() creates a fresh
 * presenter with its no-argument constructor and passes it through the members injector before
 * returning it, and create wraps the constructor.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnterpriseSelectJobsForFairPresenter_Factory
        implements Factory<EnterpriseSelectJobsForFairPresenter> {
    private final MembersInjector<EnterpriseSelectJobsForFairPresenter>
            enterpriseSelectJobsForFairPresenterMembersInjector;

    public EnterpriseSelectJobsForFairPresenter_Factory(
            MembersInjector<EnterpriseSelectJobsForFairPresenter>
                    enterpriseSelectJobsForFairPresenterMembersInjector) {
        this.enterpriseSelectJobsForFairPresenterMembersInjector =
                enterpriseSelectJobsForFairPresenterMembersInjector;
    }

    @Override
    public EnterpriseSelectJobsForFairPresenter get() {
        // Each call returns a new presenter, so instances are not shared between callers.
        return MembersInjectors.injectMembers(
                enterpriseSelectJobsForFairPresenterMembersInjector, new EnterpriseSelectJobsForFairPresenter());
    }

    public static Factory<EnterpriseSelectJobsForFairPresenter> create(
            MembersInjector<EnterpriseSelectJobsForFairPresenter>
                    enterpriseSelectJobsForFairPresenterMembersInjector) {
        return new EnterpriseSelectJobsForFairPresenter_Factory(
                enterpriseSelectJobsForFairPresenterMembersInjector);
    }
}
