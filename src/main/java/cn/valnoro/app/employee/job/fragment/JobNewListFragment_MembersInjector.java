/*
 * Fills the presenter field of a JobNewListFragment from the stored provider, passing the work to
 * the base fragment's injector helper. create and the constructor only keep the provider. A null
 * fragment is rejected with NullPointerException before any injection happens.
 */
package cn.valnoro.app.employee.job.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.job.presenter.JobNewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobNewListFragment_MembersInjector implements MembersInjector<JobNewListFragment> {
  private final Provider<JobNewListPresenter> mPresenterProvider;

  public JobNewListFragment_MembersInjector(Provider<JobNewListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobNewListFragment> create(
      Provider<JobNewListPresenter> mPresenterProvider) {
    return new JobNewListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobNewListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
