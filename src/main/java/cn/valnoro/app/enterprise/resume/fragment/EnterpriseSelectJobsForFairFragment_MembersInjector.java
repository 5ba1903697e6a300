/*
 * Injects the presenter into EnterpriseSelectJobsForFairFragment. create wraps a presenter
 * Provider, and injectMembers hands that provider to the base fragment's injector, which fills the
 * inherited presenter field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseSelectJobsForFairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseSelectJobsForFairFragment_MembersInjector implements MembersInjector<EnterpriseSelectJobsForFairFragment> {
  /**
   * Held for the injector's lifetime and passed on unresolved.
   */
  private final Provider<EnterpriseSelectJobsForFairPresenter> mPresenterProvider;

  public EnterpriseSelectJobsForFairFragment_MembersInjector(Provider<EnterpriseSelectJobsForFairPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseSelectJobsForFairFragment> create(Provider<EnterpriseSelectJobsForFairPresenter> mPresenterProvider) {  
      return new EnterpriseSelectJobsForFairFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseSelectJobsForFairFragment instance) {  
    // A null target fails at once with a NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
