/*
 * Dagger factory for JobCategoryDetailListPresenter. get creates a presenter from the provider's
 * App and then lets the members injector fill any injected fields before returning it. Every get
 * call returns a new instance.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobCategoryDetailListPresenter_Factory
    implements Factory<JobCategoryDetailListPresenter> {
  private final MembersInjector<JobCategoryDetailListPresenter>
      jobCategoryDetailListPresenterMembersInjector;

  /**
   * contextProvider is asked for an App on every get call, not once when the factory is built.
   */
  private final Provider<App> contextProvider;

  public JobCategoryDetailListPresenter_Factory(
      MembersInjector<JobCategoryDetailListPresenter>
          jobCategoryDetailListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobCategoryDetailListPresenterMembersInjector =
        jobCategoryDetailListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobCategoryDetailListPresenter get() {
    // Member injection runs on the already-constructed presenter, after its constructor has stored
    // the App.
    return MembersInjectors.injectMembers(
        jobCategoryDetailListPresenterMembersInjector,
        new JobCategoryDetailListPresenter(contextProvider.get()));
  }

  /**
   * The static create method only wraps its two arguments in a new factory. No presenter is built
   * until get is called.
   */
  public static Factory<JobCategoryDetailListPresenter> create(
      MembersInjector<JobCategoryDetailListPresenter>
          jobCategoryDetailListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobCategoryDetailListPresenter_Factory(
        jobCategoryDetailListPresenterMembersInjector, contextProvider);
  }
}
