/*
 * Creates EnterpriseLoginPresenter for the injector. get constructs one with the App taken from
 * the provider, runs the stored members injector on it and returns it. The static create method is
 * how the factory itself is built, and every get returns a new presenter.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseLoginPresenter_Factory implements Factory<EnterpriseLoginPresenter> {
  private final MembersInjector<EnterpriseLoginPresenter> enterpriseLoginPresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseLoginPresenter_Factory(
      MembersInjector<EnterpriseLoginPresenter> enterpriseLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseLoginPresenterMembersInjector = enterpriseLoginPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseLoginPresenter get() {
    // The members injector receives the presenter only after its constructor has run.
    return MembersInjectors.injectMembers(
        enterpriseLoginPresenterMembersInjector, new EnterpriseLoginPresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseLoginPresenter> create(
      MembersInjector<EnterpriseLoginPresenter> enterpriseLoginPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseLoginPresenter_Factory(enterpriseLoginPresenterMembersInjector, contextProvider);
  }
}
