/*
 * Dagger factory that produces EnterpriseModifyPhonePresenter: get creates the presenter from the
 * App supplied by contextProvider and passes it through the members injector before returning it.
 * Both collaborators are final and are set once, through the constructor or the static create
 * helper.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseModifyPhonePresenter_Factory
    implements Factory<EnterpriseModifyPhonePresenter> {
  private final MembersInjector<EnterpriseModifyPhonePresenter>
      enterpriseModifyPhonePresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseModifyPhonePresenter_Factory(
      MembersInjector<EnterpriseModifyPhonePresenter> enterpriseModifyPhonePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseModifyPhonePresenterMembersInjector =
        enterpriseModifyPhonePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseModifyPhonePresenter get() {
    // A fresh presenter is made on every call, so any sharing of instances has to come from the
    // component that uses this factory.
    return MembersInjectors.injectMembers(
        enterpriseModifyPhonePresenterMembersInjector,
        new EnterpriseModifyPhonePresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseModifyPhonePresenter> create(
      MembersInjector<EnterpriseModifyPhonePresenter> enterpriseModifyPhonePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseModifyPhonePresenter_Factory(
        enterpriseModifyPhonePresenterMembersInjector, contextProvider);
  }
}
