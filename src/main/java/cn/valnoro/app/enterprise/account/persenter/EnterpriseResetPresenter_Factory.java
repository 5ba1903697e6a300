/*
 * Factory for EnterpriseResetPresenter. get() builds a new presenter from the App that
 * contextProvider yields at call time, passes it through the members injector and returns it.
 * Nothing is cached here, so each get() returns a distinct instance. create wraps the constructor
 * with the same two dependencies.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseResetPresenter_Factory  implements Factory<EnterpriseResetPresenter> {
    private final MembersInjector<EnterpriseResetPresenter> enterpriseResetPresenterMembersInjector;

    private final Provider<App> contextProvider;

    public EnterpriseResetPresenter_Factory(
            MembersInjector<EnterpriseResetPresenter> enterpriseResetPresenterMembersInjector,
            Provider<App> contextProvider) {
        this.enterpriseResetPresenterMembersInjector = enterpriseResetPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnterpriseResetPresenter get() {
        // injectMembers runs field injection on the new presenter and returns that same object.
        return MembersInjectors.injectMembers(
                enterpriseResetPresenterMembersInjector, new EnterpriseResetPresenter(contextProvider.get()));
    }

    public static Factory<EnterpriseResetPresenter> create(
            MembersInjector<EnterpriseResetPresenter> enterpriseResetPresenterMembersInjector,
            Provider<App> contextProvider) {
        return new EnterpriseResetPresenter_Factory(enterpriseResetPresenterMembersInjector, contextProvider);
    }
}
