/*
 * Provides PublishFullTimePresenter instances. Each get creates one from the App supplied by
 * contextProvider, runs the members injector over it and returns it.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishFullTimePresenter_Factory implements Factory<PublishFullTimePresenter> {
  /**
   * Applied to every presenter that get builds, after the constructor has run.
   */
  private final MembersInjector<PublishFullTimePresenter> publishFullTimePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public PublishFullTimePresenter_Factory(
      MembersInjector<PublishFullTimePresenter> publishFullTimePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.publishFullTimePresenterMembersInjector = publishFullTimePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublishFullTimePresenter get() {
    // Each call constructs a separate presenter, so the App is fetched from contextProvider again
    // every time.
    return MembersInjectors.injectMembers(
        publishFullTimePresenterMembersInjector, new PublishFullTimePresenter(contextProvider.get()));
  }

  public static Factory<PublishFullTimePresenter> create(
      MembersInjector<PublishFullTimePresenter> publishFullTimePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new PublishFullTimePresenter_Factory(
        publishFullTimePresenterMembersInjector, contextProvider);
  }
}
