/*
 * Injects SearchDetailPresenter into ResumeSearchDetailFragment. create wraps a presenter
 * Provider, and injectMembers passes that provider to the base fragment's injector, which fills
 * the inherited presenter field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.SearchDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeSearchDetailFragment_MembersInjector implements MembersInjector<ResumeSearchDetailFragment> {
  /**
   * Kept for the injector's lifetime and handed on unresolved.
   */
  private final Provider<SearchDetailPresenter> mPresenterProvider;

  public ResumeSearchDetailFragment_MembersInjector(Provider<SearchDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeSearchDetailFragment> create(Provider<SearchDetailPresenter> mPresenterProvider) {  
      return new ResumeSearchDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeSearchDetailFragment instance) {  
    // A null target fails at once with a NullPointerException rather than reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
