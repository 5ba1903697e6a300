/*
 * Supplies EmployeeModifyPasswordPresenter objects: each get call builds a new presenter from the
 * App given by contextProvider and then applies the members injector before returning it, so every
 * call yields a separate instance. The static create method only wraps the constructor.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeModifyPasswordPresenter_Factory implements Factory<EmployeeModifyPasswordPresenter> {
  private final MembersInjector<EmployeeModifyPasswordPresenter>
      employeeModifyPasswordPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public EmployeeModifyPasswordPresenter_Factory(
      MembersInjector<EmployeeModifyPasswordPresenter>
          employeeModifyPasswordPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeModifyPasswordPresenterMembersInjector =
        employeeModifyPasswordPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeModifyPasswordPresenter get() {
    // injectMembers runs after the constructor returns, so injected fields are not yet set while
    // the constructor body runs.
    return MembersInjectors.injectMembers(
        employeeModifyPasswordPresenterMembersInjector,
        new EmployeeModifyPasswordPresenter(contextProvider.get()));
  }

  public static Factory<EmployeeModifyPasswordPresenter> create(
      MembersInjector<EmployeeModifyPasswordPresenter>
          employeeModifyPasswordPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeModifyPasswordPresenter_Factory(
        employeeModifyPasswordPresenterMembersInjector, contextProvider);
  }
}
