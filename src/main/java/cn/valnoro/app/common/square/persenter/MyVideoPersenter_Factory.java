/*
 * Dagger factory that builds MyVideoPersenter on demand. get() takes an App from contextProvider,
 * passes it to the constructor, then runs the members injector on the new instance before
 * returning it. Each get() call yields a fresh presenter.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyVideoPersenter_Factory implements Factory<MyVideoPersenter> {
  private final MembersInjector<MyVideoPersenter> myVideoPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public MyVideoPersenter_Factory(
      MembersInjector<MyVideoPersenter> myVideoPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.myVideoPersenterMembersInjector = myVideoPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyVideoPersenter get() {
    // The constructor argument comes first and member injection second, so injected members are
    // set after mAppContext is already assigned.
    return MembersInjectors.injectMembers(
        myVideoPersenterMembersInjector, new MyVideoPersenter(contextProvider.get()));
  }

  public static Factory<MyVideoPersenter> create(
      MembersInjector<MyVideoPersenter> myVideoPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new MyVideoPersenter_Factory(myVideoPersenterMembersInjector, contextProvider);
  }
}
