/*
 * Shows the jobs the employee has viewed, under a fixed header, and opens a job's detail screen
 * when its row is tapped. The base list fragment takes its adapter from getListAdapter and loads
 * rows through getContentData. The presenter hands the rows back through setContentData, which
 * clears the list and then appends the new rows. Both load-more hooks are empty, so the list only
 * ever shows the first load.
 */
package cn.valnoro.app.employee.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.JobHistoryInfo;
import cn.valnoro.app.employee.account.adapter.EmployeeHaveReadJobListAdapter;
import cn.valnoro.app.employee.account.contract.EmployeeHaveReadJobListContract;
import cn.valnoro.app.employee.account.persenter.EmployeeHaveReadJobListPresenter;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EmployeeHaveReadJobListFragment extends BaseRvListNoRefreshFragment<EmployeeHaveReadJobListPresenter, ArrayList<JobHistoryInfo>>
        implements EmployeeHaveReadJobListContract.View<ArrayList<JobHistoryInfo>> {


    public static EmployeeHaveReadJobListFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeHaveReadJobListFragment fragment = new EmployeeHaveReadJobListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        // Unlike the other list screens, this calls the base title-bar setup before customising
        // the back arrow and the title.
        super.initTitleBar(rootView);
        //初始化ActionBar
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the hosting activity.
                getActivity().finish();
            }
        });
        titleBar.setTitle("我看过的职位");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                JobHistoryInfo jobHistoryInfo = (JobHistoryInfo) baseQuickAdapter.getData().get(i);
                // Only the viewed job's id is passed to the detail screen.
                JobDetatilActivity.show(getActivity(), jobHistoryInfo.getId());
            }
        });
    }

    @Override
    protected void getMoreContentData() {

    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        // Inflated with the recycler view as parent so that its layout params resolve.
        // attachToRoot is false because the adapter, not the inflater, adds the header to the
        // list.
        View employee_history_header = LayoutInflater.from(getContext()).inflate(R.layout.employee_history_header, mRecyclerView, false);
        // Runs after super.initWidget, so the header is added to the adapter the base class has
        // already created.
        mBaseAdapter.addHeaderView(employee_history_header);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new EmployeeHaveReadJobListAdapter(getContext(),null);
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<JobHistoryInfo> data) {
        // The adapter's existing list is emptied in place and then refilled, so the adapter keeps
        // the same list instance.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }

    @Override
    public void setMoreContentData(ArrayList<JobHistoryInfo> data) {
        //没有
    }
}
