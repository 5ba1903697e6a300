/*
 * Dagger factory for JobNewListPresenter. Each get() pulls an App and a DaoSession from their
 * providers, passes them to the constructor, then runs member injection on the new presenter.
 * create only wraps the three arguments in a new factory.
 */
package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobNewListPresenter_Factory implements Factory<JobNewListPresenter> {
  private final MembersInjector<JobNewListPresenter> jobNewListPresenterMembersInjector;

  private final Provider<App> contextProvider;

  /**
   * Supplies the session handed to the presenter's constructor.
   */
  private final Provider<DaoSession> daoSessionProvider;

  public JobNewListPresenter_Factory(
      MembersInjector<JobNewListPresenter> jobNewListPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.jobNewListPresenterMembersInjector = jobNewListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public JobNewListPresenter get() {
    // Providers are read on every call, so each presenter gets whatever App and DaoSession they
    // return at that moment, and injected members are set after construction.
    return MembersInjectors.injectMembers(
        jobNewListPresenterMembersInjector,
        new JobNewListPresenter(contextProvider.get(), daoSessionProvider.get()));
  }

  public static Factory<JobNewListPresenter> create(
      MembersInjector<JobNewListPresenter> jobNewListPresenterMembersInjector,
      Provider<App> contextProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new JobNewListPresenter_Factory(
        jobNewListPresenterMembersInjector, contextProvider, daoSessionProvider);
  }
}
