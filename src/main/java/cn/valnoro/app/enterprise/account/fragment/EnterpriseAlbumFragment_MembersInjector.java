/*
 * Fills the presenter field of EnterpriseAlbumFragment for dependency injection. It keeps the
 * presenter Provider it was given, and injectMembers hands that Provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter. Injection must run before the fragment
 * touches mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseAlbumAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseAlbumFragment_MembersInjector implements MembersInjector<EnterpriseAlbumFragment> {
  private final Provider<EnterpriseAlbumAddPresenter> mPresenterProvider;

  public EnterpriseAlbumFragment_MembersInjector(
      Provider<EnterpriseAlbumAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseAlbumFragment> create(
      Provider<EnterpriseAlbumAddPresenter> mPresenterProvider) {
    return new EnterpriseAlbumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseAlbumFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
