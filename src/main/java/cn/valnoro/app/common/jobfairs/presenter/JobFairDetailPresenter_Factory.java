/*
 * Builds JobFairDetailPresenter instances for Dagger. Each get call takes an App from the
 * provider, passes it to the constructor, and runs the members injector over the new object before
 * returning it.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobFairDetailPresenter_Factory implements Factory<JobFairDetailPresenter> {
  private final MembersInjector<JobFairDetailPresenter> jobFairDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobFairDetailPresenter_Factory(
      MembersInjector<JobFairDetailPresenter> jobFairDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobFairDetailPresenterMembersInjector = jobFairDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobFairDetailPresenter get() {
    // A new presenter is built on every get call, and this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        jobFairDetailPresenterMembersInjector, new JobFairDetailPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only wraps its two arguments in a new factory.
   */
  public static Factory<JobFairDetailPresenter> create(
      MembersInjector<JobFairDetailPresenter> jobFairDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobFairDetailPresenter_Factory(jobFairDetailPresenterMembersInjector, contextProvider);
  }
}
