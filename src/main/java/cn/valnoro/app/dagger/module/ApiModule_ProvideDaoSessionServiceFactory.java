package cn.valnoro.app.dagger.module;

import cn.valnoro.app.App;
import cn.valnoro.app.widget.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DaoSession built by ApiModule from the App. The method is @PerApp, so the component
 * wraps this factory in a DoubleCheck and it runs once per component.
 */
public final class ApiModule_ProvideDaoSessionServiceFactory implements Factory<DaoSession> {
  private final ApiModule module;

  private final Provider<App> appProvider;

  public ApiModule_ProvideDaoSessionServiceFactory(ApiModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.provideDaoSessionService(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(ApiModule module, Provider<App> appProvider) {
    return new ApiModule_ProvideDaoSessionServiceFactory(module, appProvider);
  }
}
