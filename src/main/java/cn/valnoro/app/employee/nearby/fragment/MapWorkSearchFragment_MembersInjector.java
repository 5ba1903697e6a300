/*
 * Puts the WorkSearchPresenter into a MapWorkSearchFragment. create or the constructor stores a
 * provider, and injectMembers passes the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.employee.nearby.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.presenter.WorkSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapWorkSearchFragment_MembersInjector implements MembersInjector<MapWorkSearchFragment> {
  /**
   * Kept for the injector's lifetime. The provider itself, not a presenter, is passed on each
   * injectMembers call.
   */
  private final Provider<WorkSearchPresenter> mPresenterProvider;

  public MapWorkSearchFragment_MembersInjector(Provider<WorkSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapWorkSearchFragment> create(
      Provider<WorkSearchPresenter> mPresenterProvider) {
    return new MapWorkSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapWorkSearchFragment instance) {
    // A null fragment throws NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
