/*
 * Dagger factory for BasicResumeAddPresenter. Each get call takes the App from its provider,
 * passes it to the constructor, then runs the members injector on the new presenter. Constructor
 * arguments are set first and injected fields second, and every call yields a fresh instance.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BasicResumeAddPresenter_Factory implements Factory<BasicResumeAddPresenter> {
  private final MembersInjector<BasicResumeAddPresenter> basicResumeAddPresenterMembersInjector;

  /**
   * Asked anew on each get call, so the presenter receives whatever App instance the provider
   * supplies at that moment.
   */
  private final Provider<App> contextProvider;

  public BasicResumeAddPresenter_Factory(
      MembersInjector<BasicResumeAddPresenter> basicResumeAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.basicResumeAddPresenterMembersInjector = basicResumeAddPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasicResumeAddPresenter get() {
    return MembersInjectors.injectMembers(
        basicResumeAddPresenterMembersInjector,
        new BasicResumeAddPresenter(contextProvider.get()));
  }

  /**
   * Static entry point the component uses to build this factory from the same two inputs as the
   * constructor.
   */
  public static Factory<BasicResumeAddPresenter> create(
      MembersInjector<BasicResumeAddPresenter> basicResumeAddPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new BasicResumeAddPresenter_Factory(
        basicResumeAddPresenterMembersInjector, contextProvider);
  }
}
