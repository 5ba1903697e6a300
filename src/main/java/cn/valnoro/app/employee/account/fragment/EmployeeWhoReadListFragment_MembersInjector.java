/*
 * Dagger members injector for the list fragment that shows who read the employee's entries. It
 * keeps the presenter Provider it is given, and injectMembers passes that provider to the base
 * fragment's injector, which sets the fragment's mPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeWhoReadListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeWhoReadListFragment_MembersInjector implements MembersInjector<EmployeeWhoReadListFragment> {
  private final Provider<EmployeeWhoReadListPresenter> mPresenterProvider;

  public EmployeeWhoReadListFragment_MembersInjector(Provider<EmployeeWhoReadListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; each call wraps the given provider in a new
   * injector.
   */
  public static MembersInjector<EmployeeWhoReadListFragment> create(
      Provider<EmployeeWhoReadListPresenter> mPresenterProvider) {
    return new EmployeeWhoReadListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeWhoReadListFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
