/*
 * Fills the presenter field of a MainResumeModifyFragment from a Provider of
 * MainResumeModifyPresenter. create and the constructor only store the provider, and injectMembers
 * rejects a null instance before handing the real work to BasePresenterFragment_MembersInjector.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.MainResumeModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainResumeModifyFragment_MembersInjector implements MembersInjector<MainResumeModifyFragment> {
  /**
   * Kept for the injector's lifetime and passed as a provider, not as a resolved presenter, on
   * every injectMembers call.
   */
  private final Provider<MainResumeModifyPresenter> mPresenterProvider;

  public MainResumeModifyFragment_MembersInjector(
      Provider<MainResumeModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainResumeModifyFragment> create(
      Provider<MainResumeModifyPresenter> mPresenterProvider) {
    return new MainResumeModifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainResumeModifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set by the shared base-fragment injector, so this class only supplies the
    // provider.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
