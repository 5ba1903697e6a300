/*
 * Fills the presenter field of a JobSearchDetailFragment through Dagger by handing a
 * SearchDetailPresenter provider to the base fragment injector.
 */
package cn.valnoro.app.employee.search.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.search.presenter.SearchDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSearchDetailFragment_MembersInjector
    implements MembersInjector<JobSearchDetailFragment> {
  private final Provider<SearchDetailPresenter> mPresenterProvider;

  public JobSearchDetailFragment_MembersInjector(
      Provider<SearchDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; each call wraps the given provider in a new
   * injector.
   */
  public static MembersInjector<JobSearchDetailFragment> create(
      Provider<SearchDetailPresenter> mPresenterProvider) {
    return new JobSearchDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobSearchDetailFragment instance) {
    // A null target fails at once with a clear message, before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected here; the view fields are bound separately by the view
    // binding class.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
