/*
 * Supplies EnterpriseRegisterGuidePresenter instances. Each get() builds a new presenter with the
 * App that contextProvider yields at that moment, runs the members injector on it and returns that
 * same instance. create only wraps the constructor with the same injector and provider.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseRegisterGuidePresenter_Factory  implements
        Factory<EnterpriseRegisterGuidePresenter> {
    private final MembersInjector<EnterpriseRegisterGuidePresenter> enterpriseRegisterGuidePresenterMembersInjector;

    private final Provider<App> contextProvider;

    public EnterpriseRegisterGuidePresenter_Factory(
            MembersInjector<EnterpriseRegisterGuidePresenter> enterpriseRegisterGuidePresenterMembersInjector,
            Provider<App> contextProvider) {
        this.enterpriseRegisterGuidePresenterMembersInjector =
                enterpriseRegisterGuidePresenterMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnterpriseRegisterGuidePresenter get() {
        // MembersInjectors.injectMembers calls injectMembers on the new presenter and returns it,
        // so field injection runs after construction and before the presenter is handed out.
        return MembersInjectors.injectMembers(
                enterpriseRegisterGuidePresenterMembersInjector,
                new EnterpriseRegisterGuidePresenter(contextProvider.get()));
    }

    public static Factory<EnterpriseRegisterGuidePresenter> create(
            MembersInjector<EnterpriseRegisterGuidePresenter> enterpriseRegisterGuidePresenterMembersInjector,
            Provider<App> contextProvider) {
        return new EnterpriseRegisterGuidePresenter_Factory(
                enterpriseRegisterGuidePresenterMembersInjector, contextProvider);
    }
}
