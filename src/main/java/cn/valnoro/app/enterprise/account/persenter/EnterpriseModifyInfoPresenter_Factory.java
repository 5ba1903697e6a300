/*
 * Dagger factory for EnterpriseModifyInfoPresenter that keeps a members injector and a provider of
 * the App context. Each get call asks the provider for the App, constructs a new presenter with
 * it, and then lets the members injector complete it, returning the injected instance.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseModifyInfoPresenter_Factory implements Factory<EnterpriseModifyInfoPresenter> {
  private final MembersInjector<EnterpriseModifyInfoPresenter>
      enterpriseModifyInfoPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseModifyInfoPresenter_Factory(
      MembersInjector<EnterpriseModifyInfoPresenter> enterpriseModifyInfoPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseModifyInfoPresenterMembersInjector = enterpriseModifyInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseModifyInfoPresenter get() {
    // The presenter is built first and handed to injectMembers, which returns that same instance
    // once its members are injected.
    return MembersInjectors.injectMembers(
        enterpriseModifyInfoPresenterMembersInjector,
        new EnterpriseModifyInfoPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseModifyInfoPresenter> create(
      MembersInjector<EnterpriseModifyInfoPresenter> enterpriseModifyInfoPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseModifyInfoPresenter_Factory(
        enterpriseModifyInfoPresenterMembersInjector, contextProvider);
  }
}
