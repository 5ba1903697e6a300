/*
 * Dagger factory for ResumeCollectionsPresenter, which has no constructor dependencies. get()
 * builds one with the no-argument constructor, passes it through the members injector and returns
 * it, making a new instance per call. create only wraps the injector.
 */
package cn.valnoro.app.enterprise.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResumeCollectionsPresenter_Factory implements Factory<ResumeCollectionsPresenter> {
  private final MembersInjector<ResumeCollectionsPresenter> resumeCollectionsPresenterMembersInjector;

  public ResumeCollectionsPresenter_Factory(
      MembersInjector<ResumeCollectionsPresenter> resumeCollectionsPresenterMembersInjector) {
    this.resumeCollectionsPresenterMembersInjector = resumeCollectionsPresenterMembersInjector;
  }

  @Override
  public ResumeCollectionsPresenter get() {
    return MembersInjectors.injectMembers(resumeCollectionsPresenterMembersInjector, new ResumeCollectionsPresenter());
  }

  public static Factory<ResumeCollectionsPresenter> create(
      MembersInjector<ResumeCollectionsPresenter> resumeCollectionsPresenterMembersInjector) {
    return new ResumeCollectionsPresenter_Factory(resumeCollectionsPresenterMembersInjector);
  }
}
