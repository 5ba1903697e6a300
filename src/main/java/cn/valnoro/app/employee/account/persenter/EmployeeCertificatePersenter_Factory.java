/*
 * Dagger factory for EmployeeCertificatePersenter. Each get call asks the provider for the App,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it. Nothing is cached, so every call yields a separate presenter with its own view
 * slot.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeCertificatePersenter_Factory implements Factory<EmployeeCertificatePersenter> {
  private final MembersInjector<EmployeeCertificatePersenter>
      employeeCertificatePersenterMembersInjector;

  /**
   * Resolved on every get call, not once when the factory is built.
   */
  private final Provider<App> contextProvider;

  public EmployeeCertificatePersenter_Factory(
      MembersInjector<EmployeeCertificatePersenter> employeeCertificatePersenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeCertificatePersenterMembersInjector = employeeCertificatePersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeCertificatePersenter get() {
    // Construction comes first and field injection second, so the constructor can only rely on the
    // App it is given.
    return MembersInjectors.injectMembers(
        employeeCertificatePersenterMembersInjector,
        new EmployeeCertificatePersenter(contextProvider.get()));
  }

  /**
   * Static entry point the component uses; it takes the same two inputs as the constructor and
   * returns the factory.
   */
  public static Factory<EmployeeCertificatePersenter> create(
      MembersInjector<EmployeeCertificatePersenter> employeeCertificatePersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeCertificatePersenter_Factory(
        employeeCertificatePersenterMembersInjector, contextProvider);
  }
}
