/*
 * Injects a PublishFullTimeFragment's presenter from a Dagger provider. Both are passed to the
 * base fragment's injector, which sets the presenter field declared there.
 */
package cn.valnoro.app.employee.parttime.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.PublishFullTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishFullTimeFragment_MembersInjector
    implements MembersInjector<PublishFullTimeFragment> {
  private final Provider<PublishFullTimePresenter> mPresenterProvider;

  public PublishFullTimeFragment_MembersInjector(
      Provider<PublishFullTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<PublishFullTimeFragment> create(
      Provider<PublishFullTimePresenter> mPresenterProvider) {
    return new PublishFullTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishFullTimeFragment instance) {
    // Fails fast with a NullPointerException on a null instance instead of injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
