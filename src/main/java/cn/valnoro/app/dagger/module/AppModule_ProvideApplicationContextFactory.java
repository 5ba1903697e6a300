/*
 * Wraps AppModule's provideApplicationContext for Dagger. Each get calls that method again and
 * throws a NullPointerException with the given message when it returns null.
 */
package cn.valnoro.app.dagger.module;

import cn.valnoro.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the App held by AppModule on each get call.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  /**
   * The module instance passed in by DaggerAppComponent's Builder.
   */
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
