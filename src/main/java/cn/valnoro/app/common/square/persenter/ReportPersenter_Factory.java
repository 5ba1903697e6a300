/*
 * Dagger factory for ReportPersenter. get() obtains an App from contextProvider, builds the
 * presenter with it and runs the members injector on the result. Each call gives a separate
 * presenter, and create() is the static way to build the factory.
 */
package cn.valnoro.app.common.square.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPersenter_Factory implements Factory<ReportPersenter> {
  private final MembersInjector<ReportPersenter> reportPersenterMembersInjector;

  private final Provider<App> contextProvider;

  public ReportPersenter_Factory(
      MembersInjector<ReportPersenter> reportPersenterMembersInjector,
      Provider<App> contextProvider) {
    this.reportPersenterMembersInjector = reportPersenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportPersenter get() {
    // Constructor first, member injection second, so the App is assigned before any injected
    // member is set.
    return MembersInjectors.injectMembers(
        reportPersenterMembersInjector, new ReportPersenter(contextProvider.get()));
  }

  public static Factory<ReportPersenter> create(
      MembersInjector<ReportPersenter> reportPersenterMembersInjector,
      Provider<App> contextProvider) {
    return new ReportPersenter_Factory(reportPersenterMembersInjector, contextProvider);
  }
}
