/*
 * Supplies EnterpriseHaveReadResumeListPersenter objects to the dependency graph. The static
 * create method pairs a members injector with a Provider of App. get then asks the provider for
 * the App on every call, passes it to the presenter's constructor, and returns the presenter after
 * the members injector has processed it. Each call therefore produces a separate presenter.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseHaveReadResumeListPersenter_Factory implements Factory<EnterpriseHaveReadResumeListPersenter> {
  private final MembersInjector<EnterpriseHaveReadResumeListPersenter> enterpriseHaveReadResumeListPersenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseHaveReadResumeListPersenter_Factory(
      MembersInjector<EnterpriseHaveReadResumeListPersenter>
          enterpriseHaveReadResumeListPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseHaveReadResumeListPersenterMembersInjector =
        enterpriseHaveReadResumeListPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseHaveReadResumeListPersenter get() {
    // The provider is queried inside get, so the App comes from it at each call rather than once
    // when the factory is built.
    return MembersInjectors.injectMembers(
        enterpriseHaveReadResumeListPersenterMembersInjector,
        new EnterpriseHaveReadResumeListPersenter(contextProvider.get()));
  }

  public static Factory<EnterpriseHaveReadResumeListPersenter> create(
      MembersInjector<EnterpriseHaveReadResumeListPersenter>
          enterpriseHaveReadResumeListPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseHaveReadResumeListPersenter_Factory(
        enterpriseHaveReadResumeListPersenterMembersInjector, contextProvider);
  }
}
