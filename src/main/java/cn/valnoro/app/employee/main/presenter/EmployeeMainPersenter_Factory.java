/*
 * Builds EmployeeMainPersenter instances for dependency injection. Each get call takes an App from
 * the provider and passes it to the constructor. It then hands the new presenter to the members
 * injector, so its injectable fields are filled before it is returned.
 */
package cn.valnoro.app.employee.main.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeMainPersenter_Factory implements Factory<EmployeeMainPersenter> {
  private final MembersInjector<EmployeeMainPersenter> employeeMainPersenterMembersInjector;
  private final Provider<App> contextProvider;

  public EmployeeMainPersenter_Factory(
      MembersInjector<EmployeeMainPersenter> employeeMainPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeMainPersenterMembersInjector = employeeMainPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeMainPersenter get() {
    return MembersInjectors.injectMembers(
        employeeMainPersenterMembersInjector, new EmployeeMainPersenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory without resolving them;
   * the App is fetched only when get runs.
   */
  public static Factory<EmployeeMainPersenter> create(
      MembersInjector<EmployeeMainPersenter> employeeMainPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeMainPersenter_Factory(employeeMainPersenterMembersInjector, contextProvider);
  }
}
