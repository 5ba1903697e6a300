/*
 * Gives a SquareDetailFragment its presenter from a Dagger Provider. The create factory and the
 * constructor both just store the provider. injectMembers rejects a null fragment and then hands
 * the fragment and provider to the base fragment's shared presenter injector, which sets the
 * field.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.SquareDetailPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareDetailFragment_MembersInjector
    implements MembersInjector<SquareDetailFragment> {
  private final Provider<SquareDetailPersenter> mPresenterProvider;

  public SquareDetailFragment_MembersInjector(
      Provider<SquareDetailPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SquareDetailFragment> create(
      Provider<SquareDetailPersenter> mPresenterProvider) {
    return new SquareDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SquareDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
