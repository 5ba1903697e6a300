/*
 * Supplies a VideoConfirmEditFragment with its presenter. The injector keeps one Provider of
 * VideoConfirmEditPresenter, and injectMembers hands that provider to
 * BasePresenterFragment_MembersInjector.injectMPresenter together with the fragment. create is a
 * static factory that builds the same injector as the constructor.
 */
package cn.valnoro.app.common.rvideo.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.rvideo.persenter.VideoConfirmEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConfirmEditFragment_MembersInjector implements MembersInjector<VideoConfirmEditFragment> {
  private final Provider<VideoConfirmEditPresenter> mPresenterProvider;

  public VideoConfirmEditFragment_MembersInjector(Provider<VideoConfirmEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoConfirmEditFragment> create(Provider<VideoConfirmEditPresenter> mPresenterProvider) {
      return new VideoConfirmEditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoConfirmEditFragment instance) {
    // A null instance is rejected here rather than passed on to the shared base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
