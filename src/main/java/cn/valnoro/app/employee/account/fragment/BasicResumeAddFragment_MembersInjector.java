/*
 * Gives a BasicResumeAddFragment its BasicResumeAddPresenter. create wraps the provider in a new
 * injector, and injectMembers forwards the provider to the shared base-fragment injector, which
 * assigns the presenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicResumeAddFragment_MembersInjector implements MembersInjector<BasicResumeAddFragment> {
  private final Provider<BasicResumeAddPresenter> mPresenterProvider;

  public BasicResumeAddFragment_MembersInjector(Provider<BasicResumeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicResumeAddFragment> create(
      Provider<BasicResumeAddPresenter> mPresenterProvider) {
    return new BasicResumeAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicResumeAddFragment instance) {
    // A null target is rejected with NullPointerException, so nothing is injected into a missing
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
