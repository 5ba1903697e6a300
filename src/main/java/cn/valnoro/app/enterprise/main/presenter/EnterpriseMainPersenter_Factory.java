/*
 * Dagger factory for EnterpriseMainPersenter. get() creates a new presenter from the App supplied
 * by contextProvider and then passes it through the members injector, so constructor injection
 * happens before member injection. Each get() call returns a fresh instance, and create only wraps
 * its two arguments in a new factory.
 */
package cn.valnoro.app.enterprise.main.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseMainPersenter_Factory implements Factory<EnterpriseMainPersenter> {
  private final MembersInjector<EnterpriseMainPersenter> enterpriseMainPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public EnterpriseMainPersenter_Factory(
      MembersInjector<EnterpriseMainPersenter> enterpriseMainPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseMainPersenterMembersInjector = enterpriseMainPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseMainPersenter get() {
    return MembersInjectors.injectMembers(
        enterpriseMainPersenterMembersInjector,
        new EnterpriseMainPersenter(contextProvider.get()));
  }

  public static Factory<EnterpriseMainPersenter> create(
      MembersInjector<EnterpriseMainPersenter> enterpriseMainPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseMainPersenter_Factory(
        enterpriseMainPersenterMembersInjector, contextProvider);
  }
}
