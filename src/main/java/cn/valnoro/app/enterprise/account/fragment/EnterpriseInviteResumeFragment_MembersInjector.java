/*
 * Supplies EnterpriseInviteResumeFragment with its presenter. create wraps a Provider, and
 * injectMembers passes it to BasePresenterFragment_MembersInjector to set mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseInviteResumePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseInviteResumeFragment_MembersInjector
    implements MembersInjector<EnterpriseInviteResumeFragment> {
  private final Provider<EnterpriseInviteResumePersenter> mPresenterProvider;

  public EnterpriseInviteResumeFragment_MembersInjector(
      Provider<EnterpriseInviteResumePersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseInviteResumeFragment> create(
      Provider<EnterpriseInviteResumePersenter> mPresenterProvider) {
    return new EnterpriseInviteResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseInviteResumeFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
