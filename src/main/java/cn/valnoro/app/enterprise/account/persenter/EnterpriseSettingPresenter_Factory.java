/*
 * Dagger factory for EnterpriseSettingPresenter. get() builds the presenter with the App from
 * contextProvider, then runs the members injector over the new instance and returns it. Each call
 * makes a fresh presenter, and create only wraps the two dependencies in a new factory.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseSettingPresenter_Factory implements Factory<EnterpriseSettingPresenter> {
  private final MembersInjector<EnterpriseSettingPresenter> enterpriseSettingPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseSettingPresenter_Factory(
      MembersInjector<EnterpriseSettingPresenter> enterpriseSettingPresenterMembersInjector, Provider<App> contextProvider) {
    this.enterpriseSettingPresenterMembersInjector = enterpriseSettingPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseSettingPresenter get() {
    // The constructor runs before member injection, so injected fields are still unset while the
    // constructor executes.
    return MembersInjectors.injectMembers(enterpriseSettingPresenterMembersInjector, new EnterpriseSettingPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseSettingPresenter> create(
      MembersInjector<EnterpriseSettingPresenter> enterpriseSettingPresenterMembersInjector, Provider<App> contextProvider) {
    return new EnterpriseSettingPresenter_Factory(enterpriseSettingPresenterMembersInjector, contextProvider);
  }
}
