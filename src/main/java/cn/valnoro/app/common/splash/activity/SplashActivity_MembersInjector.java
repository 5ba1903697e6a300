/*
 * Dagger members injector for SplashActivity. It holds a provider for the presenter, and
 * injectMembers sets the activity's package-visible mSplashPersenter field to whatever that
 * provider returns.
 */
package cn.valnoro.app.common.splash.activity;

import cn.valnoro.app.common.splash.presenter.SplashPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPersenter> mSplashPersenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPersenter> mSplashPersenterProvider) {  
    this.mSplashPersenterProvider = mSplashPersenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPersenter> mSplashPersenterProvider) {
      return new SplashActivity_MembersInjector(mSplashPersenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mSplashPersenter = mSplashPersenterProvider.get();
  }

  /**
   * Static form that sets the same field from the given provider, without the null check.
   */
  public static void injectMSplashPersenter(SplashActivity instance, Provider<SplashPersenter> mSplashPersenterProvider) {
    instance.mSplashPersenter = mSplashPersenterProvider.get();
  }
}
