/*
 * Injects the presenter into a JobFairFragment. It holds the presenter provider and, for each
 * fragment passed in, delegates to the base fragment's injector with that provider, so no field is
 * assigned in this class.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.presenter.JobFairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFairFragment_MembersInjector implements MembersInjector<JobFairFragment> {
    private final Provider<JobFairPresenter> mPresenterProvider;

    public JobFairFragment_MembersInjector(Provider<JobFairPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A factory with the same effect as the constructor; both keep the given provider reference.
     */
    public static MembersInjector<JobFairFragment> create(Provider<JobFairPresenter> mPresenterProvider) {
        return new JobFairFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobFairFragment instance) {
        // A null fragment is rejected with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
