/*
 * Dagger members injector that gives an EnterpriseModifyPhoneFragment its presenter from a
 * provider.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseModifyPhoneFragment_MembersInjector implements MembersInjector<EnterpriseModifyPhoneFragment> {

    private final Provider<EnterpriseModifyPhonePresenter> mPresenterProvider;

    public EnterpriseModifyPhoneFragment_MembersInjector(
            Provider<EnterpriseModifyPhonePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EnterpriseModifyPhoneFragment> create(
            Provider<EnterpriseModifyPhonePresenter> mPresenterProvider) {
        return new EnterpriseModifyPhoneFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EnterpriseModifyPhoneFragment instance) {
        if (instance == null) {
            // A null instance is rejected at once rather than injected.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection goes through the base fragment's injector, which sets the inherited mPresenter
        // field from the same provider.
        BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
