/*
 * Supplies RecruitDetailPresenter instances to the dependency graph, passing each one the App
 * context its constructor takes and then injecting its members.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitDetailPresenter_Factory implements Factory<RecruitDetailPresenter> {
  private final MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector;

  /**
   * Source of the App that is passed to each new presenter's constructor.
   */
  private final Provider<App> contextProvider;

  public RecruitDetailPresenter_Factory(
      MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.recruitDetailPresenterMembersInjector = recruitDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecruitDetailPresenter get() {
    // Each call asks the provider for the App, builds a new presenter with it and runs the members
    // injector on the result before returning it.
    return MembersInjectors.injectMembers(
        recruitDetailPresenterMembersInjector, new RecruitDetailPresenter(contextProvider.get()));
  }

  public static Factory<RecruitDetailPresenter> create(
      MembersInjector<RecruitDetailPresenter> recruitDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new RecruitDetailPresenter_Factory(
        recruitDetailPresenterMembersInjector, contextProvider);
  }
}
