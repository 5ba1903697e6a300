/*
 * Factory for EnterpriseInviteResumePersenter used by the injection code. It holds the members
 * injector and the Provider of App given to create. get builds a new presenter from the provider's
 * App, lets the members injector fill its injected members, and returns that same object. Nothing
 * is reused between get calls.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseInviteResumePersenter_Factory implements Factory<EnterpriseInviteResumePersenter> {
  private final MembersInjector<EnterpriseInviteResumePersenter>
      enterpriseInviteResumePersenterMembersInjector;

  private final Provider<App> contextProvider;

  public EnterpriseInviteResumePersenter_Factory(
      MembersInjector<EnterpriseInviteResumePersenter>
          enterpriseInviteResumePersenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseInviteResumePersenterMembersInjector =
        enterpriseInviteResumePersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseInviteResumePersenter get() {
    return MembersInjectors.injectMembers(
        enterpriseInviteResumePersenterMembersInjector,
        new EnterpriseInviteResumePersenter(contextProvider.get()));
  }

  /**
   * create only wraps its arguments; neither the provider nor the injector is called until get
   * runs.
   */
  public static Factory<EnterpriseInviteResumePersenter> create(
      MembersInjector<EnterpriseInviteResumePersenter>
          enterpriseInviteResumePersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseInviteResumePersenter_Factory(
        enterpriseInviteResumePersenterMembersInjector, contextProvider);
  }
}
