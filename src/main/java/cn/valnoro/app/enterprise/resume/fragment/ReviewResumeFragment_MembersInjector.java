/*
 * Supplies the review fragment's presenter during injection. It keeps a provider of
 * ReviewResumePresenter and passes it to the base fragment's injector, which sets the presenter
 * field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.ReviewResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewResumeFragment_MembersInjector implements MembersInjector<ReviewResumeFragment> {
  private final Provider<ReviewResumePresenter> mPresenterProvider;

  public ReviewResumeFragment_MembersInjector(
      Provider<ReviewResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with this provider.
   */
  public static MembersInjector<ReviewResumeFragment> create(
      Provider<ReviewResumePresenter> mPresenterProvider) {
    return new ReviewResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewResumeFragment instance) {
    // Injecting into null throws NullPointerException and sets nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
