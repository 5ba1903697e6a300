/*
 * Supplies the presenter to OtherUserHomeFragment2 as a Dagger MembersInjector. The constructor,
 * or create, keeps a Provider of OtherUserHomePersenter, and injectMembers passes the fragment
 * together with that provider to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.OtherUserHomePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUserHomeFragment2_MembersInjector implements MembersInjector<OtherUserHomeFragment2> {

    private final Provider<OtherUserHomePersenter> mPresenterProvider;

    public OtherUserHomeFragment2_MembersInjector(
            Provider<OtherUserHomePersenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OtherUserHomeFragment2> create(
            Provider<OtherUserHomePersenter> mPresenterProvider) {
        return new OtherUserHomeFragment2_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OtherUserHomeFragment2 instance) {
        // A null fragment fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
