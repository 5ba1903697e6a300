/*
 * Dagger members injector that supplies HotNewsFragment with its presenter. injectMembers rejects
 * a null fragment, then delegates to the base fragment's injector with the presenter provider.
 * create() builds the injector from that provider.
 */
package cn.valnoro.app.enterprise.hotnews;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotNewsFragment_MembersInjector implements MembersInjector<HotNewsFragment> {
    private final Provider<HotNewsPresenter> mPresenterProvider;

    public HotNewsFragment_MembersInjector(Provider<HotNewsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(HotNewsFragment instance) {
        // Fails fast, so a missing fragment shows up here rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<HotNewsFragment> create(Provider<HotNewsPresenter> mPresenterProvider) {
        return new HotNewsFragment_MembersInjector(mPresenterProvider);
    }
}
