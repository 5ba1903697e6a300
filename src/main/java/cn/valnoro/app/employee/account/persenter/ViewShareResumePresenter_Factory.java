/*
 * Dagger factory for ViewShareResumePresenter: each get() creates a new presenter through its
 * no-argument constructor and passes it through the members injector, returning the injected
 * instance. create() merely wraps the given injector in a new factory, so callers holding the
 * returned Factory get a fresh, injected presenter per request.
 */
package cn.valnoro.app.employee.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViewShareResumePresenter_Factory implements Factory<ViewShareResumePresenter> {
  private final MembersInjector<ViewShareResumePresenter> viewShareResumePresenterMembersInjector;

  public ViewShareResumePresenter_Factory(
      MembersInjector<ViewShareResumePresenter> viewShareResumePresenterMembersInjector) {
    this.viewShareResumePresenterMembersInjector = viewShareResumePresenterMembersInjector;
  }

  @Override
  public ViewShareResumePresenter get() {
    return MembersInjectors.injectMembers(
        viewShareResumePresenterMembersInjector, new ViewShareResumePresenter());
  }

  public static Factory<ViewShareResumePresenter> create(
      MembersInjector<ViewShareResumePresenter> viewShareResumePresenterMembersInjector) {
    return new ViewShareResumePresenter_Factory(viewShareResumePresenterMembersInjector);
  }
}
