/*
 * Dagger factory for EmployeeApplyJobPresenter. Each get call builds a new presenter from the App
 * that the provider returns, then lets the members injector fill in the presenter's injected
 * fields. The result is returned uncached, so two calls give two presenters.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeApplyJobPresenter_Factory implements Factory<EmployeeApplyJobPresenter> {
  private final MembersInjector<EmployeeApplyJobPresenter>
      employeeApplyJobPresenterMembersInjector;

  /**
   * Resolved on every get call, not stored, so the factory follows whatever the provider returns
   * each time.
   */
  private final Provider<App> contextProvider;

  public EmployeeApplyJobPresenter_Factory(
      MembersInjector<EmployeeApplyJobPresenter> employeeApplyJobPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeApplyJobPresenterMembersInjector = employeeApplyJobPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeApplyJobPresenter get() {
    return MembersInjectors.injectMembers(
        employeeApplyJobPresenterMembersInjector,
        new EmployeeApplyJobPresenter(contextProvider.get()));
  }

  /**
   * Static entry point the component uses to build this factory from the members injector and the
   * App provider.
   */
  public static Factory<EmployeeApplyJobPresenter> create(
      MembersInjector<EmployeeApplyJobPresenter> employeeApplyJobPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeApplyJobPresenter_Factory(
        employeeApplyJobPresenterMembersInjector, contextProvider);
  }
}
