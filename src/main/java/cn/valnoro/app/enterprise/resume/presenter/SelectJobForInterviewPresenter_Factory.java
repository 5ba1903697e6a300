/*
 * Dagger factory for SelectJobForInterviewPresenter. The presenter takes no constructor arguments,
 * so get() creates a fresh instance with the no-arg constructor and runs the members injector on
 * it, getting back the same object once its fields are injected. create wraps a given injector in
 * a new factory.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectJobForInterviewPresenter_Factory
    implements Factory<SelectJobForInterviewPresenter> {
  private final MembersInjector<SelectJobForInterviewPresenter>
      selectJobForInterviewPresenterMembersInjector;

  public SelectJobForInterviewPresenter_Factory(
      MembersInjector<SelectJobForInterviewPresenter>
          selectJobForInterviewPresenterMembersInjector) {
    this.selectJobForInterviewPresenterMembersInjector =
        selectJobForInterviewPresenterMembersInjector;
  }

  @Override
  public SelectJobForInterviewPresenter get() {
    return MembersInjectors.injectMembers(
        selectJobForInterviewPresenterMembersInjector, new SelectJobForInterviewPresenter());
  }

  public static Factory<SelectJobForInterviewPresenter> create(
      MembersInjector<SelectJobForInterviewPresenter>
          selectJobForInterviewPresenterMembersInjector) {
    return new SelectJobForInterviewPresenter_Factory(
        selectJobForInterviewPresenterMembersInjector);
  }
}
