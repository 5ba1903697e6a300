package cn.valnoro.app.base;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import cn.valnoro.app.base.contract.BaseListNoRefreshContract;

/**
 * A titled list that loads more at its end and has no pull-down refresh.
 */
public abstract class BaseRvListNoRefreshFragment<P extends BaseListNoRefreshContract.Presenter, M> extends BaseListFragment<P>
        implements BaseListNoRefreshContract.View<M> {

    protected PtrClassicFrameLayout mRefreshLayout;

    @Override
    protected abstract void getMoreContentData();

    @Override
    protected void initRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(false);
        }
    }

    @Override
    protected void stopRefreshing() {
    }
}
