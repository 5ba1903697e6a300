/*
 * Supplies JobIndustryPresenter for Dagger. get() constructs a fresh presenter with the App from
 * contextProvider and passes it through the members injector before handing it out.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobIndustryPresenter_Factory implements Factory<JobIndustryPresenter> {
  private final MembersInjector<JobIndustryPresenter> jobIndustryPresenterMembersInjector;

  /**
   * Read on each get(), so each presenter receives whatever App the provider returns at that
   * moment.
   */
  private final Provider<App> contextProvider;

  public JobIndustryPresenter_Factory(
      MembersInjector<JobIndustryPresenter> jobIndustryPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobIndustryPresenterMembersInjector = jobIndustryPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobIndustryPresenter get() {
    return MembersInjectors.injectMembers(
        jobIndustryPresenterMembersInjector, new JobIndustryPresenter(contextProvider.get()));
  }

  /**
   * Wraps the constructor for static use.
   */
  public static Factory<JobIndustryPresenter> create(
      MembersInjector<JobIndustryPresenter> jobIndustryPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobIndustryPresenter_Factory(jobIndustryPresenterMembersInjector, contextProvider);
  }
}
