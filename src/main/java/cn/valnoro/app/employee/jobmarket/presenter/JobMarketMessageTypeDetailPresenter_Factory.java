/*
 * Dagger factory that builds a JobMarketMessageTypeDetailPresenter from a provided App and applies
 * member injection before returning it.
 */
package cn.valnoro.app.employee.jobmarket.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobMarketMessageTypeDetailPresenter_Factory
    implements Factory<JobMarketMessageTypeDetailPresenter> {
  private final MembersInjector<JobMarketMessageTypeDetailPresenter>
      jobMarketMessageTypeDetailPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public JobMarketMessageTypeDetailPresenter_Factory(
      MembersInjector<JobMarketMessageTypeDetailPresenter>
          jobMarketMessageTypeDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobMarketMessageTypeDetailPresenterMembersInjector =
        jobMarketMessageTypeDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobMarketMessageTypeDetailPresenter get() {
    // The presenter is constructed with the App from contextProvider, and member injection runs on
    // the finished object. A new instance is therefore made on every get(), and the constructor
    // cannot use injected members.
    return MembersInjectors.injectMembers(
        jobMarketMessageTypeDetailPresenterMembersInjector,
        new JobMarketMessageTypeDetailPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory from the same two providers; it wraps them without caching, so
   * each get() still creates a new presenter.
   */
  public static Factory<JobMarketMessageTypeDetailPresenter> create(
      MembersInjector<JobMarketMessageTypeDetailPresenter>
          jobMarketMessageTypeDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobMarketMessageTypeDetailPresenter_Factory(
        jobMarketMessageTypeDetailPresenterMembersInjector, contextProvider);
  }
}
