/*
 * Supplies JobSeekersPresenter instances for Dagger by pairing a DaoSession provider with a
 * members injector. Every get call asks the provider for a session, builds a new presenter around
 * it, and runs the injector on that presenter before returning it, so nothing is cached here.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobSeekersPresenter_Factory implements Factory<JobSeekersPresenter> {
  private final MembersInjector<JobSeekersPresenter> jobSeekersPresenterMembersInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  public JobSeekersPresenter_Factory(
      MembersInjector<JobSeekersPresenter> jobSeekersPresenterMembersInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.jobSeekersPresenterMembersInjector = jobSeekersPresenterMembersInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public JobSeekersPresenter get() {
    return MembersInjectors.injectMembers(
        jobSeekersPresenterMembersInjector, new JobSeekersPresenter(mDaoSessionProvider.get()));
  }

  /**
   * Static shortcut that only wraps its two arguments in a new factory.
   */
  public static Factory<JobSeekersPresenter> create(
      MembersInjector<JobSeekersPresenter> jobSeekersPresenterMembersInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    return new JobSeekersPresenter_Factory(jobSeekersPresenterMembersInjector, mDaoSessionProvider);
  }
}
