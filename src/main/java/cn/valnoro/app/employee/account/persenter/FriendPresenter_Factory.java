/*
 * Dagger factory that builds a new FriendPresenter on each get call. It pulls the App and Api from
 * their providers, constructs the presenter, then runs the members injector over the new instance.
 * The static create method builds the factory, and the constructor asserts that each dependency is
 * non-null; these checks only run when Java assertions are enabled.
 */
package cn.valnoro.app.employee.account.persenter;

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
    // The constructor runs first and member injection runs after it, so injected fields are not
    // yet set while the constructor body executes.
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
