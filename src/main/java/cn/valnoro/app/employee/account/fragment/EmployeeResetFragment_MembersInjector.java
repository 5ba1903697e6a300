/*
 * Implements Dagger's MembersInjector for EmployeeResetFragment. It keeps a Provider of
 * EmployeeResetPresenter, and injectMembers passes that provider to
 * BasePresenterFragment_MembersInjector, which fills the fragment's mPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeResetFragment_MembersInjector implements MembersInjector<EmployeeResetFragment> {
  private final Provider<EmployeeResetPresenter> mPresenterProvider;

  public EmployeeResetFragment_MembersInjector(Provider<EmployeeResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeResetFragment> create(
      Provider<EmployeeResetPresenter> mPresenterProvider) {
    return new EmployeeResetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeResetFragment instance) {
    // A null target fails at once with an explicit NullPointerException, before the base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
