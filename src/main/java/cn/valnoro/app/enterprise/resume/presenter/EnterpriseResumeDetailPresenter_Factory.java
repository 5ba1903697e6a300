/*
 * Builds presenters for the injection graph. get creates a new EnterpriseResumeDetailPresenter on
 * every call and runs the stored members injector on it before returning it. create is a static
 * way to build the factory from that injector.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnterpriseResumeDetailPresenter_Factory implements Factory<EnterpriseResumeDetailPresenter> {
  private final MembersInjector<EnterpriseResumeDetailPresenter> enterpriseResumeDetailPresenterMembersInjector;

  public EnterpriseResumeDetailPresenter_Factory(
      MembersInjector<EnterpriseResumeDetailPresenter> enterpriseResumeDetailPresenterMembersInjector) {
    this.enterpriseResumeDetailPresenterMembersInjector = enterpriseResumeDetailPresenterMembersInjector;
  }

  @Override
  public EnterpriseResumeDetailPresenter get() {
    return MembersInjectors.injectMembers(
        enterpriseResumeDetailPresenterMembersInjector, new EnterpriseResumeDetailPresenter());
  }

  public static Factory<EnterpriseResumeDetailPresenter> create(
      MembersInjector<EnterpriseResumeDetailPresenter> enterpriseResumeDetailPresenterMembersInjector) {
    return new EnterpriseResumeDetailPresenter_Factory(enterpriseResumeDetailPresenterMembersInjector);
  }
}
