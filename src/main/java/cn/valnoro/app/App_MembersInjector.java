package cn.valnoro.app;

import com.lzy.okgo.OkGo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the configured OkGo into App's field, so that field must stay non-private. Getting it runs
 * ApiModule.providesOkGo, which initialises OkGo with the App.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<OkGo> mOkGoProvider;

  public App_MembersInjector(Provider<OkGo> mOkGoProvider) {
    this.mOkGoProvider = mOkGoProvider;
  }

  public static MembersInjector<App> create(Provider<OkGo> mOkGoProvider) {
    return new App_MembersInjector(mOkGoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOkGo = mOkGoProvider.get();
  }

  public static void injectMOkGo(App instance, Provider<OkGo> mOkGoProvider) {
    instance.mOkGo = mOkGoProvider.get();
  }
}
