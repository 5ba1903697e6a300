/*
 * Supplies the search fragment's presenter during injection. It keeps a provider of
 * SearchPresenter and, when injectMembers runs, hands that provider to the base fragment's
 * injector, which sets the presenter field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeSearchFragment_MembersInjector implements MembersInjector<ResumeSearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public ResumeSearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeSearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new ResumeSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeSearchFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
