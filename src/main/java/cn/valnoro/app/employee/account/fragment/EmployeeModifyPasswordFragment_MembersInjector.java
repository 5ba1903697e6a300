/*
 * Dagger members injector for the password fragment. It holds a presenter provider and, on
 * injectMembers, rejects a null fragment with NullPointerException, then delegates to the base
 * fragment's injector to set mPresenter from that provider. Only the presenter is injected here,
 * and whether each call gets a new presenter depends on the provider's scope.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeModifyPasswordFragment_MembersInjector
    implements MembersInjector<EmployeeModifyPasswordFragment> {
  private final Provider<EmployeeModifyPasswordPresenter> mPresenterProvider;

  public EmployeeModifyPasswordFragment_MembersInjector(
      Provider<EmployeeModifyPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeModifyPasswordFragment> create(
      Provider<EmployeeModifyPasswordPresenter> mPresenterProvider) {
    return new EmployeeModifyPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeModifyPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
