/*
 * Dagger members injector for the SMS login fragment. It keeps the presenter Provider it is built
 * with, and injectMembers passes the provider to the base fragment's injector, which sets the
 * fragment's mPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeSmsLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSmsLoginFragment_MembersInjector implements MembersInjector<EmployeeSmsLoginFragment> {
  private final Provider<EmployeeSmsLoginPresenter> mPresenterProvider;

  public EmployeeSmsLoginFragment_MembersInjector(Provider<EmployeeSmsLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; each call returns a new injector around the same
   * provider.
   */
  public static MembersInjector<EmployeeSmsLoginFragment> create(
      Provider<EmployeeSmsLoginPresenter> mPresenterProvider) {
    return new EmployeeSmsLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeSmsLoginFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
