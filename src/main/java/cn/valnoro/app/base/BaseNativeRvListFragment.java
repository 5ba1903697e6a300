/*
 * Makes the list pull-to-refresh through a platform refresh layout and requires subclasses to
 * supply the next-page loader; a pull reloads from the start through getContentData().
 */
package cn.valnoro.app.base;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.valnoro.app.R;
import cn.valnoro.app.base.contract.BaseListContract;

/**
 * A list with no title part of its own, refreshing through the platform's SwipeRefreshLayout and
 * loading more at its end.
 */
public abstract class BaseNativeRvListFragment<P extends BaseListContract.Presenter, M> extends BaseListFragment<P>
        implements BaseListContract.View<M> {

    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected abstract void getMoreContentData();

    @Override
    protected void initRefresh() {
        // The refresh layout is optional; without it, neither refreshing nor stopping does
        // anything.
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getContentData();
                }
            });
        }
    }

    @Override
    protected void stopRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }
}
