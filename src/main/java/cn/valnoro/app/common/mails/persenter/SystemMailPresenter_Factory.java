/*
 * Builds SystemMailPresenter for dependency injection. Each get() creates a presenter with its
 * no-argument constructor, then applies the members injector before returning it, so any field
 * injection runs after construction. The create method simply wraps the injector in a new factory.
 */
package cn.valnoro.app.common.mails.persenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemMailPresenter_Factory implements Factory<SystemMailPresenter> {
    private final MembersInjector<SystemMailPresenter> systemMailPresenterMembersInjector;

    public SystemMailPresenter_Factory(
            MembersInjector<SystemMailPresenter> systemMailPresenterMembersInjector) {
        this.systemMailPresenterMembersInjector = systemMailPresenterMembersInjector;
    }

    @Override
    public SystemMailPresenter get() {
        return MembersInjectors.injectMembers(
                systemMailPresenterMembersInjector, new SystemMailPresenter());
    }

    public static Factory<SystemMailPresenter> create(
            MembersInjector<SystemMailPresenter> systemMailPresenterMembersInjector) {
        return new SystemMailPresenter_Factory(systemMailPresenterMembersInjector);
    }
}
