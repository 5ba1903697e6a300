/*
 * Supplies a RecruitAddFragment with its RecruitAddPresenter. The constructor, or the static
 * create factory, stores a presenter provider. injectMembers then passes each fragment together
 * with that provider to the base fragment's injector, so the presenter field is filled through the
 * base class rather than here.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitAddFragment_MembersInjector implements MembersInjector<RecruitAddFragment> {
  private final Provider<RecruitAddPresenter> mPresenterProvider;

  public RecruitAddFragment_MembersInjector(Provider<RecruitAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitAddFragment> create(
      Provider<RecruitAddPresenter> mPresenterProvider) {
    return new RecruitAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitAddFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
