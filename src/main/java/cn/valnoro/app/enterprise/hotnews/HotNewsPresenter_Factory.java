/*
 * Dagger factory for HotNewsPresenter. get() calls the no-argument constructor and then runs the
 * members injector on the new presenter, so each call returns a fresh instance. create() wraps an
 * injector in a new factory.
 */
package cn.valnoro.app.enterprise.hotnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotNewsPresenter_Factory implements Factory<HotNewsPresenter> {
    private final MembersInjector<HotNewsPresenter> hotNewsPresenterMembersInjector;

    public HotNewsPresenter_Factory(
            MembersInjector<HotNewsPresenter> hotNewsPresenterMembersInjector) {
        this.hotNewsPresenterMembersInjector = hotNewsPresenterMembersInjector;
    }

    @Override
    public HotNewsPresenter get() {
        return MembersInjectors.injectMembers(
                hotNewsPresenterMembersInjector, new HotNewsPresenter());
    }

    public static Factory<HotNewsPresenter> create(
            MembersInjector<HotNewsPresenter> hotNewsPresenterMembersInjector) {
        return new HotNewsPresenter_Factory(hotNewsPresenterMembersInjector);
    }
}
