/*
 * Gives an EmployeeModifyQqOrWechatFragment its presenter, which initWidget and onResume call. The
 * provider is held from construction; create is a factory that only calls the constructor.
 * injectMembers passes the provider and the fragment to the base fragment's injector, which sets
 * mPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyQqOrWechatPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeModifyQqOrWechatFragment_MembersInjector implements MembersInjector<EmployeeModifyQqOrWechatFragment> {
  private final Provider<EmployeeModifyQqOrWechatPersenter> mPresenterProvider;

  public EmployeeModifyQqOrWechatFragment_MembersInjector(Provider<EmployeeModifyQqOrWechatPersenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeModifyQqOrWechatFragment> create(Provider<EmployeeModifyQqOrWechatPersenter> mPresenterProvider) {  
      return new EmployeeModifyQqOrWechatFragment_MembersInjector(mPresenterProvider);
 }

  @Override
  public void injectMembers(EmployeeModifyQqOrWechatFragment instance) {  
    // A null fragment fails here with a NullPointerException, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
