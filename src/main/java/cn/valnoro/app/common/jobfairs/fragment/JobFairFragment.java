/*
 * Shows the list of job fairs in a list without pull-to-refresh. getContentData asks the injected
 * presenter for data with no parameters, and the result arrives in setContentData, which replaces
 * the adapter contents. Tapping a row opens that fair's detail screen by its id. The paging hooks
 * have empty bodies, so only the first load fills the list.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.common.jobfairs.activity.JobFairDetailActivity;
import cn.valnoro.app.common.jobfairs.adapter.JobFairsAdapter;
import cn.valnoro.app.common.jobfairs.presenter.JobFairPresenter;
import cn.valnoro.app.data.bean.JobFair;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class JobFairFragment extends BaseRvListNoRefreshFragment<JobFairPresenter, ArrayList<JobFair>> {
    public static JobFairFragment newInstance() {
        Bundle bundle = new Bundle();
        JobFairFragment jobFairFragment = new JobFairFragment();
        jobFairFragment.setArguments(bundle);
        return jobFairFragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = (TitleBar) ButterKnife.findById(rootView, R.id.title_bar);
        // The back arrow finishes the hosting activity.
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        }));
        titleBar.setTitle("招聘会");

    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with null data; rows arrive later through setContentData.
        return new JobFairsAdapter(getContext(), null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);

    }

    @Override
    protected void initListener() {
        // super runs first so the base class listeners stay in place before the row click handler
        // is added.
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's data list, and the entry is cast to
                // JobFair. Only its id is passed to the detail activity.
                JobFair jobFair = (JobFair) adapter.getData().get(position);
                JobFairDetailActivity.show(JobFairFragment.this.getContext(), jobFair.getId());
            }
        });
    }

    @Override
    protected void getContentData() {
        // Null means no request parameters, so the presenter is asked for the list with no filter.
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<JobFair> datas) {
        // setNewData replaces rather than appends, so a repeated load shows only the latest
        // result.
        mBaseAdapter.setNewData(datas);
    }

    @Override
    protected void getMoreContentData() {

    }

    @Override
    public void setMoreContentData(ArrayList<JobFair> datas) {

    }
}
