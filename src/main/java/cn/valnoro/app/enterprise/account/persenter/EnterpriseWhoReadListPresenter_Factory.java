/*
 * Dagger factory for EnterpriseWhoReadListPresenter. get() creates the presenter from the App
 * supplied by contextProvider, runs the members injector over it and returns that same instance.
 * Every call builds a new object, and create simply constructs the factory from its two
 * dependencies.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseWhoReadListPresenter_Factory implements Factory<EnterpriseWhoReadListPresenter> {
  private final MembersInjector<EnterpriseWhoReadListPresenter> enterpriseWhoReadListPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseWhoReadListPresenter_Factory(
      MembersInjector<EnterpriseWhoReadListPresenter> enterpriseWhoReadListPresenterMembersInjector, Provider<App> contextProvider) {
    this.enterpriseWhoReadListPresenterMembersInjector = enterpriseWhoReadListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseWhoReadListPresenter get() {
    // The provider is read on every get(), so each presenter receives whatever App the provider
    // currently supplies.
    return MembersInjectors.injectMembers(enterpriseWhoReadListPresenterMembersInjector, new EnterpriseWhoReadListPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseWhoReadListPresenter> create(
      MembersInjector<EnterpriseWhoReadListPresenter> enterpriseWhoReadListPresenterMembersInjector, Provider<App> contextProvider) {
    return new EnterpriseWhoReadListPresenter_Factory(enterpriseWhoReadListPresenterMembersInjector, contextProvider);
  }
}
