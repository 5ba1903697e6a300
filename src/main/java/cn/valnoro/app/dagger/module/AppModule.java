/*
 * Dagger module that stores the App given at construction and returns that same instance whenever
 * App is injected.
 */
package cn.valnoro.app.dagger.module;

import cn.valnoro.app.App;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final App context;

    public AppModule(App context) {
        this.context = context;
    }

    @Provides
    public App provideApplicationContext() {
        return context;
    }

}
