/*
 * Turns a presenter fragment into a list screen. initWidget installs the subclass's adapter and
 * layout manager and connects load-more and the retry button to the data methods; initData then
 * starts the first load. The presenter reports back through setContentType, which ends any refresh
 * and switches the status view, and through setFooterType, which moves the adapter's load-more
 * footer between done, no more and failed. Subclasses supply the adapter, the two loaders and the
 * refresh control.
 */
package cn.valnoro.app.base;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.valnoro.app.R;
import cn.valnoro.app.base.contract.BaseContract;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.view.MultiplePageView;

/**
 * What the list screens share: the list with its adapter, the status view that shows loading,
 * empty and error pages over it, the first load, and the footer's load-more states. Each list base
 * adds its own refreshing.
 */
public abstract class BaseListFragment<P extends BaseContract.Presenter> extends BasePresenterFragment<P> {

    /**
     * Required in the layout; binding throws if it is missing.
     */
    protected RecyclerView mRecyclerView;
    /**
     * Optional; every use is null-checked, so layouts without a status view still work.
     */
    protected MultiplePageView mMultiplePageView;
    protected FloatingActionButton mFloatingActionButton;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseQuickAdapter mBaseAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_rv_list_fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Created after the views are bound and the arguments are read, so getListAdapter() may
        // rely on both.
        mBaseAdapter = getListAdapter();
        mLayoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseAdapter);
        // When loadsMore() returns false, the adapter gets no load-more listener and reaching the
        // end of the list requests nothing.
        if (loadsMore()) {
            mBaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    getMoreContentData();
                }
            }, mRecyclerView);
        }
        initRefresh();
        if (mMultiplePageView != null) {
            mMultiplePageView.setOnRetryClickListener(new OnClickNetworkListener() {
                @Override
                public void onNetworkClick(View v) {
                    getContentData();
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts after the widgets and listeners exist, so its answer has views to
        // update.
        getContentData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public abstract BaseQuickAdapter getListAdapter();

    protected abstract void getContentData();

    /** The next page, for the lists that load more at their end. */
    protected void getMoreContentData() {
    }

    protected boolean loadsMore() {
        return true;
    }

    /** Sets up pulling down to refresh (or turns it off). */
    protected abstract void initRefresh();

    /** Ends a refresh in progress once its answer came. */
    protected abstract void stopRefreshing();

    @Override
    public void setContentType(RequestType requestType) {
        // Every state other than loading (success, empty and both errors) ends a pull-to-refresh;
        // loading leaves it running.
        if (requestType != RequestType.TYPE_LOADING) {
            stopRefreshing();
        }
        if (mMultiplePageView == null) {
            return;
        }
        switch (requestType) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
            case TYPE_EMPTY:
                mMultiplePageView.showEmpty();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentTypeErrorMsg(String errorMsg) {
        if (mMultiplePageView != null) {
            mMultiplePageView.setErrorViewMsg(errorMsg);
        }
    }

    /**
     * Uses mBaseAdapter without a null check, so it may only be called after initWidget.
     */
    public void setFooterType(RequestFootType footType) {
        switch (footType) {
            case TYPE_SUCCESS:
                mBaseAdapter.loadMoreComplete();
                break;
            case TYPE_NO_MORE:
                mBaseAdapter.loadMoreEnd();
                break;
            case TYPE_NO_MORE_AND_GONE_VIEW:
                // true hides the footer instead of showing the no-more footer.
                mBaseAdapter.loadMoreEnd(true);
                break;
            case TYPE_ERROR:
            // Both error kinds give the same failed footer; they are not told apart here.
            case TYPE_NET_ERROR:
                mBaseAdapter.loadMoreFail();
                break;
            default:
                break;
        }
    }
}
