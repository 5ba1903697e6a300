/*
 * Lists the JobMarketMessageType entries for one JobMarketMessage, which arrives serialized in the
 * arguments under "jobmarketmessage". The message's name becomes the title, and its id is sent as
 * typeId to the injected JobMarketMessageTypeListPresenter. setContentData replaces the adapter
 * contents with the returned list. Rows are separated by dividers, and tapping a row opens
 * JobMarketMessageTypeDetailActivity with that entry.
 */
package cn.valnoro.app.employee.jobmarket.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.JobMarketMessage;
import cn.valnoro.app.data.bean.JobMarketMessageType;
import cn.valnoro.app.employee.jobmarket.activitty.JobMarketMessageTypeDetailActivity;
import cn.valnoro.app.employee.jobmarket.adapter.JobMarketMessageTypeListAdapter;
import cn.valnoro.app.employee.jobmarket.contract.JobMarketMessageTypeListContract;
import cn.valnoro.app.employee.jobmarket.presenter.JobMarketMessageTypeListPresenter;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobMarketMessageTypeListFragment extends BaseRvListNoMoreFragment<JobMarketMessageTypeListPresenter, ArrayList<JobMarketMessageType>> implements JobMarketMessageTypeListContract.View<ArrayList<JobMarketMessageType>> {
    /**
     * Read from the arguments in initArguments; both the title and the typeId request depend on
     * it.
     */
    private JobMarketMessage mJobMarketMessage;
    private TitleBar mTitlebar;

    public static JobMarketMessageTypeListFragment newInstance() {
            Bundle arguments = new Bundle();
            JobMarketMessageTypeListFragment fragment = new JobMarketMessageTypeListFragment();
            fragment.setArguments(arguments);
            return fragment;
    }
    /**
     * Callers pass a Bundle with a Serializable JobMarketMessage under "jobmarketmessage", which
     * initArguments requires.
     */
    public static JobMarketMessageTypeListFragment newInstance(Bundle arguments) {
        JobMarketMessageTypeListFragment fragment = new JobMarketMessageTypeListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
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
    }

    /**
     * Uses mTitlebar, so initTitleBar must already have run. The cast assumes the entry is a
     * JobMarketMessage.
     */
    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        mJobMarketMessage = (JobMarketMessage) arguments.getSerializable("jobmarketmessage");
        mTitlebar.setTitle(mJobMarketMessage.getName());
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new JobMarketMessageTypeListAdapter(getContext(),null);
    }
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // VERTICAL matches a vertical list, so a divider is drawn between consecutive rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobMarketMessageType jobMarketMessageType= (JobMarketMessageType) adapter.getData().get(position);
                JobMarketMessageTypeDetailActivity.show(getContext(),jobMarketMessageType);
            }
        });
    }
    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * For example, a message with id 7 produces the params typeId=7. This needs mJobMarketMessage,
     * so initArguments must come first.
     */
    @Override
    protected void getContentData() {
        HttpParams params = new HttpParams();
        params.put("typeId",mJobMarketMessage.getId());
        mPresenter.getContentData(params);
    }

    /**
     * Clearing first makes each load replace the previous rows rather than append to them.
     */
    @Override
    public void setContentData(ArrayList<JobMarketMessageType> data) {
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }
}
