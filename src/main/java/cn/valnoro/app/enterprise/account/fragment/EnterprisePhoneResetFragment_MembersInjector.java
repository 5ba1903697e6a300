/*
 * Gives an EnterprisePhoneResetFragment its presenter. create or the constructor keeps a Provider,
 * and injectMembers passes it with the fragment to the base fragment injector, which sets
 * mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterprisePhoneResetFragment_MembersInjector implements MembersInjector<EnterprisePhoneResetFragment> {
  private final Provider<EnterpriseResetPresenter> mPresenterProvider;

  public EnterprisePhoneResetFragment_MembersInjector(
      Provider<EnterpriseResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterprisePhoneResetFragment> create(
      Provider<EnterpriseResetPresenter> mPresenterProvider) {
    return new EnterprisePhoneResetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterprisePhoneResetFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
