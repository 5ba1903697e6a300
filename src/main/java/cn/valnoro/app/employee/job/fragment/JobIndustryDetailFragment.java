/*
 * Shows the job list for one industry, page by page, with the industry id and title taken from the
 * fragment arguments. getContentData builds a new set of request parameters and asks the presenter
 * for the first page: the industry id, the saved intention city code (or a fixed default), page
 * index 0 and page size 20. getMoreContentData reuses that same parameter object and changes only
 * the page index. The presenter answers through setContentData, which replaces the rows, or
 * setMoreContentData, which appends them. Both of these advance mPageIndex, and tapping a row
 * opens the detail screen for that job's id.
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
import cn.valnoro.app.employee.job.activity.JobIndustryDetatilActivity;
import cn.valnoro.app.employee.job.adapter.JobAdapter;
import cn.valnoro.app.employee.job.presenter.JobIndustryDetailPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobIndustryDetailFragment extends BaseRvListNoRefreshFragment<JobIndustryDetailPresenter, ArrayList<JobInfo>> {


    /**
     * Kept as a field because initArguments sets the title after initTitleBar has found the view.
     */
    private TitleBar mTitleBar;
    //行业id
    public String mJobIndustryId;
    //行业标题
    public String mJobIndustryTitle;

    /**
     * Null until the first getContentData call, so getMoreContentData depends on a content load
     * having run first. After that, both kinds of load share this one object.
     */
    private HttpParams mHttpParams;

    /**
     * Next page to request. It is set to 0 for each content load and only goes up when a page is delivered, so a failed
     * load asks for the same page again.
     */
    private int mPageIndex = 0;


    @Override
    protected void initTitleBar(View view) {
        // Must run before initArguments, which calls setTitle on this field and would hit a null
        // reference if it were still unset.
        mTitleBar = ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public static JobIndustryDetailFragment newInstance(Bundle bundle) {
        JobIndustryDetailFragment fragment = new JobIndustryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Both values come from keys defined on JobIndustryDetatilActivity. A missing key leaves
        // the field null, and a null id is then sent as the IndustryId parameter.
        mJobIndustryId = bundle.getString(JobIndustryDetatilActivity.JOBINDUSTRY_DETAIL_ID);
        mJobIndustryTitle = bundle.getString(JobIndustryDetatilActivity.JOBINDUSTRY_DETAIL_TITLE);
        mTitleBar.setTitle(mJobIndustryTitle);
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
        // Read again on every full load, so a city code saved since the last load takes effect on
        // the next first-page request.
        String intentionCityCode = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");
        // Resetting here means pull-to-reload starts over from page 0, however far paging had
        // gone.
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("IndustryId", mJobIndustryId);
        mHttpParams.put("AreaIds",intentionCityCode);
        mHttpParams.put("PageIndex", mPageIndex);
        mHttpParams.put("PageSize", 20);
        mPresenter.getContentData(mHttpParams);
    }

    @Override
    protected void getMoreContentData() {
        // Only PageIndex is overwritten; IndustryId, AreaIds and PageSize keep the values from
        // getContentData. For example, after the first page arrives mPageIndex is 1, so this asks
        // for page 1 with 20 items.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> data) {
        // Counted only when a page is delivered, so the next getMoreContentData asks for the page
        // after this one.
        mPageIndex++;
        mBaseAdapter.addData(data);
    }

    public void setUpdateData() {
        // Redraws the existing rows without changing the data list.
        mBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setContentData(ArrayList<JobInfo> data) {
        mPageIndex++;
        // Clearing first makes a reload replace the list instead of adding a second copy of page
        // 0.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list built by
                // setContentData and setMoreContentData.
                JobInfo jobInfo = (JobInfo)adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });
    }

}
