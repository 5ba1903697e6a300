/*
 * Builds a RecruitDetailPresenter for Dagger. get() pulls an App from contextProvider, constructs
 * the presenter with it, and then runs members injection on the result. No instance is kept
 * between calls, so every get() yields a fresh presenter. The static create() wraps the injector
 * and provider in a factory.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitDetailPresenter_Factory implements Factory<RecruitDetailPresenter> {
  private final MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public RecruitDetailPresenter_Factory(
      MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.recruitDetailPresenterMembersInjector = recruitDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecruitDetailPresenter get() {
    // The object must exist before the injector can fill its members, and injectMembers returns it
    // afterwards.
    return MembersInjectors.injectMembers(
        recruitDetailPresenterMembersInjector,
        new RecruitDetailPresenter(contextProvider.get()));
  }

  public static Factory<RecruitDetailPresenter> create(
      MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new RecruitDetailPresenter_Factory(recruitDetailPresenterMembersInjector, contextProvider);
  }
}
