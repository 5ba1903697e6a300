/*
 * Dagger members injector for JobDetailFragment: create or the constructor keeps the presenter
 * provider, and injectMembers passes the fragment and the provider to the base fragment's
 * injector, which sets the presenter.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailFragment_MembersInjector implements MembersInjector<JobDetailFragment> {
    private final Provider<JobDetailPresenter> mPresenterProvider;

    public JobDetailFragment_MembersInjector(Provider<JobDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JobDetailFragment> create(Provider<JobDetailPresenter> mPresenterProvider) {
        return new JobDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JobDetailFragment instance) {
        // A null fragment is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignment of the presenter is delegated to BasePresenterFragment_MembersInjector.
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
