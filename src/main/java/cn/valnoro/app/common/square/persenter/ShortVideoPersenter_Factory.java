/*
 * Builds ShortVideoPersenter instances for Dagger. Each get() call constructs a new presenter from
 * the App and DaoSession that the two providers return. It then passes the presenter through the
 * members injector, so any field injection runs before the presenter is returned. The static
 * create method only stores the three collaborators, so no provider is asked for a value until
 * get() is called.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPersenter_Factory implements Factory<ShortVideoPersenter> {
  private final MembersInjector<ShortVideoPersenter> shortVideoPersenterMembersInjector;

  private final Provider<App> contextProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public ShortVideoPersenter_Factory(
      MembersInjector<ShortVideoPersenter> shortVideoPersenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.shortVideoPersenterMembersInjector = shortVideoPersenterMembersInjector;
    this.contextProvider = contextProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public ShortVideoPersenter get() {
    // The constructor runs first and member injection second, on the finished object. Nothing is
    // cached, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(
        shortVideoPersenterMembersInjector,
        new ShortVideoPersenter(contextProvider.get(), mDaoSessionProvider.get()));
  }

  public static Factory<ShortVideoPersenter> create(
      MembersInjector<ShortVideoPersenter> shortVideoPersenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new ShortVideoPersenter_Factory(
        shortVideoPersenterMembersInjector, contextProvider, mDaoSessionProvider);
  }
}
