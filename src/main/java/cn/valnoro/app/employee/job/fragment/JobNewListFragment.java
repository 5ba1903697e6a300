/*
 * Shows the newest jobs for the user's intention city, 20 to a page. getContentData starts a new
 * parameter set with the saved city code (or a fixed default) under AreaId and page 0.
 * getMoreContentData reuses that set with only PageIndex changed. The presenter delivers pages to
 * setContentData, which replaces the rows, or setMoreContentData, which appends them; both advance
 * mPageIndex. Tapping a row opens the detail screen for that job's id.
 */
package cn.valnoro.app.employee.job.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoRefreshFragment;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.job.adapter.JobAdapter;
import cn.valnoro.app.employee.job.contract.JobNewListContract;
import cn.valnoro.app.employee.job.presenter.JobNewListPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobNewListFragment extends BaseRvListNoRefreshFragment<JobNewListPresenter, ArrayList<JobInfo>>
        implements JobNewListContract.View<ArrayList<JobInfo>> {
    TextView mTvOffice;

    /**
     * Created by each getContentData call and reused for every later page until the next full
     * load, so paging depends on a content load having run first.
     */
    private HttpParams mHttpParams;
    /**
     * The next page to request: reset to 0 on each full load and raised only when a page arrives,
     * so a failed page load asks for the same page again.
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
        mTitleBar.setTitle("最新招聘");
    }

    public static JobNewListFragment newInstance() {
        Bundle args = new Bundle();
        JobNewListFragment fragment = new JobNewListFragment();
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
        // Read again on each full load, so a city code saved since the last load applies to the
        // next first-page request.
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
        // After the first page arrives this becomes 1, so the next getMoreContentData asks for
        // page 1.
        mPageIndex++;
        // Clearing first makes a reload replace the list instead of adding a second copy of page
        // 0.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }

    @Override
    protected void getMoreContentData() {
        // Only PageIndex changes; AreaId and PageSize stay as getContentData set them.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> data) {
        // Counted only on delivery, so each successful more-load moves paging forward by one page.
        mPageIndex++;
        mBaseAdapter.addData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTvOffice = (TextView) view.findViewById(R.id.tvOfficeName);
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
