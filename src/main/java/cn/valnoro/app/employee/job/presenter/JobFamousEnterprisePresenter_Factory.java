/*
 * Builds JobFamousEnterprisePresenter instances for Dagger. Each get() call makes a new presenter
 * from the App that contextProvider supplies, then lets the members injector fill the presenter's
 * injected members before returning it.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobFamousEnterprisePresenter_Factory implements Factory<JobFamousEnterprisePresenter> {
  private final MembersInjector<JobFamousEnterprisePresenter>
      jobFamousEnterprisePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobFamousEnterprisePresenter_Factory(
      MembersInjector<JobFamousEnterprisePresenter> jobFamousEnterprisePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobFamousEnterprisePresenterMembersInjector =
        jobFamousEnterprisePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter is built on every call; this class keeps no instance between calls.
   */
  @Override
  public JobFamousEnterprisePresenter get() {
    return MembersInjectors.injectMembers(
        jobFamousEnterprisePresenterMembersInjector,
        new JobFamousEnterprisePresenter(contextProvider.get()));
  }

  /**
   * A static entry point equivalent to the constructor, taking the same injector and provider.
   */
  public static Factory<JobFamousEnterprisePresenter> create(
      MembersInjector<JobFamousEnterprisePresenter> jobFamousEnterprisePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobFamousEnterprisePresenter_Factory(
        jobFamousEnterprisePresenterMembersInjector, contextProvider);
  }
}
