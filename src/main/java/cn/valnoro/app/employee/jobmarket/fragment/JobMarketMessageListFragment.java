/*
 * Shows job-market messages as a two-column grid under a title bar whose back button finishes the
 * host activity. Data is requested from the injected JobMarketMessagePresenter through
 * getContentData with no query parameters. setContentData replaces the adapter's list with the
 * result. Tapping a cell opens JobMarketMessageTypeListActivity with that message.
 */
package cn.valnoro.app.employee.jobmarket.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.JobMarketMessage;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageTypeListActivity;
import cn.valnoro.app.employee.jobmarket.adapter.JobMarketMessageAdapter;
import cn.valnoro.app.employee.jobmarket.contract.JobMarketMessageContract;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessagePresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.decoration.GridSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class JobMarketMessageListFragment extends BaseRvListNoMoreFragment<JobMarketMessagePresenter, ArrayList<JobMarketMessage>> implements JobMarketMessageContract.View<ArrayList<JobMarketMessage>> {
    private TitleBar mTitlebar;

    public static JobMarketMessageListFragment newInstance() {
            Bundle arguments = new Bundle();
            JobMarketMessageListFragment fragment = new JobMarketMessageListFragment();
            fragment.setArguments(arguments);
            return fragment;
    }
    /**
     * Looks up R.id.title_bar in the inflated root, so the layout must contain it. Back closes the
     * whole hosting activity.
     */
    @Override
    protected void initTitleBar(View rootView) {
        mTitlebar= ButterKnife.findById(rootView, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });
        mTitlebar.setTitle("职场资讯");
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new JobMarketMessageAdapter(getContext(),null);
    }
    /**
     * Runs after super.initWidget, which the code relies on to provide mRecyclerView, and then
     * installs a two-column grid with 2dp gaps.
     */
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(2), UIHelper.dpToPx(2)));
        mRecyclerView.setHasFixedSize(true);
        // Every position takes one span, so with 2 spans positions 0 and 1 share the first row and
        // positions 2 and 3 share the second.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeeee));
        // Caching span indexes is valid here because the span size never varies by position.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        mRecyclerView.setLayoutManager(layoutManager);
    }
    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobMarketMessage jobMessage= (JobMarketMessage) adapter.getData().get(position);
                JobMarketMessageTypeListActivity.show(getContext(),jobMessage);
            }
        });
    }
    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * Sends no query parameters, unlike JobMarketMessageTypeListFragment, which sends a typeId.
     */
    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    /**
     * Clearing before adding makes a reload replace the rows instead of appending them. An empty
     * list leaves the grid empty.
     */
    @Override
    public void setContentData(ArrayList<JobMarketMessage> data) {
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }
}
