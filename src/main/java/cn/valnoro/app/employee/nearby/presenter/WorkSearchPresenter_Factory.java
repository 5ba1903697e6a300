/*
 * Builds WorkSearchPresenter objects for Dagger's object graph. get() takes an App and a
 * DaoSession from the stored providers and passes them to the constructor. It then runs the
 * members injector on the new object, so field injection happens after construction. create() is a
 * static entry that only forwards its three arguments to the constructor.
 */
package cn.valnoro.app.employee.nearby.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkSearchPresenter_Factory implements Factory<WorkSearchPresenter> {
  private final MembersInjector<WorkSearchPresenter> workSearchPresenterMembersInjector;

  private final Provider<App> contextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public WorkSearchPresenter_Factory(
      MembersInjector<WorkSearchPresenter> workSearchPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.workSearchPresenterMembersInjector = workSearchPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public WorkSearchPresenter get() {
    // A new presenter is built on every call and nothing is cached here. Its constructor arguments
    // are fetched from the providers at call time, and its injected fields are filled before it is
    // returned.
    return MembersInjectors.injectMembers(
        workSearchPresenterMembersInjector,
        new WorkSearchPresenter(contextProvider.get(), daoSessionProvider.get()));
  }

  public static Factory<WorkSearchPresenter> create(
      MembersInjector<WorkSearchPresenter> workSearchPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new WorkSearchPresenter_Factory(
        workSearchPresenterMembersInjector, contextProvider, daoSessionProvider);
  }
}
