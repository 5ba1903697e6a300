/*
 * Builds MainResumeAddPresenter instances for Dagger. get constructs the presenter from the App
 * that contextProvider supplies, runs the members injector on it and returns it, so every call
 * produces a distinct instance. The static create method wraps the two dependencies in a new
 * factory.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainResumeAddPresenter_Factory implements Factory<MainResumeAddPresenter> {
  private final MembersInjector<MainResumeAddPresenter> mainResumeAddPresenterMembersInjector;

  /**
   * Queried on each get call.
   */
  private final Provider<App> contextProvider;

  public MainResumeAddPresenter_Factory(
      MembersInjector<MainResumeAddPresenter> mainResumeAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.mainResumeAddPresenterMembersInjector = mainResumeAddPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainResumeAddPresenter get() {
    // injectMembers returns the same presenter once injection is done.
    return MembersInjectors.injectMembers(
        mainResumeAddPresenterMembersInjector, new MainResumeAddPresenter(contextProvider.get()));
  }

  /**
   * Static entry that wraps both dependencies in a new factory.
   */
  public static Factory<MainResumeAddPresenter> create(
      MembersInjector<MainResumeAddPresenter> mainResumeAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new MainResumeAddPresenter_Factory(mainResumeAddPresenterMembersInjector, contextProvider);
  }
}
