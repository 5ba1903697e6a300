/*
 * Puts the presenter into a RoutePainingSearchFragment. It keeps a Provider of
 * RoutePlaningSearchPresenter, and injectMembers hands that provider to the base fragment's
 * injector, which assigns mPresenter. A null instance throws NullPointerException before anything
 * is assigned.
 */
package cn.valnoro.app.employee.nearby.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.presenter.RoutePlaningSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePainingSearchFragment_MembersInjector implements MembersInjector<RoutePainingSearchFragment> {
  /**
   * Passed to the base injector each time injectMembers runs; the result depends on how the
   * provider is scoped.
   */
  private final Provider<RoutePlaningSearchPresenter> mPresenterProvider;

  public RoutePainingSearchFragment_MembersInjector(
      Provider<RoutePlaningSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoutePainingSearchFragment> create(
      Provider<RoutePlaningSearchPresenter> mPresenterProvider) {
    return new RoutePainingSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoutePainingSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only mPresenter, which the fragment inherits, is injected; the fragment declares no injected
    // fields of its own.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
