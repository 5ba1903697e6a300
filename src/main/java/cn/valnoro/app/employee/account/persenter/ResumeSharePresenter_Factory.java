/*
 * Dagger factory for ResumeSharePresenter: get() calls the no-argument constructor and then
 * applies the members injector, so any field or method injection declared for the presenter runs
 * before the caller receives it.
 */
package cn.valnoro.app.employee.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResumeSharePresenter_Factory implements Factory<ResumeSharePresenter> {
  private final MembersInjector<ResumeSharePresenter> resumeSharePresenterMembersInjector;

  public ResumeSharePresenter_Factory(
      MembersInjector<ResumeSharePresenter> resumeSharePresenterMembersInjector) {
    this.resumeSharePresenterMembersInjector = resumeSharePresenterMembersInjector;
  }

  @Override
  public ResumeSharePresenter get() {
    return MembersInjectors.injectMembers(
        resumeSharePresenterMembersInjector, new ResumeSharePresenter());
  }

  public static Factory<ResumeSharePresenter> create(
      MembersInjector<ResumeSharePresenter> resumeSharePresenterMembersInjector) {
    return new ResumeSharePresenter_Factory(resumeSharePresenterMembersInjector);
  }
}
