/*
 * Supplies a VideoConfirmsReleaseFragment with its presenter. One Provider of
 * VideoConfirmsReleasePresenter is kept, and injectMembers passes it with the fragment to
 * BasePresenterFragment_MembersInjector.injectMPresenter. create is a static factory equivalent to
 * the constructor.
 */
package cn.valnoro.app.common.rvideo.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmsReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConfirmsReleaseFragment_MembersInjector implements MembersInjector<VideoConfirmsReleaseFragment> {
  private final Provider<VideoConfirmsReleasePresenter> mPresenterProvider;

  public VideoConfirmsReleaseFragment_MembersInjector(Provider<VideoConfirmsReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoConfirmsReleaseFragment> create(Provider<VideoConfirmsReleasePresenter> mPresenterProvider) {
      return new VideoConfirmsReleaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoConfirmsReleaseFragment instance) {
    // Fails fast on a null fragment instead of handing it to the shared base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
