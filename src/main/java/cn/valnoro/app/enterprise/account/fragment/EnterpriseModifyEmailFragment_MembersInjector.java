/*
 * Gives an EnterpriseModifyEmailFragment its presenter. create wraps a presenter provider, and
 * injectMembers rejects a null fragment and then passes the provider to the base fragment's
 * injector, which fills the shared presenter field.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseModifyEmailFragment_MembersInjector implements MembersInjector<EnterpriseModifyEmailFragment> {
  private final Provider<EnterpriseModifyEmailPresenter> mPresenterProvider;

  public EnterpriseModifyEmailFragment_MembersInjector(Provider<EnterpriseModifyEmailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseModifyEmailFragment> create(Provider<EnterpriseModifyEmailPresenter> mPresenterProvider) {
    return new EnterpriseModifyEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseModifyEmailFragment instance) {
    // A null instance fails at once with a clear message, instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
