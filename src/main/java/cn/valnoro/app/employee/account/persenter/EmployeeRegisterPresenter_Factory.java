/*
 * Creates EmployeeRegisterPresenter objects for Dagger: get() builds a presenter with the App that
 * contextProvider returns at that call, runs the members injector on it and returns that same
 * object. No instance is cached, so each get() yields a new presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeRegisterPresenter_Factory
    implements Factory<EmployeeRegisterPresenter> {
  private final MembersInjector<EmployeeRegisterPresenter>
      employeeRegisterPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EmployeeRegisterPresenter_Factory(
      MembersInjector<EmployeeRegisterPresenter>
          employeeRegisterPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeRegisterPresenterMembersInjector =
        employeeRegisterPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeRegisterPresenter get() {
    // The constructor runs first, so injected members are set on a complete object and no caller
    // of get() receives a presenter without them.
    return MembersInjectors.injectMembers(
        employeeRegisterPresenterMembersInjector,
        new EmployeeRegisterPresenter(contextProvider.get()));
  }

  public static Factory<EmployeeRegisterPresenter> create(
      MembersInjector<EmployeeRegisterPresenter>
          employeeRegisterPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeRegisterPresenter_Factory(
        employeeRegisterPresenterMembersInjector, contextProvider);
  }
}
