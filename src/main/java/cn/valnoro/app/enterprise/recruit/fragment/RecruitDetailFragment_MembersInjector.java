/*
 * Supplies a RecruitDetailFragment with its RecruitDetailPresenter. The constructor, or the static
 * create factory, keeps a presenter provider. injectMembers then passes each fragment and that
 * provider to the base fragment's injector, so the presenter field declared on the base class is
 * filled there and not in this class.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.RecruitDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitDetailFragment_MembersInjector implements MembersInjector<RecruitDetailFragment> {
  private final Provider<RecruitDetailPresenter> mPresenterProvider;

  public RecruitDetailFragment_MembersInjector(Provider<RecruitDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecruitDetailFragment> create(
      Provider<RecruitDetailPresenter> mPresenterProvider) {
    return new RecruitDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecruitDetailFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
