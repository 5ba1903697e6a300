/*
 * Dagger factory for JobMarketMessagePresenter that builds the presenter from a provided App and
 * then runs the members injector on it.
 */
package cn.valnoro.app.employee.jobmarket.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobMarketMessagePresenter_Factory implements Factory<JobMarketMessagePresenter> {
  private final MembersInjector<JobMarketMessagePresenter>
      jobMarketMessagePresenterMembersInjector;
  private final Provider<App> contextProvider;

  public JobMarketMessagePresenter_Factory(
      MembersInjector<JobMarketMessagePresenter> jobMarketMessagePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobMarketMessagePresenterMembersInjector = jobMarketMessagePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobMarketMessagePresenter get() {
    // Each call creates a new presenter: the constructor gets contextProvider.get(), and members
    // are injected only afterwards, so the constructor cannot depend on injected fields.
    return MembersInjectors.injectMembers(
        jobMarketMessagePresenterMembersInjector,
        new JobMarketMessagePresenter(contextProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it adds no caching, so get() still returns a fresh
   * instance every time.
   */
  public static Factory<JobMarketMessagePresenter> create(
      MembersInjector<JobMarketMessagePresenter> jobMarketMessagePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobMarketMessagePresenter_Factory(
        jobMarketMessagePresenterMembersInjector, contextProvider);
  }
}
