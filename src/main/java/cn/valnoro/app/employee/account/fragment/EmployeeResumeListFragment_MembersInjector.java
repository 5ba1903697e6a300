/*
 * Supplies the fragment's presenter through Dagger: create wraps a Provider of
 * EmployeeResumeListPresenter, and injectMembers rejects a null fragment with NullPointerException
 * before handing the fragment and the same provider to the base fragment's injectMPresenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeResumeListFragment_MembersInjector implements MembersInjector<EmployeeResumeListFragment> {
  private final Provider<EmployeeResumeListPresenter> mPresenterProvider;

  public EmployeeResumeListFragment_MembersInjector(Provider<EmployeeResumeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeResumeListFragment> create(Provider<EmployeeResumeListPresenter> mPresenterProvider) {
    return new EmployeeResumeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeResumeListFragment instance) {
    // Failing here gives a clear message instead of a later failure inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
