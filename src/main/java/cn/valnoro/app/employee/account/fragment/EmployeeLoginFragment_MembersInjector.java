/*
 * Injects the presenter into an EmployeeLoginFragment by handing the given Provider to the base
 * fragment's injector.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeLoginFragment_MembersInjector implements MembersInjector<EmployeeLoginFragment> {
  /**
   * The source of the EmployeeLoginPresenter, used on each injection.
   */
  private final Provider<EmployeeLoginPresenter> mPresenterProvider;

  public EmployeeLoginFragment_MembersInjector(Provider<EmployeeLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeLoginFragment> create(
      Provider<EmployeeLoginPresenter> mPresenterProvider) {
    return new EmployeeLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeLoginFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BasePresenterFragment, so its injector fills it in.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
