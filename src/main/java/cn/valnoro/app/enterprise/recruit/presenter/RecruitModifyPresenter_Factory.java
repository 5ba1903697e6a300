/*
 * Builds RecruitModifyPresenter instances for Dagger. get() constructs the presenter with the App
 * from contextProvider and then applies the members injector, so field injection happens after
 * construction. create is the static entry point that pairs the injector with the provider.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitModifyPresenter_Factory implements Factory<RecruitModifyPresenter> {
  private final MembersInjector<RecruitModifyPresenter> recruitModifyPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public RecruitModifyPresenter_Factory(
      MembersInjector<RecruitModifyPresenter> recruitModifyPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.recruitModifyPresenterMembersInjector = recruitModifyPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecruitModifyPresenter get() {
    // A new presenter on each call; nothing is cached here, so any scoping has to come from
    // whoever wraps this factory.
    return MembersInjectors.injectMembers(
        recruitModifyPresenterMembersInjector, new RecruitModifyPresenter(contextProvider.get()));
  }

  public static Factory<RecruitModifyPresenter> create(
      MembersInjector<RecruitModifyPresenter> recruitModifyPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new RecruitModifyPresenter_Factory(
        recruitModifyPresenterMembersInjector, contextProvider);
  }
}
