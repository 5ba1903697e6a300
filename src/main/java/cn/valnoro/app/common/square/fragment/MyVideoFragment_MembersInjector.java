/*
 * Dagger members injector for MyVideoFragment. It keeps a Provider of the presenter and, for each
 * fragment passed in, hands the fragment and the provider to the base fragment's injector, which
 * sets the presenter. create is a static factory that wraps a provider in a new injector.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.MyVideoPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoFragment_MembersInjector implements MembersInjector<MyVideoFragment> {
  private final Provider<MyVideoPersenter> mPresenterProvider;

  public MyVideoFragment_MembersInjector(Provider<MyVideoPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyVideoFragment> create(
      Provider<MyVideoPersenter> mPresenterProvider) {
    return new MyVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyVideoFragment instance) {
    // A null fragment fails fast with a clear message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base fragment, so its injector does the assignment.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
