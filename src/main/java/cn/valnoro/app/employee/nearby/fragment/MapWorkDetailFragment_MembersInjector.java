/*
 * Supplies a MapWorkDetailFragment with its MapWorkDetailPresenter. The provider passed to create
 * or to the constructor is kept in a field. Each injectMembers call passes the fragment and that
 * provider to BasePresenterFragment_MembersInjector.injectMPresenter.
 */
package cn.valnoro.app.employee.nearby.fragment;

import cn.valnoro.app.base.BasePresenterFragment_MembersInjector;
import cn.valnoro.app.employee.search.presenter.MapWorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MapWorkDetailFragment_MembersInjector implements MembersInjector<MapWorkDetailFragment> {
    private final Provider<MapWorkDetailPresenter> mPresenterProvider;

    public MapWorkDetailFragment_MembersInjector(Provider<MapWorkDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MapWorkDetailFragment> create(
            Provider<MapWorkDetailPresenter> mPresenterProvider) {return new MapWorkDetailFragment_MembersInjector(mPresenterProvider);}


    @Override
    public void injectMembers(MapWorkDetailFragment instance) {
        // A null fragment is rejected with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
