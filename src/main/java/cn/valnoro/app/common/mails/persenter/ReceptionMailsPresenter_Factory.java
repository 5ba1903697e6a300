/*
 * Builds ReceptionMailsPresenter for dependency injection. Each get() takes the App from
 * contextProvider, passes it to the constructor, then runs the members injector over the new
 * instance before returning it. The static create method only wraps the two dependencies in a new
 * factory.
 */
package cn.valnoro.app.common.mails.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceptionMailsPresenter_Factory implements Factory<ReceptionMailsPresenter> {
    private final MembersInjector<ReceptionMailsPresenter> receptionMailsPresenterMembersInjector;

    private final Provider<App> contextProvider;

    public ReceptionMailsPresenter_Factory(
            MembersInjector<ReceptionMailsPresenter> receptionMailsPresenterMembersInjector,
            Provider<App> contextProvider) {
        this.receptionMailsPresenterMembersInjector = receptionMailsPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReceptionMailsPresenter get() {
        // The constructor runs first and member injection second, so injected fields are set on a
        // fully constructed presenter.
        return MembersInjectors.injectMembers(
                receptionMailsPresenterMembersInjector,
                new ReceptionMailsPresenter(contextProvider.get()));
    }

    public static Factory<ReceptionMailsPresenter> create(
            MembersInjector<ReceptionMailsPresenter> receptionMailsPresenterMembersInjector,
            Provider<App> contextProvider) {
        return new ReceptionMailsPresenter_Factory(
                receptionMailsPresenterMembersInjector, contextProvider);
    }
}
