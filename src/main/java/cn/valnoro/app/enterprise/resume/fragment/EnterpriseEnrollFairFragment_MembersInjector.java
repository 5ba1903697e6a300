/*
 * Gives an EnterpriseEnrollFairFragment its presenter through Dagger's MembersInjector. create
 * wraps a Provider of EnterpriseEnrollFairPresenter. injectMembers throws NullPointerException for
 * a null fragment and otherwise passes fragment and provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter, which fills the presenter field the
 * fragment inherits.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseEnrollFairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseEnrollFairFragment_MembersInjector implements MembersInjector<EnterpriseEnrollFairFragment> {
  private final Provider<EnterpriseEnrollFairPresenter> mPresenterProvider;

  public EnterpriseEnrollFairFragment_MembersInjector(Provider<EnterpriseEnrollFairPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseEnrollFairFragment> create(Provider<EnterpriseEnrollFairPresenter> mPresenterProvider) {  
      return new EnterpriseEnrollFairFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseEnrollFairFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on, not a presenter instance; obtaining the instance is left
    // to the base injector.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
