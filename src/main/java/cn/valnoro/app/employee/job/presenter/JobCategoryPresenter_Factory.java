/*
 * Dagger factory for JobCategoryPresenter. get builds the presenter with the App from the provider
 * and then passes it through the members injector. The factory keeps no instance, so every get
 * call yields a new presenter.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobCategoryPresenter_Factory implements Factory<JobCategoryPresenter> {
	  private final MembersInjector<JobCategoryPresenter> jobCategoryPresenterMembersInjector;

	  private final Provider<App> contextProvider;

	  public JobCategoryPresenter_Factory(
	      MembersInjector<JobCategoryPresenter> jobCategoryPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    this.jobCategoryPresenterMembersInjector = jobCategoryPresenterMembersInjector;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public JobCategoryPresenter get() {
	    // The constructor receives the App before members injection starts, so the context is
	    // already set when injected fields arrive.
	    return MembersInjectors.injectMembers(
	        jobCategoryPresenterMembersInjector, new JobCategoryPresenter(contextProvider.get()));
	  }

	  /**
	   * This only pairs the injector with the provider. Nothing is resolved until get is called.
	   */
	  public static Factory<JobCategoryPresenter> create(
	      MembersInjector<JobCategoryPresenter> jobCategoryPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    return new JobCategoryPresenter_Factory(jobCategoryPresenterMembersInjector, contextProvider);
	  }
}
