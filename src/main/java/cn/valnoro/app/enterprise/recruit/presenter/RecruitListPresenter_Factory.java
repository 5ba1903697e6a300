/*
 * Builds RecruitListPresenter instances for Dagger. get() constructs a presenter with the App
 * taken from contextProvider, then runs the members injector on it, so any injected fields are
 * filled in after the constructor returns. The static create method wires the two dependencies
 * into a new factory.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitListPresenter_Factory implements Factory<RecruitListPresenter> {
  private final MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public RecruitListPresenter_Factory(
      MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.recruitListPresenterMembersInjector = recruitListPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecruitListPresenter get() {
    // Each call builds a new presenter, and the factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        recruitListPresenterMembersInjector, new RecruitListPresenter(contextProvider.get()));
  }

  public static Factory<RecruitListPresenter> create(
      MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new RecruitListPresenter_Factory(recruitListPresenterMembersInjector, contextProvider);
  }
}
