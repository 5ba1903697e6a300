/*
 * Puts the settings presenter into EmployeeResumeSecurityFragment. It keeps a presenter Provider
 * from its constructor or from the static create factory, and injectMembers passes that provider
 * to the base-fragment injector, which sets the presenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeResumeSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EmployeeResumeSecurityFragment_MembersInjector
    implements MembersInjector<EmployeeResumeSecurityFragment> {
  private final Provider<EmployeeResumeSecurityPresenter> mPresenterProvider;

  public EmployeeResumeSecurityFragment_MembersInjector(
      Provider<EmployeeResumeSecurityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeResumeSecurityFragment> create(
      Provider<EmployeeResumeSecurityPresenter> mPresenterProvider) {
    return new EmployeeResumeSecurityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeResumeSecurityFragment instance) {
    // A null fragment is rejected at once with a NullPointerException, so the base injector is
    // never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not an instance, so the base injector decides when to call
    // get().
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
