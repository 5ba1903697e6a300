/*
 * Gives a RecruitListFragment its presenter. create wraps a Provider of RecruitListPresenter.
 * injectMembers rejects a null fragment and then passes the instance and the provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter, so the presenter is taken from the
 * provider at injection time.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitListFragment_MembersInjector implements MembersInjector<RecruitListFragment> {
  private final Provider<RecruitListPresenter> mPresenterProvider;

  public RecruitListFragment_MembersInjector(Provider<RecruitListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitListFragment> create(
      Provider<RecruitListPresenter> mPresenterProvider) {
    return new RecruitListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitListFragment instance) {
    // Fails fast on null, so a missing fragment surfaces here and not later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
