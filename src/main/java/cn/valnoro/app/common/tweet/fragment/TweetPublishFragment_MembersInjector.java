/*
 * Supplies the fragment's presenter through the base fragment's injector, using the provider given
 * to the constructor or to create; injectMembers rejects a null fragment with
 * NullPointerException.
 */
package cn.valnoro.app.common.tweet.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.tweet.presenter.TweetPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TweetPublishFragment_MembersInjector implements
        MembersInjector<TweetPublishFragment> {
  /**
   * Kept for the injector's lifetime and passed on unchanged by every injectMembers call.
   */
  private final Provider<TweetPublishPresenter> mPresenterProvider;

  public TweetPublishFragment_MembersInjector(
      Provider<TweetPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TweetPublishFragment> create(
      Provider<TweetPublishPresenter> mPresenterProvider) {
    return new TweetPublishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TweetPublishFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }

}
