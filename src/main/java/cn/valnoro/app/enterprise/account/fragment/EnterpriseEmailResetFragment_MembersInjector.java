/*
 * Supplies EnterpriseEmailResetFragment with its presenter. create wraps a Provider, and
 * injectMembers passes it to BasePresenterFragment_MembersInjector, which sets mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseEmailResetFragment_MembersInjector
    implements MembersInjector<EnterpriseEmailResetFragment> {
  private final Provider<EnterpriseResetPresenter> mPresenterProvider;

  public EnterpriseEmailResetFragment_MembersInjector(
      Provider<EnterpriseResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseEmailResetFragment> create(
      Provider<EnterpriseResetPresenter> mPresenterProvider) {
    return new EnterpriseEmailResetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseEmailResetFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
