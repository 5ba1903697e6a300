/*
 * Dagger factory that creates a JobMarketMessageTypeListPresenter from a provided App and then
 * runs the members injector on the new instance.
 */
package cn.valnoro.app.employee.jobmarket.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobMarketMessageTypeListPresenter_Factory
    implements Factory<JobMarketMessageTypeListPresenter> {
  private final MembersInjector<JobMarketMessageTypeListPresenter>
      jobMarketMessageTypeListPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public JobMarketMessageTypeListPresenter_Factory(
      MembersInjector<JobMarketMessageTypeListPresenter>
          jobMarketMessageTypeListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.jobMarketMessageTypeListPresenterMembersInjector =
        jobMarketMessageTypeListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobMarketMessageTypeListPresenter get() {
    // The App from contextProvider goes to the constructor, and only after that are members
    // injected into the finished object. Each get() therefore yields a separate presenter, and
    // injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        jobMarketMessageTypeListPresenterMembersInjector,
        new JobMarketMessageTypeListPresenter(contextProvider.get()));
  }

  /**
   * Static builder taking the same members injector and App provider as the constructor; it adds
   * no caching, so instances are still created anew on each get().
   */
  public static Factory<JobMarketMessageTypeListPresenter> create(
      MembersInjector<JobMarketMessageTypeListPresenter>
          jobMarketMessageTypeListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new JobMarketMessageTypeListPresenter_Factory(
        jobMarketMessageTypeListPresenterMembersInjector, contextProvider);
  }
}
