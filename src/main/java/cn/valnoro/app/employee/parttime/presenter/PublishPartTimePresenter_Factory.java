/*
 * Creates a PublishPartTimePresenter each time get is called: it builds the presenter with the App
 * supplied by contextProvider, then hands it to the members injector so its injected fields and
 * methods are filled before it is returned. Nothing is cached, so every call yields a new
 * presenter and reads the provider again.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishPartTimePresenter_Factory implements Factory<PublishPartTimePresenter> {
  private final MembersInjector<PublishPartTimePresenter> publishPartTimePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public PublishPartTimePresenter_Factory(
      MembersInjector<PublishPartTimePresenter> publishPartTimePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.publishPartTimePresenterMembersInjector = publishPartTimePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublishPartTimePresenter get() {
    return MembersInjectors.injectMembers(
        publishPartTimePresenterMembersInjector, new PublishPartTimePresenter(contextProvider.get()));
  }

  /**
   * Static way to build the same factory from its two dependencies.
   */
  public static Factory<PublishPartTimePresenter> create(
      MembersInjector<PublishPartTimePresenter> publishPartTimePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new PublishPartTimePresenter_Factory(
        publishPartTimePresenterMembersInjector, contextProvider);
  }
}
