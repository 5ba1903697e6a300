/*
 * Dagger members injector for JobFamousEnterpriseFragment: the presenter provider kept by create
 * or the constructor is passed, with the fragment, to the base fragment's injector, which assigns
 * the presenter.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobFamousEnterprisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFamousEnterpriseFragment_MembersInjector implements MembersInjector<JobFamousEnterpriseFragment> {
    private final Provider<JobFamousEnterprisePresenter> mPresenterProvider;

    public JobFamousEnterpriseFragment_MembersInjector(Provider<JobFamousEnterprisePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JobFamousEnterpriseFragment> create(Provider<JobFamousEnterprisePresenter> mPresenterProvider) {
        return new JobFamousEnterpriseFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobFamousEnterpriseFragment instance) {
        // A null fragment is rejected with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is taken from the provider and assigned by
            // BasePresenterFragment_MembersInjector.
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
