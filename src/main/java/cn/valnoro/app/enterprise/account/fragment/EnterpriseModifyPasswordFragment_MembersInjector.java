/*
 * Gives an EnterpriseModifyPasswordFragment its presenter. create wraps a presenter provider, and
 * injectMembers rejects a null fragment and then passes the provider to the base fragment's
 * injector. That injector fills the presenter field the fragment uses for save requests.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseModifyPasswordFragment_MembersInjector implements MembersInjector<EnterpriseModifyPasswordFragment> {
  private final Provider<EnterpriseModifyPasswordPresenter> mPresenterProvider;

  public EnterpriseModifyPasswordFragment_MembersInjector(Provider<EnterpriseModifyPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseModifyPasswordFragment> create(Provider<EnterpriseModifyPasswordPresenter> mPresenterProvider) {
    return new EnterpriseModifyPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseModifyPasswordFragment instance) {
    // A null instance fails at once with a clear message, instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
