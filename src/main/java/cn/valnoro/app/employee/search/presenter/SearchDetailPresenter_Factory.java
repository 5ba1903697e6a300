/*
 * Dagger factory for SearchDetailPresenter. get constructs a new presenter with the App from
 * contextProvider, then runs the members injector on it before returning it. create just stores
 * both dependencies in a new factory.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDetailPresenter_Factory implements Factory<SearchDetailPresenter> {
  private final MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector;

  private final Provider<App> contextProvider;

  public SearchDetailPresenter_Factory(
      MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    this.searchDetailPresenterMembersInjector = searchDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDetailPresenter get() {
    // Every call produces a separate presenter instance, and the App is read from the provider at
    // that moment.
    return MembersInjectors.injectMembers(
        searchDetailPresenterMembersInjector, new SearchDetailPresenter(contextProvider.get()));
  }

  public static Factory<SearchDetailPresenter> create(
      MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
      Provider<App> contextProvider) {
    return new SearchDetailPresenter_Factory(searchDetailPresenterMembersInjector, contextProvider);
  }
}
