/*
 * Builds VideoConfirmsReleasePresenter instances for Dagger. get() asks contextProvider for the
 * App, constructs a fresh presenter with it, and then passes that presenter through the members
 * injector, so field injection runs after construction. The static create method wraps both
 * collaborators into a new factory.
 */
package cn.valnoro.app.common.rvideo.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoConfirmsReleasePresenter_Factory implements Factory<VideoConfirmsReleasePresenter> {
  private final MembersInjector<VideoConfirmsReleasePresenter>
      videoConfirmsReleasePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public VideoConfirmsReleasePresenter_Factory(
      MembersInjector<VideoConfirmsReleasePresenter> videoConfirmsReleasePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.videoConfirmsReleasePresenterMembersInjector = videoConfirmsReleasePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoConfirmsReleasePresenter get() {
    // A new presenter is built on every call, with no caching; injectMembers returns the same
    // instance it injected.
    return MembersInjectors.injectMembers(
        videoConfirmsReleasePresenterMembersInjector,
        new VideoConfirmsReleasePresenter(contextProvider.get()));
  }

  public static Factory<VideoConfirmsReleasePresenter> create(
      MembersInjector<VideoConfirmsReleasePresenter> videoConfirmsReleasePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new VideoConfirmsReleasePresenter_Factory(
        videoConfirmsReleasePresenterMembersInjector, contextProvider);
  }
}
