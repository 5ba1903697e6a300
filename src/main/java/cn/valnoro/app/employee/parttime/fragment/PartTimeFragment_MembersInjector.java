/*
 * Supplies a PartTimeFragment with a presenter taken from the given provider. The assignment is
 * handed to the base fragment's injector, which owns the presenter field.
 */
package cn.valnoro.app.employee.parttime.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.parttime.presenter.PartTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartTimeFragment_MembersInjector implements MembersInjector<PartTimeFragment> {
  private final Provider<PartTimePresenter> mPresenterProvider;

  public PartTimeFragment_MembersInjector(Provider<PartTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<PartTimeFragment> create(
      Provider<PartTimePresenter> mPresenterProvider) {
    return new PartTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartTimeFragment instance) {
    // A null instance is refused with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
