/*
 * Builds presenters for the injection graph. get makes a new EnterpriseEnrollFairPresenter each
 * time and passes it through the stored members injector before returning it. create is a static
 * way to build the factory from that injector.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnterpriseEnrollFairPresenter_Factory implements Factory<EnterpriseEnrollFairPresenter> {
  private final MembersInjector<EnterpriseEnrollFairPresenter> enterpriseEnrollFairPresenterMembersInjector;

  public EnterpriseEnrollFairPresenter_Factory(
      MembersInjector<EnterpriseEnrollFairPresenter> enterpriseEnrollFairPresenterMembersInjector) {
    this.enterpriseEnrollFairPresenterMembersInjector = enterpriseEnrollFairPresenterMembersInjector;
  }

  @Override
  public EnterpriseEnrollFairPresenter get() {
    return MembersInjectors.injectMembers(
        enterpriseEnrollFairPresenterMembersInjector, new EnterpriseEnrollFairPresenter());
  }

  public static Factory<EnterpriseEnrollFairPresenter> create(
      MembersInjector<EnterpriseEnrollFairPresenter> enterpriseEnrollFairPresenterMembersInjector) {
    return new EnterpriseEnrollFairPresenter_Factory(enterpriseEnrollFairPresenterMembersInjector);
  }
}
