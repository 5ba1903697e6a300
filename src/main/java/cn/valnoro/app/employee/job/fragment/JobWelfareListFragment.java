/*
 * Shows a paged job list, 20 to a page, under its own fixed title. It sends the same request keys
 * as the newest-jobs list: AreaId from the saved city code (or a fixed default), PageIndex and
 * PageSize. Which jobs come back is therefore decided by JobWelfareListPresenter. getContentData
 * starts a new parameter set at page 0, and getMoreContentData reuses it with only the page index
 * changed. setContentData replaces the rows and setMoreContentData appends them; both advance
 * mPageIndex. Tapping a row opens that job's detail screen.
 */
package cn.valnoro.app.employee.job.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.adapter.JobAdapter;
import cn.valnoro.app.employee.job.contract.JobWelfareListContract;
import cn.valnoro.app.employee.job.presenter.JobWelfareListPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobWelfareListFragment extends BaseRvListNoRefreshFragment<JobWelfareListPresenter, ArrayList<JobInfo>>
        implements JobWelfareListContract.View<ArrayList<JobInfo>> {

    /**
     * Built by getContentData and reused by every later page until the next full load, so a
     * more-load depends on a content load having run first.
     */
    private HttpParams mHttpParams;
    /**
     * The next page to request: set to 0 on each full load and raised only when a page arrives, so
     * a failed load asks for the same page again.
     */
    private int mPageIndex = 0;

    @Override
    protected void initTitleBar(View view) {
        TitleBar mTitleBar = ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("企业福利");
    }

    public static JobWelfareListFragment newInstance() {
        Bundle args = new Bundle();
        JobWelfareListFragment fragment = new JobWelfareListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new JobAdapter(getContext(), null);
    }

    @Override
    protected void getContentData() {
        // Read again on each full load, so a changed city applies from the next first page.
        String intentionCityCode = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("AreaId", intentionCityCode);
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 20);
        mPresenter.getContentData(mHttpParams);
    }

    @Override
    public void setContentData(ArrayList<JobInfo> data) {
        // After page 0 arrives this is 1, which getMoreContentData then sends as PageIndex.
        mPageIndex++;
        // Clearing first makes a reload replace the list instead of duplicating page 0.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }

    @Override
    protected void getMoreContentData() {
        // Only PageIndex changes; AreaId and PageSize keep the values from getContentData.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> data) {
        // Counted only on delivery, so paging moves forward one page per successful more-load.
        mPageIndex++;
        mBaseAdapter.addData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data built by the two set methods.
                JobInfo jobInfo = (JobInfo)adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });
    }

    @Override
    public void setUpdateData() {
        // Redraws the current rows without changing the data.
        mBaseAdapter.notifyDataSetChanged();
    }
}
