/*
 * Dagger factory that builds a JobListPresenter from the App its provider returns, then runs the
 * members injector on it. Each get() makes a new presenter.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobListPresenter_Factory implements Factory<JobListPresenter> {
  private final MembersInjector<JobListPresenter> jobListPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobListPresenter_Factory(
      MembersInjector<JobListPresenter> jobListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobListPresenterMembersInjector = jobListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobListPresenter get() {
    // The constructor runs first, then member injection fills injected members on the same
    // instance.
    return MembersInjectors.injectMembers(
        jobListPresenterMembersInjector, new JobListPresenter(contextProvider.get()));
  }

  /**
   * Static construction path that only wraps the two arguments in a new factory.
   */
  public static Factory<JobListPresenter> create(
      MembersInjector<JobListPresenter> jobListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobListPresenter_Factory(jobListPresenterMembersInjector, contextProvider);
  }
}
