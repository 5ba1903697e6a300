/*
 * Dagger member injector for EmployeeInterviewInvitationFragment. create builds one from a
 * presenter provider, and injectMembers hands that provider to the shared base-fragment injector,
 * which sets the fragment's presenter.
 */
package cn.valnoro.app.employee.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.account.persenter.EmployeeInterviewInvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeInterviewInvitationFragment_MembersInjector
    implements MembersInjector<EmployeeInterviewInvitationFragment> {
  private final Provider<EmployeeInterviewInvitationPresenter> mPresenterProvider;

  public EmployeeInterviewInvitationFragment_MembersInjector(
      Provider<EmployeeInterviewInvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeInterviewInvitationFragment> create(
      Provider<EmployeeInterviewInvitationPresenter> mPresenterProvider) {
    return new EmployeeInterviewInvitationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeInterviewInvitationFragment instance) {
    if (instance == null) {
      // A null fragment raises a NullPointerException before injection starts.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base injector gets the presenter from this provider and assigns it to the
    // fragment.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
