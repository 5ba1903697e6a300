/*
 * Dagger factory for EmployeeAccountPresenter. Each get call takes the App from its provider,
 * constructs a new presenter with it, and then runs the members injector on that presenter before
 * returning. No instance is cached, so each call yields a separate presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeAccountPresenter_Factory implements Factory<EmployeeAccountPresenter> {
  private final MembersInjector<EmployeeAccountPresenter>
      employeeAccountPresenterMembersInjector;

  /**
   * Resolved on every get call rather than once at construction.
   */
  private final Provider<App> contextProvider;

  public EmployeeAccountPresenter_Factory(
      MembersInjector<EmployeeAccountPresenter> employeeAccountPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeAccountPresenterMembersInjector = employeeAccountPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeAccountPresenter get() {
    return MembersInjectors.injectMembers(
        employeeAccountPresenterMembersInjector,
        new EmployeeAccountPresenter(contextProvider.get()));
  }

  /**
   * Static entry point the component uses; it takes the same members injector and App provider as
   * the constructor.
   */
  public static Factory<EmployeeAccountPresenter> create(
      MembersInjector<EmployeeAccountPresenter> employeeAccountPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeAccountPresenter_Factory(
        employeeAccountPresenterMembersInjector, contextProvider);
  }
}
