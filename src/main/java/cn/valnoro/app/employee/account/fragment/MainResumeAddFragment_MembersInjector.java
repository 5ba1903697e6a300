/*
 * Injects the presenter into a MainResumeAddFragment by passing its stored Provider to the
 * base-fragment injector's mPresenter method. create is a static factory that does the same as the
 * constructor.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.MainResumeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainResumeAddFragment_MembersInjector implements MembersInjector<MainResumeAddFragment> {
  private final Provider<MainResumeAddPresenter> mPresenterProvider;

  public MainResumeAddFragment_MembersInjector(Provider<MainResumeAddPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainResumeAddFragment> create(Provider<MainResumeAddPresenter> mPresenterProvider) {  
      return new MainResumeAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainResumeAddFragment instance) {  
    // A null instance is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on rather than a presenter instance, leaving it to the base
    // injector to obtain the value.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
