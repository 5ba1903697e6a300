/*
 * Injects the presenter into an EnterpriseWhoReadListFragment for Dagger. The fragment's presenter
 * field is set through BasePresenterFragment_MembersInjector from the single provider stored at
 * construction, and a null fragment raises a NullPointerException.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseWhoReadListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseWhoReadListFragment_MembersInjector
    implements MembersInjector<EnterpriseWhoReadListFragment> {
  private final Provider<EnterpriseWhoReadListPresenter> mPresenterProvider;

  public EnterpriseWhoReadListFragment_MembersInjector(
      Provider<EnterpriseWhoReadListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor; it returns the same injector type for the
   * given provider.
   */
  public static MembersInjector<EnterpriseWhoReadListFragment> create(
      Provider<EnterpriseWhoReadListPresenter> mPresenterProvider) {
    return new EnterpriseWhoReadListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseWhoReadListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
