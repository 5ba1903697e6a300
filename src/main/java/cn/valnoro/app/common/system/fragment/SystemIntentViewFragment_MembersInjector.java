/*
 * Hands a Dagger-provided presenter to the fragment by delegating to the base fragment's injector,
 * which sets mPresenter. The constructor and create only keep the provider. injectMembers rejects
 * a null fragment with NullPointerException before the provider is used.
 */
package cn.valnoro.app.common.system.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.system.presenter.SystemIntentViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemIntentViewFragment_MembersInjector implements MembersInjector<SystemIntentViewFragment> {
  private final Provider<SystemIntentViewPresenter> mPresenterProvider;

  public SystemIntentViewFragment_MembersInjector(
      Provider<SystemIntentViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemIntentViewFragment> create(
      Provider<SystemIntentViewPresenter> mPresenterProvider) {
    return new SystemIntentViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemIntentViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself; obtaining the presenter is left to the base injector.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
