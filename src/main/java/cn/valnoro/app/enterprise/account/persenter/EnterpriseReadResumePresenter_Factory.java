/*
 * Dagger factory for EnterpriseReadResumePresenter: every get constructs a new presenter with the
 * App from contextProvider, and the stored members injector then fills in its injected members
 * before it is returned.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseReadResumePresenter_Factory
    implements Factory<EnterpriseReadResumePresenter> {
  private final MembersInjector<EnterpriseReadResumePresenter>
      enterpriseReadResumePresenterMembersInjector;
  private final Provider<App> contextProvider;

  public EnterpriseReadResumePresenter_Factory(
      MembersInjector<EnterpriseReadResumePresenter> enterpriseReadResumePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.enterpriseReadResumePresenterMembersInjector =
        enterpriseReadResumePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnterpriseReadResumePresenter get() {
    // The new presenter starts with mIsFromNewResume false, so callers that need the unread list
    // still have to call setFromNewResume after obtaining it from this factory.
    return MembersInjectors.injectMembers(
        enterpriseReadResumePresenterMembersInjector,
        new EnterpriseReadResumePresenter(contextProvider.get()));
  }

  public static Factory<EnterpriseReadResumePresenter> create(
      MembersInjector<EnterpriseReadResumePresenter> enterpriseReadResumePresenterMembersInjector,
      Provider<App> contextProvider) {
    return new EnterpriseReadResumePresenter_Factory(
        enterpriseReadResumePresenterMembersInjector, contextProvider);
  }
}
