/*
 * Produces a new EnterpriseRegisterPresenter on every get(), built with the App that
 * contextProvider supplies at call time. The presenter then passes through the members injector,
 * so field injection runs before it is returned. create only wraps the constructor, keeping the
 * same injector and provider pair.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseRegisterPresenter_Factory  implements
        Factory<EnterpriseRegisterPresenter> {
    private final MembersInjector<EnterpriseRegisterPresenter> enterpriseRegisterPresenterMembersInjector;

    private final Provider<App> contextProvider;

    public EnterpriseRegisterPresenter_Factory(
            MembersInjector<EnterpriseRegisterPresenter> enterpriseRegisterPresenterMembersInjector,
            Provider<App> contextProvider) {
        this.enterpriseRegisterPresenterMembersInjector =
                enterpriseRegisterPresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnterpriseRegisterPresenter get() {
        // injectMembers returns the same instance it injected, so callers get the presenter built
        // on this line.
        return MembersInjectors.injectMembers(
                enterpriseRegisterPresenterMembersInjector,
                new EnterpriseRegisterPresenter(contextProvider.get()));
    }

    public static Factory<EnterpriseRegisterPresenter> create(
            MembersInjector<EnterpriseRegisterPresenter> enterpriseRegisterPresenterMembersInjector,
            Provider<App> contextProvider) {
        return new EnterpriseRegisterPresenter_Factory(
                enterpriseRegisterPresenterMembersInjector, contextProvider);
    }
}
