/*
 * Puts the settings presenter into EmployeeSettingFragment. It keeps the presenter Provider given
 * to its constructor or to the static create factory, and injectMembers passes it to the
 * base-fragment injector.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EmployeeSettingFragment_MembersInjector
    implements MembersInjector<EmployeeSettingFragment> {
  private final Provider<EmployeeSettingPresenter> mPresenterProvider;

  public EmployeeSettingFragment_MembersInjector(
      Provider<EmployeeSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeSettingFragment> create(
      Provider<EmployeeSettingPresenter> mPresenterProvider) {
    return new EmployeeSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeSettingFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on as is, and the base injector resolves the presenter from it.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
