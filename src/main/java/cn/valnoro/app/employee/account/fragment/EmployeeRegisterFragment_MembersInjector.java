/*
 * Sets an EmployeeRegisterFragment's presenter from a stored provider. create wraps the provider.
 * injectMembers throws NullPointerException for a null fragment and otherwise hands the fragment
 * and provider to the base fragment's injector.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeRegisterFragment_MembersInjector implements MembersInjector<EmployeeRegisterFragment> {
  private final Provider<EmployeeRegisterPresenter> mPresenterProvider;

  public EmployeeRegisterFragment_MembersInjector(
      Provider<EmployeeRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeRegisterFragment> create(
      Provider<EmployeeRegisterPresenter> mPresenterProvider) {
    return new EmployeeRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeRegisterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared on BasePresenterFragment, so that class's injector performs the
    // assignment.
    BasePresenterFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
