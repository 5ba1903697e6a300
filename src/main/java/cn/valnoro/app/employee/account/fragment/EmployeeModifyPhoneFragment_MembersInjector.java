/*
 * Supplies an EmployeeModifyPhoneFragment with its presenter. The provider given to the
 * constructor, or to create (which just calls the constructor), is kept. injectMembers hands it
 * and the fragment to the base fragment's injector, which sets the shared mPresenter field.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeModifyPhoneFragment_MembersInjector implements MembersInjector<EmployeeModifyPhoneFragment> {
  private final Provider<EmployeeModifyPhonePresenter> mPresenterProvider;

  public EmployeeModifyPhoneFragment_MembersInjector(Provider<EmployeeModifyPhonePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeModifyPhoneFragment> create(Provider<EmployeeModifyPhonePresenter> mPresenterProvider) {  
      return new EmployeeModifyPhoneFragment_MembersInjector(mPresenterProvider);
 }

  @Override
  public void injectMembers(EmployeeModifyPhoneFragment instance) {  
    // A null fragment is rejected here with a NullPointerException, before the base injector is
    // ever reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
