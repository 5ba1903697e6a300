/*
 * Fills the presenter field of a JobIndustryFragment from the stored provider, passing the work to
 * the base fragment's injector helper. create and the constructor only keep the provider. A null
 * fragment is rejected with NullPointerException before any injection happens.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobIndustryFragment_MembersInjector implements MembersInjector<JobIndustryFragment> {
  private final Provider<JobIndustryPresenter> mPresenterProvider;

  public JobIndustryFragment_MembersInjector(Provider<JobIndustryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobIndustryFragment> create(
      Provider<JobIndustryPresenter> mPresenterProvider) {
    return new JobIndustryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobIndustryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
