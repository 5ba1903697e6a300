/*
 * Sets the fragment's presenter from a Provider: create wraps the provider, and injectMembers
 * hands the instance and the provider to the base fragment's injector, which fills the inherited
 * presenter field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseResumeListFragment_MembersInjector
        implements MembersInjector<EnterpriseResumeListFragment> {
    private final Provider<EnterpriseResumeListPresenter> mPresenterProvider;

    public EnterpriseResumeListFragment_MembersInjector(
            Provider<EnterpriseResumeListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EnterpriseResumeListFragment> create(
            Provider<EnterpriseResumeListPresenter> mPresenterProvider) {
        return new EnterpriseResumeListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EnterpriseResumeListFragment instance) {
        // A null target fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }

}
