/*
 * Builds EmployeeSettingPresenter instances for Dagger. get constructs a new presenter from the
 * App taken from contextProvider, then runs the members injector on it, so every call returns a
 * fresh, injected instance. The static create method wraps the two dependencies in a new factory.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeSettingPresenter_Factory implements Factory<EmployeeSettingPresenter> {
  private final MembersInjector<EmployeeSettingPresenter> employeeSettingPresenterMembersInjector;

  /**
   * Read on every get call.
   */
  private final Provider<App> contextProvider;

  public EmployeeSettingPresenter_Factory(
      MembersInjector<EmployeeSettingPresenter> employeeSettingPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeSettingPresenterMembersInjector = employeeSettingPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeSettingPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        employeeSettingPresenterMembersInjector,
        new EmployeeSettingPresenter(contextProvider.get()));
  }

  /**
   * Static entry that wraps both dependencies in a new factory.
   */
  public static Factory<EmployeeSettingPresenter> create(
      MembersInjector<EmployeeSettingPresenter> employeeSettingPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeSettingPresenter_Factory(
        employeeSettingPresenterMembersInjector, contextProvider);
  }
}
