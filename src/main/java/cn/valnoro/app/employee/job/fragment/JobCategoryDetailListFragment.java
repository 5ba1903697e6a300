/*
 * Shows the jobs in one job category as a list loaded twenty per page, with a first load and
 * load-more. The category id and title come from the fragment arguments. getContentData builds the
 * request params (category, area, page, size) and asks the presenter for page 0. Results come back
 * through setContentData, which replaces the list, or setMoreContentData, which appends to it.
 * mPageIndex and mHttpParams are shared by both load paths, so getContentData must run before
 * getMoreContentData. Tapping a row opens that job's detail screen.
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
import cn.valnoro.app.employee.job.presenter.JobCategoryDetailListPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

//职位分类列表
public class JobCategoryDetailListFragment extends BaseRvListNoRefreshFragment<JobCategoryDetailListPresenter, ArrayList<JobInfo>> {

    //职位分类Id
    protected String mJobCategoryId;

    /**
     * Read from the arguments and shown as the title bar text.
     */
    protected String mJobCategoryTitle;

    private TitleBar mTitleBar;

    /**
     * Next page to request: 0 before the first load, then one past the last page received.
     * Example: the first load sends 0 and the result sets 1; the next load-more sends 1 and its
     * result sets 2.
     */
    private int mPageIndex = 0;

    /**
     * Built by getContentData and reused by getMoreContentData, which overwrites only PageIndex.
     */
    private HttpParams mHttpParams;

    @Override
    protected void initTitleBar(View rootView) {
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public static JobCategoryDetailListFragment newInstance(Bundle bundle) {
        JobCategoryDetailListFragment fragment = new JobCategoryDetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mJobCategoryId = bundle.getString("job_category_id");
        mJobCategoryTitle = bundle.getString("job_category_title");
        // Uses mTitleBar, so initTitleBar must already have run, or this throws a
        // NullPointerException.
        mTitleBar.setTitle(mJobCategoryTitle);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with no data; rows are filled in by setContentData.
        return new JobAdapter(getContext(), null);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void getContentData() {
        // Area codes come from the stored intention city, falling back to a fixed default code
        // when none is saved.
        String areaIds = AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500");

        // A first load always restarts from page 0, even after several load-more calls.
        mPageIndex = 0;
        mHttpParams = new HttpParams();
        mHttpParams.put("type", mJobCategoryId);//职业id
        mHttpParams.put("AreaIds", areaIds);//地区id
        mHttpParams.put("PageIndex", mPageIndex);//页码
        mHttpParams.put("PageSize", 20);//一页多少条数据

        mPresenter.getContentData(mHttpParams);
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
    protected void getMoreContentData() {
        mHttpParams.put("PageIndex", mPageIndex);
        mPresenter.getMoreContentData(mHttpParams);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> list) {
        ++mPageIndex;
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
                JobDetatilActivity.show(getActivity(), jobInfo.getId());
            }
        });
    }
}
