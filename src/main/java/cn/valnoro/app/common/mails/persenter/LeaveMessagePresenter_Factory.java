/*
 * Dagger factory that builds a LeaveMessagePresenter with the App taken from contextProvider and
 * then runs the members injector on it.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaveMessagePresenter_Factory implements Factory<LeaveMessagePresenter> {
  private final MembersInjector<LeaveMessagePresenter> leaveMessagePresenterMembersInjector;

  private final Provider<App> contextProvider;

  public LeaveMessagePresenter_Factory(
      MembersInjector<LeaveMessagePresenter> leaveMessagePresenterMembersInjector,
      Provider<App> contextProvider) {
    this.leaveMessagePresenterMembersInjector = leaveMessagePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeaveMessagePresenter get() {
    // Each call makes a new presenter: it gets the App first, constructs the presenter, then
    // injects its members before returning it.
    return MembersInjectors.injectMembers(
        leaveMessagePresenterMembersInjector, new LeaveMessagePresenter(contextProvider.get()));
  }

  public static Factory<LeaveMessagePresenter> create(
      MembersInjector<LeaveMessagePresenter> leaveMessagePresenterMembersInjector,
      Provider<App> contextProvider) {
    // Static shortcut that gives the same result as calling the constructor.
    return new LeaveMessagePresenter_Factory(leaveMessagePresenterMembersInjector, contextProvider);
  }
}
