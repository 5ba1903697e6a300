/*
 * Creates JobIndustryDetailPresenter for Dagger. Each get() builds a new presenter from the App in
 * contextProvider and runs the members injector on it, returning the injected instance. Both
 * fields are set once in the constructor and never change.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobIndustryDetailPresenter_Factory implements Factory<JobIndustryDetailPresenter> {
  private final MembersInjector<JobIndustryDetailPresenter> jobIndustryDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public JobIndustryDetailPresenter_Factory(
      MembersInjector<JobIndustryDetailPresenter> jobIndustryDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobIndustryDetailPresenterMembersInjector = jobIndustryDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobIndustryDetailPresenter get() {
    // injectMembers returns the same presenter it was given, after member injection. The
    // constructor has already set mAppContext by then.
    return MembersInjectors.injectMembers(
        jobIndustryDetailPresenterMembersInjector, new JobIndustryDetailPresenter(contextProvider.get()));
  }

  /**
   * A static equivalent of the constructor.
   */
  public static Factory<JobIndustryDetailPresenter> create(
      MembersInjector<JobIndustryDetailPresenter> jobIndustryDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobIndustryDetailPresenter_Factory(jobIndustryDetailPresenterMembersInjector, contextProvider);
  }
}
