/*
 * Dagger factory that builds a ReceptionMailsDetailPresenter with the App taken from
 * contextProvider and then runs the members injector on it.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceptionMailsDetailPresenter_Factory implements Factory<ReceptionMailsDetailPresenter> {
  private final MembersInjector<ReceptionMailsDetailPresenter> receptionMailsDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public ReceptionMailsDetailPresenter_Factory(
      MembersInjector<ReceptionMailsDetailPresenter> receptionMailsDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.receptionMailsDetailPresenterMembersInjector = receptionMailsDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceptionMailsDetailPresenter get() {
    // Each call gets the App, constructs a new presenter with it, and injects its members before
    // returning it, so no instance is reused between calls.
    return MembersInjectors.injectMembers(
        receptionMailsDetailPresenterMembersInjector,
        new ReceptionMailsDetailPresenter(contextProvider.get()));
  }

  public static Factory<ReceptionMailsDetailPresenter> create(
      MembersInjector<ReceptionMailsDetailPresenter> receptionMailsDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    // Static shortcut that gives the same result as calling the constructor with the same injector
    // and provider.
    return new ReceptionMailsDetailPresenter_Factory(
        receptionMailsDetailPresenterMembersInjector, contextProvider);
  }
}
