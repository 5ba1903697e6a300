/*
 * Gives an EnterpriseReadResumeFragment its presenter. create or the constructor keeps a Provider,
 * and injectMembers passes it with the fragment to the base fragment injector, which sets
 * mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseReadResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseReadResumeFragment_MembersInjector implements MembersInjector<EnterpriseReadResumeFragment> {
  private final Provider<EnterpriseReadResumePresenter> mPresenterProvider;

  public EnterpriseReadResumeFragment_MembersInjector(
      Provider<EnterpriseReadResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseReadResumeFragment> create(
      Provider<EnterpriseReadResumePresenter> mPresenterProvider) {
    return new EnterpriseReadResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseReadResumeFragment instance) {
    // A null fragment is rejected with a NullPointerException instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
