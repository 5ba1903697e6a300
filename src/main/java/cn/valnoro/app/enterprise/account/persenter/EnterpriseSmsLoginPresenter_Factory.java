/*
 * Dagger factory for EnterpriseSmsLoginPresenter. get() calls the constructor with the App from
 * contextProvider, passes the result through the members injector and returns it, so each call
 * yields a new presenter. create is a static shortcut that wraps the injector and provider.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseSmsLoginPresenter_Factory implements Factory<EnterpriseSmsLoginPresenter> {
  private final MembersInjector<EnterpriseSmsLoginPresenter> enterpriseSmsLoginPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseSmsLoginPresenter_Factory(
      MembersInjector<EnterpriseSmsLoginPresenter> enterpriseSmsLoginPresenterMembersInjector, Provider<App> contextProvider) {
    this.enterpriseSmsLoginPresenterMembersInjector = enterpriseSmsLoginPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseSmsLoginPresenter get() {
    // Constructor injection comes first and member injection second; the instance returned is the
    // one just constructed.
    return MembersInjectors.injectMembers(enterpriseSmsLoginPresenterMembersInjector, new EnterpriseSmsLoginPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseSmsLoginPresenter> create(
      MembersInjector<EnterpriseSmsLoginPresenter> enterpriseSmsLoginPresenterMembersInjector, Provider<App> contextProvider) {
    return new EnterpriseSmsLoginPresenter_Factory(enterpriseSmsLoginPresenterMembersInjector, contextProvider);
  }
}
