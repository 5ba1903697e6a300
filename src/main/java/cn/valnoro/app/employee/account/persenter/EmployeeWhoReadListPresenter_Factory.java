/*
 * Builds EmployeeWhoReadListPresenter instances for Dagger. get hands the App from contextProvider
 * to the presenter's constructor, then runs the members injector on the result and returns it, so
 * each call makes a new presenter. The static create method wraps the injector and provider in a
 * new factory.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeWhoReadListPresenter_Factory
    implements Factory<EmployeeWhoReadListPresenter> {
  private final MembersInjector<EmployeeWhoReadListPresenter>
      employeeWhoReadListPresenterMembersInjector;

  /**
   * Read each time get runs.
   */
  private final Provider<App> contextProvider;

  public EmployeeWhoReadListPresenter_Factory(
      MembersInjector<EmployeeWhoReadListPresenter> employeeWhoReadListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeWhoReadListPresenterMembersInjector = employeeWhoReadListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeWhoReadListPresenter get() {
    // injectMembers returns the presenter it was given, after injection.
    return MembersInjectors.injectMembers(
        employeeWhoReadListPresenterMembersInjector,
        new EmployeeWhoReadListPresenter(contextProvider.get()));
  }

  /**
   * Static entry that wraps both dependencies in a new factory.
   */
  public static Factory<EmployeeWhoReadListPresenter> create(
      MembersInjector<EmployeeWhoReadListPresenter> employeeWhoReadListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeWhoReadListPresenter_Factory(
        employeeWhoReadListPresenterMembersInjector, contextProvider);
  }
}
