/*
 * Dagger factory supplying EnterpriseModifyEmailPresenter instances: the constructor argument
 * comes from the App provider, and the remaining dependencies come from the stored members
 * injector. No instance is cached, so each get produces a separate presenter.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseModifyEmailPresenter_Factory implements Factory<EnterpriseModifyEmailPresenter> {
  private final MembersInjector<EnterpriseModifyEmailPresenter>
      enterpriseModifyEmailPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseModifyEmailPresenter_Factory(
      MembersInjector<EnterpriseModifyEmailPresenter> enterpriseModifyEmailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseModifyEmailPresenterMembersInjector =
        enterpriseModifyEmailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseModifyEmailPresenter get() {
    // Order matters here: the App is passed at construction, and member injection then runs on the
    // new object, which injectMembers returns.
    return MembersInjectors.injectMembers(
        enterpriseModifyEmailPresenterMembersInjector,
        new EnterpriseModifyEmailPresenter(contextProvider.get()));
  }

  /**
   * Static creation helper used in place of the constructor; it only stores the two arguments and
   * calls neither of them.
   */
  public static Factory<EnterpriseModifyEmailPresenter> create(
      MembersInjector<EnterpriseModifyEmailPresenter> enterpriseModifyEmailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseModifyEmailPresenter_Factory(
        enterpriseModifyEmailPresenterMembersInjector, contextProvider);
  }
}
