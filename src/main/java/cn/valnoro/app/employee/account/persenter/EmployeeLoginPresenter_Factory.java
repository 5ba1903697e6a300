/*
 * Builds EmployeeLoginPresenter instances for Dagger: get calls the constructor with the App from
 * contextProvider, then runs the members injector over the new object and returns it. Each get
 * call therefore yields a new presenter whose injected fields are filled after construction, and
 * create is a static shortcut to the constructor.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeLoginPresenter_Factory implements Factory<EmployeeLoginPresenter> {
  private final MembersInjector<EmployeeLoginPresenter> employeeLoginPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public EmployeeLoginPresenter_Factory(
      MembersInjector<EmployeeLoginPresenter> employeeLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeLoginPresenterMembersInjector = employeeLoginPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeLoginPresenter get() {
    return MembersInjectors.injectMembers(
        employeeLoginPresenterMembersInjector, new EmployeeLoginPresenter(contextProvider.get()));
  }

  public static Factory<EmployeeLoginPresenter> create(
      MembersInjector<EmployeeLoginPresenter> employeeLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeLoginPresenter_Factory(
        employeeLoginPresenterMembersInjector, contextProvider);
  }
}
