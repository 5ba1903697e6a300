/*
 * Dagger members injector for JobCategoryFragment: the provider stored by create or the
 * constructor is handed, together with the fragment, to the base fragment's injector, which sets
 * the presenter.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCategoryFragment_MembersInjector implements MembersInjector<JobCategoryFragment> {
    private final Provider<JobCategoryPresenter> mPresenterProvider;

    public JobCategoryFragment_MembersInjector(Provider<JobCategoryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JobCategoryFragment> create(Provider<JobCategoryPresenter> mPresenterProvider) {
        return new JobCategoryFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobCategoryFragment instance) {
        // A null fragment is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is taken from the provider and assigned by
            // BasePresenterFragment_MembersInjector.
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
