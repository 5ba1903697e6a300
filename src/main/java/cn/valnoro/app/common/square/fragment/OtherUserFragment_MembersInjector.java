/*
 * Dagger members injector for OtherUserFragment. It stores a Provider of the presenter and, for
 * each fragment passed in, delegates to the no-title base fragment's injector, which assigns the
 * presenter field. create is a static factory that wraps a provider in a new injector.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterNoTitleFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.OtherUserPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUserFragment_MembersInjector
    implements MembersInjector<OtherUserFragment> {
  private final Provider<OtherUserPersenter> mPresenterProvider;

  public OtherUserFragment_MembersInjector(Provider<OtherUserPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherUserFragment> create(
      Provider<OtherUserPersenter> mPresenterProvider) {
    return new OtherUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherUserFragment instance) {
    // A null fragment is rejected with a clear message before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base fragment, so that class's injector performs the
    // assignment.
    BasePresenterNoTitleFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
