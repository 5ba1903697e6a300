/*
 * Dagger factory that builds OkGo on each get call by passing the App from contextProvider to the
 * module's providesOkGo; create wraps a given module and provider in a new factory.
 */
package cn.valnoro.app.dagger.module;

import cn.valnoro.app.App;

import com.lzy.okgo.OkGo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesOkGoFactory implements Factory<OkGo> {

  private final ApiModule module;
  private final Provider<App> contextProvider;

  public ApiModule_ProvidesOkGoFactory(ApiModule module, Provider<App> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkGo get() {
    // A null from providesOkGo raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providesOkGo(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkGo> create(ApiModule module, Provider<App> contextProvider) {
    return new ApiModule_ProvidesOkGoFactory(module, contextProvider);
  }
}
