/*
 * Gives an EmployeeAccountFragment its EmployeeAccountPresenter. The constructor and create only
 * keep the provider, and injectMembers hands it to the shared base-fragment injector, which
 * assigns the presenter to the fragment.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeAccountFragment_MembersInjector
    implements MembersInjector<EmployeeAccountFragment> {
  private final Provider<EmployeeAccountPresenter> mPresenterProvider;

  public EmployeeAccountFragment_MembersInjector(
      Provider<EmployeeAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeAccountFragment> create(
      Provider<EmployeeAccountPresenter> mPresenterProvider) {
    return new EmployeeAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeAccountFragment instance) {
    // Injecting into a null fragment throws NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
