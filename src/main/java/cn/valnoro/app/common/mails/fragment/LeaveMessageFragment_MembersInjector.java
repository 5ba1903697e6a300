/*
 * Puts the presenter into a LeaveMessageFragment by passing the held provider to the base
 * fragment's injector, which fills mPresenter. create is a static factory that does the same as
 * the constructor.
 */
package cn.valnoro.app.common.mails.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.LeaveMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageFragment_MembersInjector
    implements MembersInjector<LeaveMessageFragment> {
  private final Provider<LeaveMessagePresenter> mPresenterProvider;

  public LeaveMessageFragment_MembersInjector(Provider<LeaveMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveMessageFragment> create(
      Provider<LeaveMessagePresenter> mPresenterProvider) {
    return new LeaveMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveMessageFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
