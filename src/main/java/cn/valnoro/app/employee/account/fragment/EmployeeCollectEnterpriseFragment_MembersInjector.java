/*
 * Dagger member injector that gives an EmployeeCollectEnterpriseFragment its presenter. create
 * builds an injector around a presenter provider, and injectMembers passes that provider to the
 * shared base-fragment injector, which sets the field.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectEnterprisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCollectEnterpriseFragment_MembersInjector
    implements MembersInjector<EmployeeCollectEnterpriseFragment> {
  private final Provider<EmployeeCollectEnterprisePresenter> mPresenterProvider;

  public EmployeeCollectEnterpriseFragment_MembersInjector(
      Provider<EmployeeCollectEnterprisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeCollectEnterpriseFragment> create(
      Provider<EmployeeCollectEnterprisePresenter> mPresenterProvider) {
    return new EmployeeCollectEnterpriseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeCollectEnterpriseFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any injection happens.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on unchanged; the base fragment's injector gets the presenter
    // from it.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
