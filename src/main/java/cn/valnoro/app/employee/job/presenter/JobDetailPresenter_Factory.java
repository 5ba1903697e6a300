/*
 * Dagger factory for JobDetailPresenter. get asks the provider for an App, constructs the
 * presenter with it, and returns the object after the members injector has processed it. No
 * instance is cached, so each get creates a new presenter.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobDetailPresenter_Factory implements Factory<JobDetailPresenter> {
	  private final MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector;

	  private final Provider<App> contextProvider;

	  public JobDetailPresenter_Factory(
	      MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    this.jobDetailPresenterMembersInjector = jobDetailPresenterMembersInjector;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public JobDetailPresenter get() {
	    // Construction comes before member injection, so the presenter's constructor can rely only
	    // on the App argument and not on injected fields.
	    return MembersInjectors.injectMembers(
	        jobDetailPresenterMembersInjector, new JobDetailPresenter(contextProvider.get()));
	  }

	  /**
	   * create just wraps the injector and provider. The App is not requested until get runs.
	   */
	  public static Factory<JobDetailPresenter> create(
	      MembersInjector<JobDetailPresenter> jobDetailPresenterMembersInjector,
	      Provider<App> contextProvider) {
	    return new JobDetailPresenter_Factory(jobDetailPresenterMembersInjector, contextProvider);
	  }
}
