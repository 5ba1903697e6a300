/*
 * Builds EnterpriseAlbumAddPresenter instances for dependency injection. create stores a members
 * injector and a Provider of App. Each get call constructs a fresh presenter with the App from the
 * provider, runs the members injector over it and returns it. Nothing is cached, so two get calls
 * yield two presenters.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseAlbumAddPresenter_Factory implements Factory<EnterpriseAlbumAddPresenter> {
  private final MembersInjector<EnterpriseAlbumAddPresenter> enterpriseAlbumAddPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseAlbumAddPresenter_Factory(
      MembersInjector<EnterpriseAlbumAddPresenter> enterpriseAlbumAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseAlbumAddPresenterMembersInjector = enterpriseAlbumAddPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseAlbumAddPresenter get() {
    // Construction comes before member injection, so injected members are filled only after the
    // constructor has stored the App.
    return MembersInjectors.injectMembers(
        enterpriseAlbumAddPresenterMembersInjector, new EnterpriseAlbumAddPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseAlbumAddPresenter> create(
      MembersInjector<EnterpriseAlbumAddPresenter> enterpriseAlbumAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseAlbumAddPresenter_Factory(
        enterpriseAlbumAddPresenterMembersInjector, contextProvider);
  }
}
