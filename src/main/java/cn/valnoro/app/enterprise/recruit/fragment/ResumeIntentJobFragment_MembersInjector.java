/*
 * Fills ResumeIntentJobFragment's presenter field from a provider when the dependency graph
 * injects the fragment.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.recruit.presenter.IntentJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeIntentJobFragment_MembersInjector
    implements MembersInjector<ResumeIntentJobFragment> {
  private final Provider<IntentJobPresenter> mPresenterProvider;

  public ResumeIntentJobFragment_MembersInjector(
      Provider<IntentJobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResumeIntentJobFragment> create(
      Provider<IntentJobPresenter> mPresenterProvider) {
    return new ResumeIntentJobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeIntentJobFragment instance) {
    // A null target fails here at once, with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base fragment, so this delegates to the base
    // fragment's injector and hands it the provider.
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
