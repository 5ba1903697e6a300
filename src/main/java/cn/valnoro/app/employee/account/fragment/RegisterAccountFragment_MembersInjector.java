/*
 * Fills the presenter field of a RegisterAccountFragment from the Provider given at construction,
 * handing the work to the base fragment's injector; create is a static factory for the same
 * object. A null fragment is rejected with a NullPointerException before anything is injected.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountFragment_MembersInjector
    implements MembersInjector<RegisterAccountFragment> {
  private final Provider<EmployeeRegisterPresenter> mPresenterProvider;

  public RegisterAccountFragment_MembersInjector(Provider<EmployeeRegisterPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAccountFragment> create(Provider<EmployeeRegisterPresenter> mPresenterProvider) {  
      return new RegisterAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAccountFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each fragment gets a new presenter or a shared one depends on the Provider's scope.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
