/*
 * Builds EmployeeSmsLoginPresenter instances for Dagger. get passes the App from contextProvider
 * to the presenter's constructor, then runs the members injector on the new object, so each call
 * yields a separate injected presenter. The static create method wraps the injector and provider
 * in a new factory.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeSmsLoginPresenter_Factory
    implements Factory<EmployeeSmsLoginPresenter> {
  private final MembersInjector<EmployeeSmsLoginPresenter>
      employeeSmsLoginPresenterMembersInjector;

  /**
   * Queried once per get call.
   */
  private final Provider<App> contextProvider;

  public EmployeeSmsLoginPresenter_Factory(
      MembersInjector<EmployeeSmsLoginPresenter> employeeSmsLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeSmsLoginPresenterMembersInjector = employeeSmsLoginPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeSmsLoginPresenter get() {
    // injectMembers returns the same presenter after its members are injected.
    return MembersInjectors.injectMembers(
        employeeSmsLoginPresenterMembersInjector,
        new EmployeeSmsLoginPresenter(contextProvider.get()));
  }

  /**
   * Static entry that wraps both dependencies in a new factory.
   */
  public static Factory<EmployeeSmsLoginPresenter> create(
      MembersInjector<EmployeeSmsLoginPresenter> employeeSmsLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeSmsLoginPresenter_Factory(
        employeeSmsLoginPresenterMembersInjector, contextProvider);
  }
}
