/*
 * Supplies EmployeeModifyPhonePresenter objects: each get call builds a new presenter from the App
 * returned by contextProvider and then applies the members injector to it, so every call yields a
 * separate, field-injected instance. The static create method only wraps the constructor.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeModifyPhonePresenter_Factory implements Factory<EmployeeModifyPhonePresenter> {
  private final MembersInjector<EmployeeModifyPhonePresenter> employeeModifyPhonePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public EmployeeModifyPhonePresenter_Factory(
      MembersInjector<EmployeeModifyPhonePresenter> employeeModifyPhonePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeModifyPhonePresenterMembersInjector =
        employeeModifyPhonePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeModifyPhonePresenter get() {
    // The provider is asked once per get call, so each presenter receives whatever App it returns
    // at that moment.
    return MembersInjectors.injectMembers(
        employeeModifyPhonePresenterMembersInjector,
        new EmployeeModifyPhonePresenter(contextProvider.get()));
  }

  public static Factory<EmployeeModifyPhonePresenter> create(
      MembersInjector<EmployeeModifyPhonePresenter> employeeModifyPhonePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeModifyPhonePresenter_Factory(
        employeeModifyPhonePresenterMembersInjector, contextProvider);
  }
}
