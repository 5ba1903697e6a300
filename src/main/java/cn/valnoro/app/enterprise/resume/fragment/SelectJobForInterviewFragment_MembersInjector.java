/*
 * Puts the presenter into the fragment. injectMembers hands the presenter provider to the base
 * fragment's injector for the mPresenter field. A null fragment throws NullPointerException before
 * anything is set, and create is just a static way to build the injector from its provider.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.SelectJobForInterviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobForInterviewFragment_MembersInjector implements MembersInjector<SelectJobForInterviewFragment> {
  private final Provider<SelectJobForInterviewPresenter> mPresenterProvider;

  public SelectJobForInterviewFragment_MembersInjector(Provider<SelectJobForInterviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectJobForInterviewFragment> create(Provider<SelectJobForInterviewPresenter> mPresenterProvider) {
      return new SelectJobForInterviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectJobForInterviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
