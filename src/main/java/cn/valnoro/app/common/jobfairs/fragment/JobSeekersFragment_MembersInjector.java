/*
 * Injects the presenter into a JobSeekersFragment. It keeps the presenter provider and, for every
 * non-null fragment, passes the fragment and the provider to the base fragment's injector, which
 * does the assignment.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.presenter.JobSeekersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSeekersFragment_MembersInjector implements MembersInjector<JobSeekersFragment> {
    private final Provider<JobSeekersPresenter> mPresenterProvider;

    public JobSeekersFragment_MembersInjector(Provider<JobSeekersPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A factory with the same effect as the constructor; both keep the given provider reference.
     */
    public static MembersInjector<JobSeekersFragment> create(Provider<JobSeekersPresenter> mPresenterProvider) {
        return new JobSeekersFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobSeekersFragment instance) {
        // A null fragment fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
