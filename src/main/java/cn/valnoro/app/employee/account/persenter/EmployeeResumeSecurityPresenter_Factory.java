/*
 * Creates EmployeeResumeSecurityPresenter objects for Dagger. The presenter's constructor takes no
 * arguments, so the factory holds only the members injector: get() builds a new presenter, runs
 * the injector on it and returns that same object, and create() wraps an injector in a new
 * factory. Nothing is cached, so each get() gives a fresh presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmployeeResumeSecurityPresenter_Factory
    implements Factory<EmployeeResumeSecurityPresenter> {
  private final MembersInjector<EmployeeResumeSecurityPresenter>
      employeeResumeSecurityPresenterMembersInjector;

  public EmployeeResumeSecurityPresenter_Factory(
      MembersInjector<EmployeeResumeSecurityPresenter>
          employeeResumeSecurityPresenterMembersInjector) {
    this.employeeResumeSecurityPresenterMembersInjector =
        employeeResumeSecurityPresenterMembersInjector;
  }

  @Override
  public EmployeeResumeSecurityPresenter get() {
    return MembersInjectors.injectMembers(
        employeeResumeSecurityPresenterMembersInjector,
        new EmployeeResumeSecurityPresenter());
  }

  public static Factory<EmployeeResumeSecurityPresenter> create(
      MembersInjector<EmployeeResumeSecurityPresenter>
          employeeResumeSecurityPresenterMembersInjector) {
    return new EmployeeResumeSecurityPresenter_Factory(
        employeeResumeSecurityPresenterMembersInjector);
  }
}
