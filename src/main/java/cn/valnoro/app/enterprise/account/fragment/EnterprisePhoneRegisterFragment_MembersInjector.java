/*
 * Assigns the fragment's presenter from a Provider. create wraps the provider. injectMembers
 * rejects a null fragment and then passes the work to the base fragment's injector, which sets
 * mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterprisePhoneRegisterFragment_MembersInjector
    implements MembersInjector<EnterprisePhoneRegisterFragment> {
  /**
   * Queried on each injection; the provider decides whether the same presenter is shared.
   */
  private final Provider<EnterpriseRegisterPresenter> mPresenterProvider;

  public EnterprisePhoneRegisterFragment_MembersInjector(
      Provider<EnterpriseRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterprisePhoneRegisterFragment> create(
      Provider<EnterpriseRegisterPresenter> mPresenterProvider) {
    return new EnterprisePhoneRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterprisePhoneRegisterFragment instance) {
    // A null target fails at once with NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
