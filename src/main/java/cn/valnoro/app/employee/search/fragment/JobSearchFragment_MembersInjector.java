/*
 * Puts a SearchPresenter into a JobSearchFragment by passing its provider to the base fragment's
 * presenter injector.
 */
package cn.valnoro.app.employee.search.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.search.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSearchFragment_MembersInjector
    implements MembersInjector<JobSearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public JobSearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobSearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new JobSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobSearchFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
