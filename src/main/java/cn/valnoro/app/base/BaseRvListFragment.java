/*
 * Adds pull-down refresh to a paged list. When the layout has a refresh view, pulling it reloads
 * the first page through getContentData, and stopRefreshing closes the refresh header afterwards.
 * Subclasses must supply getMoreContentData for the next page.
 */
package cn.valnoro.app.base;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import cn.valnoro.app.base.contract.BaseListContract;

/**
 * A titled list that refreshes by pulling down and loads more at its end.
 */
public abstract class BaseRvListFragment<P extends BaseListContract.Presenter, M> extends BaseListFragment<P>
        implements BaseListContract.View<M> {

    /**
     * Null when the layout lacks refresh_layout, because the binding looks it up as optional.
     */
    protected PtrClassicFrameLayout mRefreshLayout;

    @Override
    protected abstract void getMoreContentData();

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
        // Only ends a refresh that is under way, so a first load not started by a pull leaves the
        // header alone.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.refreshComplete();
        }
    }
}
