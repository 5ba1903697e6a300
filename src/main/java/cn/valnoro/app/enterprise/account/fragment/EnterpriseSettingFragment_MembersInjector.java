/*
 * Injects the presenter into an EnterpriseSettingFragment through Dagger's MembersInjector
 * contract. It holds one presenter provider and hands it to BasePresenterFragment_MembersInjector,
 * which sets the presenter field that the fragment's base class declares.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseSettingFragment_MembersInjector
    implements MembersInjector<EnterpriseSettingFragment> {
  private final Provider<EnterpriseSettingPresenter> mPresenterProvider;

  public EnterpriseSettingFragment_MembersInjector(
      Provider<EnterpriseSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseSettingFragment> create(
      Provider<EnterpriseSettingPresenter> mPresenterProvider) {
    return new EnterpriseSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseSettingFragment instance) {
    // A null fragment fails fast with a NullPointerException, so no provider is touched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed down, so the base injector decides when to ask it for a
    // presenter instance.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
