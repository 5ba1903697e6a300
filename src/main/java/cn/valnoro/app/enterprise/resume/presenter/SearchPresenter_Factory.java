/*
 * Dagger factory for SearchPresenter. Each get() builds a new presenter from the DaoSession
 * provider and passes it through the members injector before returning it, so every call yields a
 * separate instance. The static create method is the entry point and takes the same two
 * dependencies.
 */
package cn.valnoro.app.enterprise.resume.presenter;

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
    // Members injection runs after the constructor, so the DaoSession is already in place when any
    // injected fields are set.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(daoSessionProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<DaoSession> daoSessionProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, daoSessionProvider);
  }
}
