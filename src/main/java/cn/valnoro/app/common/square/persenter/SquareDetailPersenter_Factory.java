/*
 * Supplies SquareDetailPersenter instances to Dagger. get() builds a new presenter with the App
 * from the provider, then runs the members injector on it before returning it. create only stores
 * the injector and the provider, so nothing is constructed until get() is called.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SquareDetailPersenter_Factory implements Factory<SquareDetailPersenter> {
  private final MembersInjector<SquareDetailPersenter> squareDetailPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public SquareDetailPersenter_Factory(
      MembersInjector<SquareDetailPersenter> squareDetailPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.squareDetailPersenterMembersInjector = squareDetailPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SquareDetailPersenter get() {
    // Each call makes a new presenter; no instance is kept here.
    return MembersInjectors.injectMembers(
        squareDetailPersenterMembersInjector, new SquareDetailPersenter(contextProvider.get()));
  }

  public static Factory<SquareDetailPersenter> create(
      MembersInjector<SquareDetailPersenter> squareDetailPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new SquareDetailPersenter_Factory(squareDetailPersenterMembersInjector, contextProvider);
  }
}
