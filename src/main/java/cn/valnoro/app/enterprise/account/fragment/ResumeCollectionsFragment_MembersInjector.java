/*
 * Supplies a ResumeCollectionsFragment with its presenter. create wraps a presenter provider in a
 * new injector, and injectMembers rejects a null fragment before handing the provider to the
 * shared base-fragment injector, which sets mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.ResumeCollectionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeCollectionsFragment_MembersInjector implements MembersInjector<ResumeCollectionsFragment> {
  /**
   * Provider kept for the injector's lifetime and passed unchanged to the base injector on each
   * injection.
   */
  private final Provider<ResumeCollectionsPresenter> mPresenterProvider;

  public ResumeCollectionsFragment_MembersInjector(Provider<ResumeCollectionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeCollectionsFragment> create(
      Provider<ResumeCollectionsPresenter> mPresenterProvider) {
    return new ResumeCollectionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeCollectionsFragment instance) {
    // A null fragment fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
