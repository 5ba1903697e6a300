/*
 * Supplies JobFairPresenter instances for Dagger by combining an App provider with a members
 * injector. Each get call takes a fresh App from the provider, builds a new presenter with it, and
 * passes the result through the injector before returning it. create is a static shortcut for the
 * constructor.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobFairPresenter_Factory implements Factory<JobFairPresenter> {
  private final MembersInjector<JobFairPresenter> JobFairPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobFairPresenter_Factory(
      MembersInjector<JobFairPresenter> JobFairPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.JobFairPresenterMembersInjector = JobFairPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobFairPresenter get() {
    return MembersInjectors.injectMembers(
        JobFairPresenterMembersInjector, new JobFairPresenter(contextProvider.get()));
  }

  public static Factory<JobFairPresenter> create(
      MembersInjector<JobFairPresenter> JobFairPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobFairPresenter_Factory(JobFairPresenterMembersInjector, contextProvider);
  }
}
