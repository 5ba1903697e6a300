/*
 * Injects an EmployeeApplyJobFragment's presenter. It holds a provider and, on each injectMembers
 * call, hands the fragment and provider to the base presenter-fragment injector, which assigns
 * mPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeApplyJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeApplyJobFragment_MembersInjector
    implements MembersInjector<EmployeeApplyJobFragment> {
  /**
   * Asked for a presenter each time a fragment is injected.
   */
  private final Provider<EmployeeApplyJobPresenter> mPresenterProvider;

  public EmployeeApplyJobFragment_MembersInjector(
      Provider<EmployeeApplyJobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeApplyJobFragment> create(
      Provider<EmployeeApplyJobPresenter> mPresenterProvider) {
    return new EmployeeApplyJobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeApplyJobFragment instance) {
    // Fails fast on a null fragment before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited mPresenter field is injected; the fragment declares no injected members
    // of its own.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
