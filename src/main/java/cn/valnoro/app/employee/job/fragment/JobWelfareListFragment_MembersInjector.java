/*
 * Fills the presenter field of a JobWelfareListFragment from the stored provider, passing the work
 * to the base fragment's injector helper. create and the constructor only keep the provider. A
 * null fragment is rejected with NullPointerException before the provider is used.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobWelfareListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobWelfareListFragment_MembersInjector implements MembersInjector<JobWelfareListFragment> {
  private final Provider<JobWelfareListPresenter> mPresenterProvider;

  public JobWelfareListFragment_MembersInjector(
      Provider<JobWelfareListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobWelfareListFragment> create(
      Provider<JobWelfareListPresenter> mPresenterProvider) {
    return new JobWelfareListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobWelfareListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
