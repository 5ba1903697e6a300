/*
 * Adds pull-down refresh to a list loaded in one request. Pulling reloads everything through
 * getContentData, and stopRefreshing closes the header once the data is in. loadsMore answers
 * false, matching BaseListNoMoreContract, which has no next-page call.
 */
package cn.valnoro.app.base;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import cn.valnoro.app.base.contract.BaseListNoMoreContract;

/**
 * A titled list that refreshes by pulling down and loads all of its items at once.
 */
public abstract class BaseRvListNoMoreFragment<P extends BaseListNoMoreContract.Presenter, M> extends BaseListFragment<P>
        implements BaseListNoMoreContract.View<M> {

    /**
     * Null when the layout lacks refresh_layout, because the binding looks it up as optional.
     */
    protected PtrClassicFrameLayout mRefreshLayout;

    @Override
    protected boolean loadsMore() {
        return false;
    }

    @Override
    protected void initRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    getContentData();
                }
            });
        }
    }

    @Override
    protected void stopRefreshing() {
        // Only ends a refresh that is under way; a load not started by a pull leaves the header
        // alone.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.refreshComplete();
        }
    }
}
