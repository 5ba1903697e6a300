/*
 * Produces EmployeeInterviewInvitationPresenter instances. get() constructs the presenter with the
 * App that contextProvider supplies and then passes it to the stored MembersInjector through
 * MembersInjectors.injectMembers, which returns that same presenter. The constructor therefore
 * always runs before member injection, and every get() call creates a new presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeInterviewInvitationPresenter_Factory implements Factory<EmployeeInterviewInvitationPresenter> {
  /**
   * Injects members into each presenter once its constructor has set mAppContext.
   */
  private final MembersInjector<EmployeeInterviewInvitationPresenter> employeeInterviewInvitationPresenterMembersInjector;

  /**
   * Source of the App passed to every new presenter, read anew on each get().
   */
  private final Provider<App> contextProvider;

  public EmployeeInterviewInvitationPresenter_Factory(
      MembersInjector<EmployeeInterviewInvitationPresenter> employeeInterviewInvitationPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeInterviewInvitationPresenterMembersInjector = employeeInterviewInvitationPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeInterviewInvitationPresenter get() {
    return MembersInjectors.injectMembers(
        employeeInterviewInvitationPresenterMembersInjector,
        new EmployeeInterviewInvitationPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut that only forwards its two arguments to the constructor.
   */
  public static Factory<EmployeeInterviewInvitationPresenter> create(
      MembersInjector<EmployeeInterviewInvitationPresenter> employeeInterviewInvitationPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeInterviewInvitationPresenter_Factory(employeeInterviewInvitationPresenterMembersInjector, contextProvider);
  }
}
