/*
 * Gives an AnnounceMoreFragment its AnnounceMorePresenter. create and the constructor only store
 * the provider, and injectMembers passes that provider to the shared base-fragment injector, which
 * sets the presenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.AnnounceMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnounceMoreFragment_MembersInjector implements MembersInjector<AnnounceMoreFragment> {
  private final Provider<AnnounceMorePresenter> mPresenterProvider;

  public AnnounceMoreFragment_MembersInjector(Provider<AnnounceMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnounceMoreFragment> create(
      Provider<AnnounceMorePresenter> mPresenterProvider) {
    return new AnnounceMoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnounceMoreFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
