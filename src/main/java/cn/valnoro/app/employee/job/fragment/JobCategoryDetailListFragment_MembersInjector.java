/*
 * Dagger members injector that fills a JobCategoryDetailListFragment's presenter from a provider:
 * create or the constructor stores the provider, and injectMembers passes the fragment and the
 * provider on to the base fragment's injector.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobCategoryDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCategoryDetailListFragment_MembersInjector implements MembersInjector<JobCategoryDetailListFragment> {
    private final Provider<JobCategoryDetailListPresenter> mPresenterProvider;

    public JobCategoryDetailListFragment_MembersInjector(Provider<JobCategoryDetailListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JobCategoryDetailListFragment> create(Provider<JobCategoryDetailListPresenter> mPresenterProvider) {
        return new JobCategoryDetailListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobCategoryDetailListFragment instance) {
        // A null fragment is rejected here with a NullPointerException before anything is
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is taken from the provider and assigned by
            // BasePresenterFragment_MembersInjector.
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
