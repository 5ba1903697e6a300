/*
 * Puts an IntentJobPresenter into an IntentJobFragment. The stored provider is passed, together
 * with the fragment, to BasePresenterFragment_MembersInjector.injectMPresenter on each
 * injectMembers call. A null instance throws NullPointerException before anything is set.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.IntentJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentJobFragment_MembersInjector implements MembersInjector<IntentJobFragment> {
  private final Provider<IntentJobPresenter> mPresenterProvider;

  public IntentJobFragment_MembersInjector(Provider<IntentJobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<IntentJobFragment> create(
      Provider<IntentJobPresenter> mPresenterProvider) {
    return new IntentJobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntentJobFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
