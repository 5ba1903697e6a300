/*
 * Injects the presenter into EnterpriseLoginFragment by passing the held provider to
 * BasePresenterFragment_MembersInjector.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseLoginFragment_MembersInjector
    implements MembersInjector<EnterpriseLoginFragment> {
  private final Provider<EnterpriseLoginPresenter> mPresenterProvider;

  public EnterpriseLoginFragment_MembersInjector(
      Provider<EnterpriseLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseLoginFragment> create(
      Provider<EnterpriseLoginPresenter> mPresenterProvider) {
    return new EnterpriseLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseLoginFragment instance) {
    // A null target fails at once with a NullPointerException and is not skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
