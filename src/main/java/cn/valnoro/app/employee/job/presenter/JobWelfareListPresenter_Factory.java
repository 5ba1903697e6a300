/*
 * Builds a JobWelfareListPresenter for Dagger. get() takes an App from contextProvider, runs the
 * constructor with it, then passes the new object to the members injector. Nothing is cached, so
 * each get() returns a new presenter, and create() only wraps the two dependencies in a factory.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobWelfareListPresenter_Factory implements Factory<JobWelfareListPresenter> {
  private final MembersInjector<JobWelfareListPresenter> jobWelfareListPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobWelfareListPresenter_Factory(
      MembersInjector<JobWelfareListPresenter> jobWelfareListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobWelfareListPresenterMembersInjector = jobWelfareListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobWelfareListPresenter get() {
    // Construction comes first because injectMembers works on an object that already exists, and
    // it returns that same object.
    return MembersInjectors.injectMembers(
        jobWelfareListPresenterMembersInjector, new JobWelfareListPresenter(contextProvider.get()));
  }

  public static Factory<JobWelfareListPresenter> create(
      MembersInjector<JobWelfareListPresenter> jobWelfareListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobWelfareListPresenter_Factory(jobWelfareListPresenterMembersInjector, contextProvider);
  }
}
