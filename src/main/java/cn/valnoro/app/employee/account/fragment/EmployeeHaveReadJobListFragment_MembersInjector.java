/*
 * Dagger member injector for EmployeeHaveReadJobListFragment. create builds one around a presenter
 * provider, and injectMembers gives that provider to the shared base-fragment injector, which sets
 * the presenter field.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeHaveReadJobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeHaveReadJobListFragment_MembersInjector
    implements MembersInjector<EmployeeHaveReadJobListFragment> {
  private final Provider<EmployeeHaveReadJobListPresenter> mPresenterProvider;

  public EmployeeHaveReadJobListFragment_MembersInjector(
      Provider<EmployeeHaveReadJobListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeHaveReadJobListFragment> create(
      Provider<EmployeeHaveReadJobListPresenter> mPresenterProvider) {
    return new EmployeeHaveReadJobListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeHaveReadJobListFragment instance) {
    if (instance == null) {
      // A null fragment is refused before the presenter is looked up.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through unchanged; the base injector gets the presenter from it and
    // assigns it.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
