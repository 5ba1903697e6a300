/*
 * Supplies the presenter to an EnterpriseRegisterGuideFragment. create wraps a presenter provider
 * in a MembersInjector. injectMembers first rejects a null fragment, then passes the fragment and
 * provider to BasePresenterFragment_MembersInjector.injectMPresenter, so the presenter field
 * declared on the base fragment class gets set.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseRegisterGuideFragment_MembersInjector
    implements MembersInjector<EnterpriseRegisterGuideFragment> {
  private final Provider<EnterpriseRegisterGuidePresenter> mPresenterProvider;

  public EnterpriseRegisterGuideFragment_MembersInjector(
      Provider<EnterpriseRegisterGuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseRegisterGuideFragment> create(
      Provider<EnterpriseRegisterGuidePresenter> mPresenterProvider) {
    return new EnterpriseRegisterGuideFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseRegisterGuideFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
