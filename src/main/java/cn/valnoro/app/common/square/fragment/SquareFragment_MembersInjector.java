/*
 * Gives a SquareFragment its presenter from a Dagger Provider. The create factory matches the
 * constructor. injectMembers throws on a null fragment and otherwise delegates to the base
 * fragment's presenter injector, which sets mPresenter from the stored provider.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.SquarePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector
    implements MembersInjector<SquareFragment> {
  private final Provider<SquarePersenter> mPresenterProvider;

  public SquareFragment_MembersInjector(
      Provider<SquarePersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SquareFragment> create(
      Provider<SquarePersenter> mPresenterProvider) {
    return new SquareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
