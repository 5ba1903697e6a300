/*
 * Builds EmployeeCollectEnterprisePresenter instances for injection. get() first constructs a new
 * presenter from the App that contextProvider yields. It then passes that presenter to the stored
 * MembersInjector through MembersInjectors.injectMembers, which returns the same instance. Because
 * construction comes first, mAppContext is already set when member injection runs.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmployeeCollectEnterprisePresenter_Factory implements Factory<EmployeeCollectEnterprisePresenter> {
  /**
   * Applies member injection to each presenter after its constructor has run.
   */
  private final MembersInjector<EmployeeCollectEnterprisePresenter> employeeCollectEnterprisePresenterMembersInjector;

  /**
   * Asked once per get() call, so each presenter takes the App supplied at that moment.
   */
  private final Provider<App> contextProvider;

  public EmployeeCollectEnterprisePresenter_Factory(
      MembersInjector<EmployeeCollectEnterprisePresenter> employeeCollectEnterprisePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeCollectEnterprisePresenterMembersInjector = employeeCollectEnterprisePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeCollectEnterprisePresenter get() {
    return MembersInjectors.injectMembers(
        employeeCollectEnterprisePresenterMembersInjector,
        new EmployeeCollectEnterprisePresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only forwards both arguments to the constructor.
   */
  public static Factory<EmployeeCollectEnterprisePresenter> create(
      MembersInjector<EmployeeCollectEnterprisePresenter> employeeCollectEnterprisePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeCollectEnterprisePresenter_Factory(employeeCollectEnterprisePresenterMembersInjector, contextProvider);
  }
}
