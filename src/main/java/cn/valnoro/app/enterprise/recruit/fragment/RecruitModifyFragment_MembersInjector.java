/*
 * Gives a RecruitModifyFragment its presenter. create wraps a Provider of RecruitModifyPresenter.
 * injectMembers rejects a null fragment and then hands the instance and the provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter, the same base injector that
 * RecruitListFragment uses.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitModifyFragment_MembersInjector implements MembersInjector<RecruitModifyFragment> {
  private final Provider<RecruitModifyPresenter> mPresenterProvider;

  public RecruitModifyFragment_MembersInjector(Provider<RecruitModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitModifyFragment> create(
      Provider<RecruitModifyPresenter> mPresenterProvider) {
    return new RecruitModifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitModifyFragment instance) {
    // Rejects null with a NullPointerException that has a clear message, before the base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
