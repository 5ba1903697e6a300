/*
 * Fills the presenter field of a JobIndustryDetailFragment from the provider it holds, passing the
 * work to the base fragment's injector helper. The constructor and create only store the provider.
 * Injecting into a null fragment throws NullPointerException before the provider is used.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobIndustryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobIndustryDetailFragment_MembersInjector implements MembersInjector<JobIndustryDetailFragment> {
  private final Provider<JobIndustryDetailPresenter> mPresenterProvider;

  public JobIndustryDetailFragment_MembersInjector(
      Provider<JobIndustryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobIndustryDetailFragment> create(
      Provider<JobIndustryDetailPresenter> mPresenterProvider) {
    return new JobIndustryDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobIndustryDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
