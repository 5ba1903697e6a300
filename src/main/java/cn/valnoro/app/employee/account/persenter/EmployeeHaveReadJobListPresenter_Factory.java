/*
 * Creates EmployeeHaveReadJobListPresenter objects. get() reads an App from contextProvider,
 * passes it to the presenter's constructor and then runs the stored MembersInjector on the new
 * object through MembersInjectors.injectMembers, returning that object. Each get() call yields a
 * separate presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeHaveReadJobListPresenter_Factory implements Factory<EmployeeHaveReadJobListPresenter> {
  /**
   * Performs member injection on every presenter after construction.
   */
  private final MembersInjector<EmployeeHaveReadJobListPresenter> employeeHaveReadJobListPresenterMembersInjector;

  /**
   * Queried on every get() call for the App handed to the constructor.
   */
  private final Provider<App> contextProvider;

  public EmployeeHaveReadJobListPresenter_Factory(
      MembersInjector<EmployeeHaveReadJobListPresenter> employeeHaveReadJobListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeHaveReadJobListPresenterMembersInjector = employeeHaveReadJobListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeHaveReadJobListPresenter get() {
    return MembersInjectors.injectMembers(
        employeeHaveReadJobListPresenterMembersInjector,
        new EmployeeHaveReadJobListPresenter(contextProvider.get()));
  }

  /**
   * Static helper that just wraps the constructor with the same two arguments.
   */
  public static Factory<EmployeeHaveReadJobListPresenter> create(
      MembersInjector<EmployeeHaveReadJobListPresenter> employeeHaveReadJobListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeHaveReadJobListPresenter_Factory(employeeHaveReadJobListPresenterMembersInjector, contextProvider);
  }
}
