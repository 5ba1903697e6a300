/*
 * Supplies the presenter to ReportFragment as a Dagger MembersInjector. The constructor, or
 * create, keeps a Provider of ReportPersenter, and injectMembers passes the fragment together with
 * that provider to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.ReportPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
    private final Provider<ReportPersenter> mPresenterProvider;

    public ReportFragment_MembersInjector(Provider<ReportPersenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReportFragment> create(
            Provider<ReportPersenter> mPresenterProvider) {
        return new ReportFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReportFragment instance) {
        // A null fragment fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
