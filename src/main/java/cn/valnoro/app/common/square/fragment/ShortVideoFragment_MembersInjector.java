/*
 * Supplies the presenter to ShortVideoFragment as a Dagger MembersInjector. The constructor, or
 * create, keeps a Provider of ShortVideoPersenter, and injectMembers passes the fragment together
 * with that provider to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.common.square.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.common.square.persenter.ShortVideoPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
    private final Provider<ShortVideoPersenter> mPresenterProvider;

    public ShortVideoFragment_MembersInjector(Provider<ShortVideoPersenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShortVideoFragment> create(
            Provider<ShortVideoPersenter> mPresenterProvider) {
        return new ShortVideoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShortVideoFragment instance) {
        // A null fragment fails at once with a NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
