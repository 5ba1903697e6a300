/*
 * Dagger factory for OtherUserPersenter. get() reads an App from contextProvider, constructs the
 * presenter with it and applies the members injector before returning. Every call produces a new
 * presenter, and create() wraps the two dependencies.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtherUserPersenter_Factory implements Factory<OtherUserPersenter> {
  private final MembersInjector<OtherUserPersenter> otherUserPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public OtherUserPersenter_Factory(
      MembersInjector<OtherUserPersenter> otherUserPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.otherUserPersenterMembersInjector = otherUserPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtherUserPersenter get() {
    // Member injection runs after construction, so injected members are set once mAppContext is
    // already in place.
    return MembersInjectors.injectMembers(
        otherUserPersenterMembersInjector, new OtherUserPersenter(contextProvider.get()));
  }

  public static Factory<OtherUserPersenter> create(
      MembersInjector<OtherUserPersenter> otherUserPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new OtherUserPersenter_Factory(otherUserPersenterMembersInjector, contextProvider);
  }
}
