/*
 * Supplies a RoutePainingSearchFragment with its presenter. create wraps a presenter provider in a
 * new injector, and injectMembers rejects a null fragment before handing the provider to the
 * shared base-fragment injector, which sets mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.RoutePlaningSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePainingSearchFragment_MembersInjector implements MembersInjector<RoutePainingSearchFragment> {
  /**
   * Provider kept for the injector's lifetime and passed unchanged to the base injector on each
   * injection.
   */
  private final Provider<RoutePlaningSearchPresenter> mPresenterProvider;

  public RoutePainingSearchFragment_MembersInjector(Provider<RoutePlaningSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoutePainingSearchFragment> create(
      Provider<RoutePlaningSearchPresenter> mPresenterProvider) {
    return new RoutePainingSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoutePainingSearchFragment instance) {
    // A null fragment fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
