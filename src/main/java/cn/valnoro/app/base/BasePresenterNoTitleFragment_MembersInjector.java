/*
 * Injects BasePresenterNoTitleFragment's presenter the same way the titled injector does, so its
 * field must also stay non-private. Each call takes a fresh value from the provider.
 */
package cn.valnoro.app.base;

import cn.valnoro.app.base.contract.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter into BasePresenterNoTitleFragment's field; the fragments' own injectors call the static form.
 */
public final class BasePresenterNoTitleFragment_MembersInjector<P extends BaseContract.Presenter>
    implements MembersInjector<BasePresenterNoTitleFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BasePresenterNoTitleFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseContract.Presenter> MembersInjector<BasePresenterNoTitleFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BasePresenterNoTitleFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePresenterNoTitleFragment<P> instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BaseContract.Presenter> void injectMPresenter(
      BasePresenterNoTitleFragment<P> instance, Provider<P> mPresenterProvider) {
    // The static form skips the null check and also draws a new value from the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
