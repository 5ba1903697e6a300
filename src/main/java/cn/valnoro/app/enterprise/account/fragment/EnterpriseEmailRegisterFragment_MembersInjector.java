/*
 * Lets Dagger inject an EnterpriseEmailRegisterFragment. The injector holds a presenter Provider,
 * and each injectMembers call hands the fragment and that provider to the base-class injector,
 * which sets the inherited mPresenter.
 */
package cn.valnoro.app.enterprise.account.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseEmailRegisterFragment_MembersInjector implements MembersInjector<EnterpriseEmailRegisterFragment> {
    private final Provider<EnterpriseRegisterPresenter> mPresenterProvider;

    public EnterpriseEmailRegisterFragment_MembersInjector(Provider<EnterpriseRegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that gives the same result as calling the constructor with the provider.
     */
    public static MembersInjector<EnterpriseEmailRegisterFragment> create(Provider<EnterpriseRegisterPresenter> mPresenterProvider) {
        return new EnterpriseEmailRegisterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EnterpriseEmailRegisterFragment instance) {
        if (instance == null) {
            // A null fragment is rejected with this message, and nothing is injected.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // mPresenter is declared in BasePresenterFragment, so that class's injector performs
            // the assignment.
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
