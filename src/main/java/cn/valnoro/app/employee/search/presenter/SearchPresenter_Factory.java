/*
 * Dagger factory for SearchPresenter. get builds a presenter from the DaoSession that
 * daoSessionProvider supplies, then passes it through the members injector before returning it.
 * create wraps both dependencies in a new factory without building a presenter.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<DaoSession> daoSessionProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<DaoSession> daoSessionProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SearchPresenter get() {
    // A new presenter is created on every call, and the DaoSession is obtained from the provider
    // at that time.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(daoSessionProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<DaoSession> daoSessionProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, daoSessionProvider);
  }
}
