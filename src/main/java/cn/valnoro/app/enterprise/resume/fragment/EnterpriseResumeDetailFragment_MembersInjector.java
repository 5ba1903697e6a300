/*
 * Gives an EnterpriseResumeDetailFragment its presenter through Dagger's MembersInjector. The
 * injector holds a Provider of EnterpriseResumeDetailPresenter and throws NullPointerException for
 * a null fragment. Otherwise it passes fragment and provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter, which sets the presenter field the
 * fragment inherits.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseResumeDetailFragment_MembersInjector implements MembersInjector<EnterpriseResumeDetailFragment> {
  private final Provider<EnterpriseResumeDetailPresenter> mPresenterProvider;

  public EnterpriseResumeDetailFragment_MembersInjector(Provider<EnterpriseResumeDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseResumeDetailFragment> create(Provider<EnterpriseResumeDetailPresenter> mPresenterProvider) {  
      return new EnterpriseResumeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseResumeDetailFragment instance) {  
    // The null check comes before the delegation, so a null fragment never reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
