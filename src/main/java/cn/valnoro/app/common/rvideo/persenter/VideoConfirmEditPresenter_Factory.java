/*
 * Builds VideoConfirmEditPresenter instances for Dagger. get() asks contextProvider for the App,
 * constructs a fresh presenter with it, and then hands that presenter to the members injector, so
 * field injection runs after construction. create is the static entry point that wraps both
 * collaborators into a factory.
 */
package cn.valnoro.app.common.rvideo.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoConfirmEditPresenter_Factory implements Factory<VideoConfirmEditPresenter> {
  private final MembersInjector<VideoConfirmEditPresenter> videoConfirmEditPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public VideoConfirmEditPresenter_Factory(
      MembersInjector<VideoConfirmEditPresenter> videoConfirmEditPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.videoConfirmEditPresenterMembersInjector = videoConfirmEditPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoConfirmEditPresenter get() {
    // Each call yields a new presenter; injectMembers returns the same instance after injecting
    // it.
    return MembersInjectors.injectMembers(
        videoConfirmEditPresenterMembersInjector,
        new VideoConfirmEditPresenter(contextProvider.get()));
  }

  public static Factory<VideoConfirmEditPresenter> create(
      MembersInjector<VideoConfirmEditPresenter> videoConfirmEditPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new VideoConfirmEditPresenter_Factory(videoConfirmEditPresenterMembersInjector, contextProvider);
  }
}
