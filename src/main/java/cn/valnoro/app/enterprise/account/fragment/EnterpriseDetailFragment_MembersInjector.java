/*
 * Fills the presenter field of EnterpriseDetailFragment for dependency injection. It keeps the
 * presenter Provider it was given, and injectMembers hands that Provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter. Injection must run before getContentData
 * uses mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.EnterpriseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDetailFragment_MembersInjector implements MembersInjector<EnterpriseDetailFragment> {
  private final Provider<EnterpriseDetailPresenter> mPresenterProvider;

  public EnterpriseDetailFragment_MembersInjector(
      Provider<EnterpriseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseDetailFragment> create(
      Provider<EnterpriseDetailPresenter> mPresenterProvider) {
    return new EnterpriseDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseDetailFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
