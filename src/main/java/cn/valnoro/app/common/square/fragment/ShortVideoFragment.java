/*
 * Shows short videos in a two-column staggered grid, with paged loading and a refresh layout.
 * getContentData restarts at page 0 and getMoreContentData asks for the next page, both through
 * one shared HttpParams, and the presenter answers through setContentData and setMoreContentData.
 * When the user is signed in, the ids of liked videos are fetched on load and on every resume, and
 * saveVideoIds marks the matching beans. A row tap opens CeShiShortVideoDetailActivity with the
 * whole list, or the login page when signed out.
 */
package cn.valnoro.app.common.square.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.base.listener.OnTabReselectListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.square.activity.CeShiShortVideoDetailActivity;
import cn.valnoro.app.common.square.adapter.ShortVideoAdapter;
import cn.valnoro.app.common.square.contract.ShortVideoContract;
import cn.valnoro.app.common.square.persenter.ShortVideoPersenter;
import cn.valnoro.app.data.bean.MainVideoBean;
import cn.valnoro.app.utils.AccountHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 短视频页面
 * 该页面用于展示短视频
 */
public class ShortVideoFragment extends BaseRvListFragment<ShortVideoPersenter, ArrayList<MainVideoBean>> implements ShortVideoContract.View<ArrayList<MainVideoBean>>, OnTabReselectListener {
    /**
     * Bound to content_view by ShortVideoFragment_ViewBinding.
     */
    @BindView(R.id.content_view)
    LinearLayout mLinearLayout;
    /**
     * Created at the end of initWidget and reused for every page request, so a key put once, such
     * as PageSize, stays for later pages.
     */
    private HttpParams httpParams;
    /**
     * The page last asked for: 0 after a refresh, then 1, 2 and so on with each load-more.
     */
    private int mPageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.shortvideo_fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        RecyclerView.ItemDecoration offCountDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 5dp left gap, except items in the first column (span index 0),
                // which get none.
                outRect.left = (int) getResources().getDimension(R.dimen.dp_5);
                // This cast holds because the grid uses the StaggeredGridLayoutManager set above.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (params.getSpanIndex() == 0) {
                    outRect.left = 0;
                }
            }
        };
        mRecyclerView.addItemDecoration(offCountDecoration);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only adapter position 0 goes without the 10dp top gap; position 1 gets it even
                // when it starts the second column.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.dp_10);
                }
            }
        });

        AndPermission.with(mContext)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    }
                })
                .start();
        // Must exist before getContentData runs, since that method writes into it.
        httpParams = new HttpParams();
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new ShortVideoAdapter(null);
    }

    @Override
    protected void getContentData() {
        mPageIndex = 0;
        // Putting page 0 here means a refresh always restarts paging; with PageSize "10", page 0
        // asks for the first ten items.
        httpParams.put("pageindex", mPageIndex);
        httpParams.put("PageSize", "10");
        mPresenter.getContentData(httpParams);
        // Like ids are fetched only when the user is signed in; saveVideoIds then marks them on
        // the loaded beans.
        if (AccountHelper.isLogin()) {
            mPresenter.getMyLikeVideoIds();
        }
    }

    @Override
    public void getMoreContentData() {
        // Pre-increment: after a refresh the first load-more sends pageindex 1 and the next one 2,
        // and the index grows whether or not the request succeeds.
        httpParams.put("pageindex", ++mPageIndex);
        mPresenter.getMoreContentData(httpParams);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);

    }

    @Override
    public void setContentData(ArrayList<MainVideoBean> data) {
        mBaseAdapter.setNewData(data);
    }

    @Override
    public void setMoreContentData(ArrayList<MainVideoBean> data) {
        mBaseAdapter.addData(data);
    }

    @Override
    public void onTabReselect() {
        // A repeated tap on this tab starts a refresh of the list.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's own data list is passed on as is, with the tapped position and
                // view.
                ArrayList<MainVideoBean> mainVideoBeans = (ArrayList<MainVideoBean>) mBaseAdapter.getData();

                if (AccountHelper.isLogin()) {
                    CeShiShortVideoDetailActivity.show(getActivity(), mainVideoBeans, position, view);
                } else {
                    AccountHelper.jumpToLogin(getActivity());
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the like-id fetch on every resume while the user is signed in.
        if (AccountHelper.isLogin()) {
            mPresenter.getMyLikeVideoIds();
        }
    }

    @Override
    public void saveVideoIds(ArrayList<String> data) {
        // Clears each bean's like flag, then sets it on beans whose id is in data, so an empty
        // data list leaves every bean unliked. Only the bean flags change; no adapter notify is
        // made here.
        ArrayList<MainVideoBean> beans = (ArrayList<MainVideoBean>) mBaseAdapter.getData();
        for (MainVideoBean bean : beans) {
            bean.setLike(false);
            for (String datum : data) {
                if (bean.getId().equals(datum)) {
                    bean.setLike(true);
                }
            }
        }
    }

    @Override
    public void setContentType(RequestType type) {
        super.setContentType(type);
        switch (type) {
            // LOADING and SUCCESS switch the page view, ERROR only sets the error message text,
            // and other types get just the base handling.
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.setErrorViewMsg("暂无更多数据");
                break;
            default:
                break;
        }
    }


}
