/*
 * Creates EmployeeResetPresenter objects for Dagger: each get() takes the App from contextProvider
 * at call time, passes it to the constructor, runs the members injector on the new presenter and
 * returns it. No instance is cached, so every call gives a separate presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeResetPresenter_Factory
    implements Factory<EmployeeResetPresenter> {
  private final MembersInjector<EmployeeResetPresenter>
      employeeResetPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EmployeeResetPresenter_Factory(
      MembersInjector<EmployeeResetPresenter>
          employeeResetPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeResetPresenterMembersInjector =
        employeeResetPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeResetPresenter get() {
    // Construction comes before member injection, so injected fields are set on a fully built
    // presenter.
    return MembersInjectors.injectMembers(
        employeeResetPresenterMembersInjector,
        new EmployeeResetPresenter(contextProvider.get()));
  }

  public static Factory<EmployeeResetPresenter> create(
      MembersInjector<EmployeeResetPresenter>
          employeeResetPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeResetPresenter_Factory(
        employeeResetPresenterMembersInjector, contextProvider);
  }
}
