package cn.valnoro.app.base;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.valnoro.app.R;
import cn.valnoro.app.base.contract.BaseListContract;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.view.MultiplePageView;

/**
 * A list with no title part of its own, refreshing through the platform's SwipeRefreshLayout and
 * loading more at its end.
 */
public abstract class BaseNativeRvListFragment<P extends BaseListContract.Presenter, M> extends BasePresenterFragment<P>
        implements BaseListContract.View<M> {

    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected MultiplePageView mMultiplePageView;
    protected FloatingActionButton mFloatingActionButton;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseQuickAdapter mBaseAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_rv_list_fragment;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mBaseAdapter = getListAdapter();
        mLayoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mBaseAdapter);
        mBaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreContentData();
            }
        }, mRecyclerView);
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getContentData();
                }
            });
        }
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
        getContentData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public abstract BaseQuickAdapter getListAdapter();

    protected abstract void getContentData();

    protected abstract void getMoreContentData();

    @Override
    public void setContentType(RequestType requestType) {
        if (requestType != RequestType.TYPE_LOADING && mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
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

    @Override
    public void setFooterType(RequestFootType footType) {
        switch (footType) {
            case TYPE_SUCCESS:
                mBaseAdapter.loadMoreComplete();
                break;
            case TYPE_NO_MORE:
                mBaseAdapter.loadMoreEnd();
                break;
            case TYPE_NO_MORE_AND_GONE_VIEW:
                mBaseAdapter.loadMoreEnd(true);
                break;
            case TYPE_ERROR:
            case TYPE_NET_ERROR:
                mBaseAdapter.loadMoreFail();
                break;
            default:
                break;
        }
    }
}
