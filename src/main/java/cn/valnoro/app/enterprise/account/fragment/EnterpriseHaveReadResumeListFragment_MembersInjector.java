/*
 * Supplies EnterpriseHaveReadResumeListFragment with its presenter. create wraps a Provider, and
 * injectMembers passes it to BasePresenterFragment_MembersInjector to set mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseHaveReadResumeListPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseHaveReadResumeListFragment_MembersInjector
    implements MembersInjector<EnterpriseHaveReadResumeListFragment> {
  private final Provider<EnterpriseHaveReadResumeListPersenter> mPresenterProvider;

  public EnterpriseHaveReadResumeListFragment_MembersInjector(
      Provider<EnterpriseHaveReadResumeListPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseHaveReadResumeListFragment> create(
      Provider<EnterpriseHaveReadResumeListPersenter> mPresenterProvider) {
    return new EnterpriseHaveReadResumeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseHaveReadResumeListFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
