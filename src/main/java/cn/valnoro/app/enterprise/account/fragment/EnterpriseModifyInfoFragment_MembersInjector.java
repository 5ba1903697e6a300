/*
 * Gives an EnterpriseModifyInfoFragment its presenter. create wraps a presenter provider, and
 * injectMembers rejects a null fragment and then passes the provider to the base fragment's
 * injector, which fills the shared presenter field.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseModifyInfoFragment_MembersInjector implements MembersInjector<EnterpriseModifyInfoFragment> {
  private final Provider<EnterpriseModifyInfoPresenter> mPresenterProvider;

  public EnterpriseModifyInfoFragment_MembersInjector(Provider<EnterpriseModifyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseModifyInfoFragment> create(Provider<EnterpriseModifyInfoPresenter> mPresenterProvider) {
    return new EnterpriseModifyInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseModifyInfoFragment instance) {
    // A null instance fails at once with a clear message, instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
