/*
 * Dagger factory for EnterpriseModifyPasswordPresenter. It holds two collaborators fixed at
 * creation, a members injector and a Provider<App>, and on each get it combines them: constructor
 * injection with the provided App, then member injection on the result.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseModifyPasswordPresenter_Factory
    implements Factory<EnterpriseModifyPasswordPresenter> {
  private final MembersInjector<EnterpriseModifyPasswordPresenter>
      enterpriseModifyPasswordPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseModifyPasswordPresenter_Factory(
      MembersInjector<EnterpriseModifyPasswordPresenter>
          enterpriseModifyPasswordPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseModifyPasswordPresenterMembersInjector =
        enterpriseModifyPasswordPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseModifyPasswordPresenter get() {
    // contextProvider.get is called once per presenter, so whether the App is shared depends on
    // that provider, not on this factory.
    return MembersInjectors.injectMembers(
        enterpriseModifyPasswordPresenterMembersInjector,
        new EnterpriseModifyPasswordPresenter(contextProvider.get()));
  }

  /**
   * Returns the new factory typed as Factory, so callers depend only on the interface.
   */
  public static Factory<EnterpriseModifyPasswordPresenter> create(
      MembersInjector<EnterpriseModifyPasswordPresenter>
          enterpriseModifyPasswordPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseModifyPasswordPresenter_Factory(
        enterpriseModifyPasswordPresenterMembersInjector, contextProvider);
  }
}
