/*
 * Fills the presenter field of a JobListFragment from the stored provider, passing the work to the
 * base fragment's injector helper. create and the constructor only keep the provider. A null
 * fragment is rejected with NullPointerException before any injection happens.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListFragment_MembersInjector implements MembersInjector<JobListFragment> {
  private final Provider<JobListPresenter> mPresenterProvider;

  public JobListFragment_MembersInjector(Provider<JobListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobListFragment> create(
      Provider<JobListPresenter> mPresenterProvider) {
    return new JobListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
