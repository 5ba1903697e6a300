/*
 * Dagger factory that builds a new enterprise FriendPresenter on each get call. It takes the App
 * and Api from their providers, passes them to the constructor, then runs the members injector
 * over the instance. The static create method wraps the three dependencies, and the constructor
 * asserts each is non-null; these checks only take effect when Java assertions are enabled.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.data.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> friendPresenterMembersInjector;

  private final Provider<App> contextProvider;

  private final Provider<Api> apiServiceProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<Api> apiServiceProvider) {
    assert friendPresenterMembersInjector != null;
    this.friendPresenterMembersInjector = friendPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FriendPresenter get() {
    // Member injection runs on the fully constructed presenter, so any injected members are set
    // only after the constructor has stored the App and Api.
    return MembersInjectors.injectMembers(
        friendPresenterMembersInjector,
        new FriendPresenter(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> friendPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<Api> apiServiceProvider) {
    return new FriendPresenter_Factory(
        friendPresenterMembersInjector, contextProvider, apiServiceProvider);
  }
}
