/*
 * Shows a list of jobs for the saved intention city, twenty per page, with a first load and
 * load-more. getContentData resets mPageIndex to 0, builds mHttpParams with AreaId, PageIndex and
 * PageSize, and asks the presenter for the first page. getMoreContentData reuses the same params
 * with the current page index. Results return through setContentData, which replaces the rows, and
 * setMoreContentData, which appends them; each advances the page index. Tapping a row opens that
 * job's detail screen.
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
import cn.valnoro.app.employee.job.presenter.JobFamousEnterprisePresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class JobFamousEnterpriseFragment extends BaseRvListNoRefreshFragment<JobFamousEnterprisePresenter, ArrayList<JobInfo>> {

    /**
     * Page to request next: reset by getContentData and advanced by both setters.
     */
    private int mPageIndex = 0;

    /**
     * Null until getContentData runs, so getMoreContentData depends on a first load having
     * happened.
     */
    private HttpParams mHttpParams;

    @Override
    protected void initTitleBar(View root) {
        TitleBar titleBar = ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("名企招聘");
    }

    public static JobFamousEnterpriseFragment newInstance() {
        Bundle bundle = new Bundle();
        JobFamousEnterpriseFragment fragment = new JobFamousEnterpriseFragment();
        fragment.setArguments(bundle);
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
        // The stored intention city is used, with a fixed default code when none is saved; it is
        // sent under the key AreaId.
        String areaId = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");

        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("AreaId", areaId);//地区id
        mHttpParams.put("PageIndex", mPageIndex);//页码
        mHttpParams.put("PageSize", 20);//一页多少条数据

        mPresenter.getContentData(mHttpParams);
    }

    @Override
    protected void getMoreContentData() {
        // Only PageIndex changes; for example, after the first page arrives mPageIndex is 1, so
        // page 1 is requested.
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setContentData(ArrayList<JobInfo> list) {
        // Page 0 has arrived, so the next load-more asks for page 1.
        ++mPageIndex;
        // Clearing first makes a reload replace the rows instead of adding to them.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(list);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> list) {
        ++mPageIndex;
        // Appends without clearing, so each page extends the list.
        mBaseAdapter.addData(list);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so the tapped row's JobInfo supplies
                // the id for the detail screen.
                JobInfo jobInfo = (JobInfo) adapter.getData().get(position);
                JobDetatilActivity.show(getActivity(),jobInfo.getId());
            }
        });

    }
}
