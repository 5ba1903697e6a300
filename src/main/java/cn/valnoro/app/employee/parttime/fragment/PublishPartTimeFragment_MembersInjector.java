/*
 * Injects a PublishPartTimeFragment's presenter. create and the constructor store a presenter
 * Provider, and each injectMembers call hands that Provider to the shared BasePresenterFragment
 * injector, which sets the fragment's mPresenter.
 */
package cn.valnoro.app.employee.parttime.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.PublishPartTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPartTimeFragment_MembersInjector
    implements MembersInjector<PublishPartTimeFragment> {
  private final Provider<PublishPartTimePresenter> mPresenterProvider;

  public PublishPartTimeFragment_MembersInjector(
      Provider<PublishPartTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishPartTimeFragment> create(
      Provider<PublishPartTimePresenter> mPresenterProvider) {
    return new PublishPartTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishPartTimeFragment instance) {
    // A null instance fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
