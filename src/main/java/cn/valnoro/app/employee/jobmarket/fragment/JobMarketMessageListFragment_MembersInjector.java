/*
 * Fills the presenter field of a JobMarketMessageListFragment from a Provider by delegating the
 * assignment to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.employee.jobmarket.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobMarketMessageListFragment_MembersInjector
    implements MembersInjector<JobMarketMessageListFragment> {
  private final Provider<JobMarketMessagePresenter> mPresenterProvider;

  public JobMarketMessageListFragment_MembersInjector(
      Provider<JobMarketMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<JobMarketMessageListFragment> create(
      Provider<JobMarketMessagePresenter> mPresenterProvider) {
    return new JobMarketMessageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobMarketMessageListFragment instance) {
    // A null target fails at once with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
