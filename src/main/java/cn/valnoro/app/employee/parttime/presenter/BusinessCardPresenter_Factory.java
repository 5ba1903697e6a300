/*
 * Builds BusinessCardPresenter instances for injection. Each get call constructs a new presenter
 * from the App that contextProvider currently supplies, then runs the members injector on it
 * before returning it.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessCardPresenter_Factory implements Factory<BusinessCardPresenter> {
  private final MembersInjector<BusinessCardPresenter> businessCardPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public BusinessCardPresenter_Factory(
      MembersInjector<BusinessCardPresenter> businessCardPresenterMembersInjector, Provider<App> contextProvider) {
    this.businessCardPresenterMembersInjector = businessCardPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessCardPresenter get() {
    // The constructor receives the App first. MembersInjectors.injectMembers then fills the
    // remaining injected members and returns that same instance.
    return MembersInjectors.injectMembers(
        businessCardPresenterMembersInjector, new BusinessCardPresenter(contextProvider.get()));
  }

  public static Factory<BusinessCardPresenter> create(
      MembersInjector<BusinessCardPresenter> businessCardPresenterMembersInjector, Provider<App> contextProvider) {
    return new BusinessCardPresenter_Factory(businessCardPresenterMembersInjector, contextProvider);
  }
}
