/*
 * Dagger member injector for EmployeeCollectJobFragment. create wraps a presenter provider, and
 * injectMembers passes it to the base-fragment injector, which assigns the fragment's presenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeCollectJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeCollectJobFragment_MembersInjector implements MembersInjector<EmployeeCollectJobFragment> {
  private final Provider<EmployeeCollectJobPresenter> mPresenterProvider;

  public EmployeeCollectJobFragment_MembersInjector(
      Provider<EmployeeCollectJobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeCollectJobFragment> create(
      Provider<EmployeeCollectJobPresenter> mPresenterProvider) {
    return new EmployeeCollectJobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeCollectJobFragment instance) {
    if (instance == null) {
      // Injection into a null fragment fails at once with a NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector gets the presenter from this provider and sets it on the fragment.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
