/*
 * Puts the presenter into a MapWorkFragment. The provider given to create or to the constructor is
 * kept, and each injectMembers call hands the fragment and that provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.employee.nearby.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.nearby.presenter.NearbyMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapWorkFragment_MembersInjector implements MembersInjector<MapWorkFragment> {
  private final Provider<NearbyMapPresenter> mPresenterProvider;

  public MapWorkFragment_MembersInjector(Provider<NearbyMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapWorkFragment> create(
      Provider<NearbyMapPresenter> mPresenterProvider) {
    return new MapWorkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapWorkFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
