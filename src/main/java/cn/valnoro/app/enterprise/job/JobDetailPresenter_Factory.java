/*
 * Builds JobDetailPresenter instances for the dependency graph. Each get creates a new presenter
 * with its no-argument constructor and then runs the members injector on it before returning it.
 */
package cn.valnoro.app.enterprise.job;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JobDetailPresenter_Factory implements Factory<JobDetailPresenter> {
  private final MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector;

  public JobDetailPresenter_Factory(
      MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector) {
    this.jobDetailPresenterMembersInjector = jobDetailPresenterMembersInjector;
  }

  @Override
  public JobDetailPresenter get() {
    // Members are injected after construction, so anything injected into fields is not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        jobDetailPresenterMembersInjector, new JobDetailPresenter());
  }

  public static Factory<JobDetailPresenter> create(
      MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector) {
    return new JobDetailPresenter_Factory(jobDetailPresenterMembersInjector);
  }
}
