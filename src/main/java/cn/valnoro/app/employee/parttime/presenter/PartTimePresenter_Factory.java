/*
 * Creates PartTimePresenter objects on demand. get wraps the App taken from contextProvider in a
 * new presenter and applies partTimePresenterMembersInjector before returning it.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartTimePresenter_Factory implements Factory<PartTimePresenter> {
  private final MembersInjector<PartTimePresenter> partTimePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public PartTimePresenter_Factory(
      MembersInjector<PartTimePresenter> partTimePresenterMembersInjector, Provider<App> contextProvider) {
    this.partTimePresenterMembersInjector = partTimePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartTimePresenter get() {
    // Each get call makes a new presenter, so callers do not share one instance through this
    // factory.
    return MembersInjectors.injectMembers(
        partTimePresenterMembersInjector, new PartTimePresenter(contextProvider.get()));
  }

  public static Factory<PartTimePresenter> create(
      MembersInjector<PartTimePresenter> partTimePresenterMembersInjector, Provider<App> contextProvider) {
    return new PartTimePresenter_Factory(partTimePresenterMembersInjector, contextProvider);
  }
}
