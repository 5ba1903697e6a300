package cn.valnoro.app.dagger.component;

import cn.valnoro.app.App;
import cn.valnoro.app.App_MembersInjector;
import cn.valnoro.app.dagger.module.ApiModule;
import cn.valnoro.app.dagger.module.ApiModule_ProvideDaoSessionServiceFactory;
import cn.valnoro.app.dagger.module.ApiModule_ProvidesOkGoFactory;
import cn.valnoro.app.dagger.module.AppModule;
import cn.valnoro.app.dagger.module.AppModule_ProvideApplicationContextFactory;
import cn.valnoro.app.widget.greendao.DaoSession;

import com.lzy.okgo.OkGo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent from AppModule (the App) and ApiModule (OkGo and the DaoSession). The
 * DaoSession is @PerApp, so its provider is wrapped in a DoubleCheck and every caller of
 * getDaoSession gets the same session; OkGo is unscoped, so each injection of App runs
 * providesOkGo again. Instances can only be made through builder().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<DaoSession> provideDaoSessionServiceProvider;

  private Provider<OkGo> providesOkGoProvider;

  private MembersInjector<App> appMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The returned Builder must be given an AppModule before build() succeeds; the
   * ApiModule is made with its no-argument constructor when none is given.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        AppModule_ProvideApplicationContextFactory.create(builder.appModule);

    this.provideDaoSessionServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDaoSessionServiceFactory.create(
                builder.apiModule, provideApplicationContextProvider));

    this.providesOkGoProvider =
        ApiModule_ProvidesOkGoFactory.create(builder.apiModule, provideApplicationContextProvider);

    this.appMembersInjector = App_MembersInjector.create(providesOkGoProvider);
  }

  @Override
  public App getAppContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return provideDaoSessionServiceProvider.get();
  }

  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming AppModule's canonical class name if the setter
     * never ran.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
