/*
 * Fills the presenter field of a JobDetailFragment from a presenter provider. The field lives in
 * the base fragment, so the work is handed to the base class injector.
 */
package cn.valnoro.app.enterprise.job;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailFragment_MembersInjector implements MembersInjector<JobDetailFragment> {
  private final Provider<JobDetailPresenter> mPresenterProvider;

  public JobDetailFragment_MembersInjector(Provider<JobDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobDetailFragment> create(
      Provider<JobDetailPresenter> mPresenterProvider) {
    return new JobDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobDetailFragment instance) {
    if (instance == null) {
      // Rejects a null fragment up front instead of failing inside the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so the base injector decides when a presenter instance is
    // obtained.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
