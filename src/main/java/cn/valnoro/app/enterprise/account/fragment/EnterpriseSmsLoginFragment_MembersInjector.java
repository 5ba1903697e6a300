/*
 * Injects the presenter into an EnterpriseSmsLoginFragment for Dagger. A fragment passed to
 * injectMembers gets its presenter field set through BasePresenterFragment_MembersInjector from
 * the one provider held here, and a null fragment raises a NullPointerException.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSmsLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseSmsLoginFragment_MembersInjector
    implements MembersInjector<EnterpriseSmsLoginFragment> {
  private final Provider<EnterpriseSmsLoginPresenter> mPresenterProvider;

  public EnterpriseSmsLoginFragment_MembersInjector(
      Provider<EnterpriseSmsLoginPresenter> mPresenterProvider) {
    // Kept as a provider rather than a presenter, so each injection can obtain its instance at
    // injection time.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseSmsLoginFragment> create(
      Provider<EnterpriseSmsLoginPresenter> mPresenterProvider) {
    return new EnterpriseSmsLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseSmsLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
