/*
 * Dagger members injector for JobFairDetailFragment: it holds the presenter provider and, in
 * injectMembers, hands it to the base fragment's injector, which fills mPresenter.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFairDetailFragment_MembersInjector implements MembersInjector<JobFairDetailFragment> {
  private final Provider<JobFairDetailPresenter> mPresenterProvider;

  public JobFairDetailFragment_MembersInjector(Provider<JobFairDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobFairDetailFragment> create(
      Provider<JobFairDetailPresenter> mPresenterProvider) {
    return new JobFairDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobFairDetailFragment instance) {
    // A null target fails fast with a NullPointerException instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's presenter field is injected; the fragment declares no injected fields
    // of its own.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
