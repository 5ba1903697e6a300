/*
 * Dagger module that keeps the fragment given to its constructor and provides that fragment's
 * Activity, scoped per fragment.
 */
package cn.valnoro.app.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.valnoro.app.dagger.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
