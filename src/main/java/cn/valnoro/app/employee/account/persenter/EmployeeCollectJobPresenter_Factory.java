package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies EmployeeCollectJobPresenter from a Provider of App. No instance is cached, so each
 * get() returns a fresh presenter.
 */
public final class EmployeeCollectJobPresenter_Factory implements Factory<EmployeeCollectJobPresenter> {
  private final MembersInjector<EmployeeCollectJobPresenter> employeeCollectJobPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public EmployeeCollectJobPresenter_Factory(
      MembersInjector<EmployeeCollectJobPresenter> employeeCollectJobPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.employeeCollectJobPresenterMembersInjector = employeeCollectJobPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeCollectJobPresenter get() {
    // The constructor sets mAppContext before member injection runs on the new object.
    return MembersInjectors.injectMembers(
        employeeCollectJobPresenterMembersInjector,
        new EmployeeCollectJobPresenter(contextProvider.get()));
  }

  /**
   * Static entry that wraps both arguments in a new factory.
   */
  public static Factory<EmployeeCollectJobPresenter> create(
      MembersInjector<EmployeeCollectJobPresenter> employeeCollectJobPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EmployeeCollectJobPresenter_Factory(employeeCollectJobPresenterMembersInjector, contextProvider);
  }
}
