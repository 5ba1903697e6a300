/*
 * Puts a presenter from the provider into BasePresenterFragment's field, so that field cannot be
 * private. Each call asks the provider afresh, so whether fragments share a presenter depends on
 * the provider's scope.
 */
package cn.valnoro.app.base;

import cn.valnoro.app.base.contract.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter into BasePresenterFragment's field; the fragments' own injectors call the static form.
 */
public final class BasePresenterFragment_MembersInjector<P extends BaseContract.Presenter>
    implements MembersInjector<BasePresenterFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BasePresenterFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseContract.Presenter> MembersInjector<BasePresenterFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BasePresenterFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePresenterFragment<P> instance) {
    // A null fragment throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BaseContract.Presenter> void injectMPresenter(
      BasePresenterFragment<P> instance, Provider<P> mPresenterProvider) {
    // The static form has no null check and also draws a new value from the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
