/*
 * Dagger member injector for the view-share resume fragment: it holds the presenter provider and,
 * on injectMembers, passes it to the base fragment's injector, which sets the fragment's
 * presenter; create builds an injector from a provider.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.ViewShareResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewShareResumeFragment_MembersInjector implements MembersInjector<ViewShareResumeFragment> {
  private final Provider<ViewShareResumePresenter> mPresenterProvider;

  public ViewShareResumeFragment_MembersInjector(
      Provider<ViewShareResumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewShareResumeFragment> create(
      Provider<ViewShareResumePresenter> mPresenterProvider) {
    return new ViewShareResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewShareResumeFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
