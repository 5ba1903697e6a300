/*
 * Supplies RecruitAddPresenter instances to the dependency graph. It builds a new one on each
 * get() and injects its members before handing it out.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecruitAddPresenter_Factory implements Factory<RecruitAddPresenter> {
  private final MembersInjector<RecruitAddPresenter> recruitAddPresenterMembersInjector;

  public RecruitAddPresenter_Factory(
      MembersInjector<RecruitAddPresenter> recruitAddPresenterMembersInjector) {
    this.recruitAddPresenterMembersInjector = recruitAddPresenterMembersInjector;
  }

  @Override
  public RecruitAddPresenter get() {
    return MembersInjectors.injectMembers(
        recruitAddPresenterMembersInjector, new RecruitAddPresenter());
  }

  public static Factory<RecruitAddPresenter> create(
      MembersInjector<RecruitAddPresenter> recruitAddPresenterMembersInjector) {
    return new RecruitAddPresenter_Factory(recruitAddPresenterMembersInjector);
  }
}
