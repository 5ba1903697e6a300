/*
 * Supplies the presenter to SystemMailFragment from a Provider. The constructor or create keeps
 * the provider. injectMembers throws NullPointerException for a null fragment, otherwise it passes
 * the fragment and provider to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.common.mails.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.mails.persenter.SystemMailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMailFragment_MembersInjector
    implements MembersInjector<SystemMailFragment> {
  private final Provider<SystemMailPresenter> mPresenterProvider;

  public SystemMailFragment_MembersInjector(Provider<SystemMailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMailFragment> create(
      Provider<SystemMailPresenter> mPresenterProvider) {
    return new SystemMailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
