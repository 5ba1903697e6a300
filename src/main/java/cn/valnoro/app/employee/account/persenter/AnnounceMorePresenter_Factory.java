/*
 * Dagger factory for AnnounceMorePresenter. Each get call builds a brand-new presenter and runs
 * the members injector on it before returning it, so inherited injected fields are filled in.
 * Nothing is cached here.
 */
package cn.valnoro.app.employee.account.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnnounceMorePresenter_Factory implements Factory<AnnounceMorePresenter> {
  private final MembersInjector<AnnounceMorePresenter> announceMorePresenterMembersInjector;

  public AnnounceMorePresenter_Factory(
      MembersInjector<AnnounceMorePresenter> announceMorePresenterMembersInjector) {
    this.announceMorePresenterMembersInjector = announceMorePresenterMembersInjector;
  }

  @Override
  public AnnounceMorePresenter get() {
    return MembersInjectors.injectMembers(
        announceMorePresenterMembersInjector, new AnnounceMorePresenter());
  }

  /**
   * Static entry point used by the component to wrap the given members injector.
   */
  public static Factory<AnnounceMorePresenter> create(
      MembersInjector<AnnounceMorePresenter> announceMorePresenterMembersInjector) {
    return new AnnounceMorePresenter_Factory(announceMorePresenterMembersInjector);
  }
}
