/*
 * Creates EmployeeResumeListPresenter objects for Dagger: get() builds one with the App that
 * contextProvider returns at that moment, runs the members injector on it and returns the same
 * object. No instance is cached, so each get() produces a new presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeResumeListPresenter_Factory
    implements Factory<EmployeeResumeListPresenter> {
  private final MembersInjector<EmployeeResumeListPresenter>
      employeeResumeListPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EmployeeResumeListPresenter_Factory(
      MembersInjector<EmployeeResumeListPresenter>
          employeeResumeListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeResumeListPresenterMembersInjector =
        employeeResumeListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeResumeListPresenter get() {
    // The presenter is constructed before injection, so member injection always works on a
    // complete object.
    return MembersInjectors.injectMembers(
        employeeResumeListPresenterMembersInjector,
        new EmployeeResumeListPresenter(contextProvider.get()));
  }

  public static Factory<EmployeeResumeListPresenter> create(
      MembersInjector<EmployeeResumeListPresenter>
          employeeResumeListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeResumeListPresenter_Factory(
        employeeResumeListPresenterMembersInjector, contextProvider);
  }
}
