/*
 * Builds MainResumeModifyPresenter instances for Dagger: get() asks contextProvider for an App,
 * constructs the presenter with it, then runs the members injector over the new object before
 * returning it. Each get() call yields a fresh presenter.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainResumeModifyPresenter_Factory implements Factory<MainResumeModifyPresenter> {
  private final MembersInjector<MainResumeModifyPresenter> mainResumeModifyPresenterMembersInjector;

  /**
   * Queried on every get() call, so each presenter receives whatever App the provider supplies at
   * that moment.
   */
  private final Provider<App> contextProvider;

  public MainResumeModifyPresenter_Factory(
      MembersInjector<MainResumeModifyPresenter> mainResumeModifyPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.mainResumeModifyPresenterMembersInjector = mainResumeModifyPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainResumeModifyPresenter get() {
    return MembersInjectors.injectMembers(
        mainResumeModifyPresenterMembersInjector, new MainResumeModifyPresenter(contextProvider.get()));
  }

  public static Factory<MainResumeModifyPresenter> create(
      MembersInjector<MainResumeModifyPresenter> mainResumeModifyPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new MainResumeModifyPresenter_Factory(
        mainResumeModifyPresenterMembersInjector, contextProvider);
  }
}
