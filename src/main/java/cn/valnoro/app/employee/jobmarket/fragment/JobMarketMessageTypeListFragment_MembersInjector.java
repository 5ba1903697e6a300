/*
 * Fills the presenter field of a JobMarketMessageTypeListFragment from a Provider by delegating
 * the assignment to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.employee.jobmarket.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessageTypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobMarketMessageTypeListFragment_MembersInjector
    implements MembersInjector<JobMarketMessageTypeListFragment> {
  private final Provider<JobMarketMessageTypeListPresenter> mPresenterProvider;

  public JobMarketMessageTypeListFragment_MembersInjector(
      Provider<JobMarketMessageTypeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<JobMarketMessageTypeListFragment> create(
      Provider<JobMarketMessageTypeListPresenter> mPresenterProvider) {
    return new JobMarketMessageTypeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobMarketMessageTypeListFragment instance) {
    // A null target fails at once with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
