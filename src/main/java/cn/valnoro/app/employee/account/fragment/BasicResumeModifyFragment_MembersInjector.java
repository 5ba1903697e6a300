/*
 * Gives a BasicResumeModifyFragment a presenter of type BasicResumeAddPresenter, the same
 * presenter type the add-resume fragment receives. injectMembers passes the stored provider to the
 * shared base-fragment injector to set it.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicResumeModifyFragment_MembersInjector implements MembersInjector<BasicResumeModifyFragment> {
  private final Provider<BasicResumeAddPresenter> mPresenterProvider;

  public BasicResumeModifyFragment_MembersInjector(Provider<BasicResumeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicResumeModifyFragment> create(
      Provider<BasicResumeAddPresenter> mPresenterProvider) {
    return new BasicResumeModifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicResumeModifyFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
