/*
 * Loads the full list of industries in one request with no paging, and opens an industry's job
 * list when its row is tapped. getContentData asks the presenter with no parameters, and
 * setContentData replaces the adapter's rows with the result. A tap passes that industry's id and
 * name to JobIndustryDetatilActivity.show.
 */
package cn.valnoro.app.employee.job.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.Industry;
import cn.valnoro.app.employee.job.activity.JobIndustryDetatilActivity;
import cn.valnoro.app.employee.job.adapter.JobIndustryAdapter;
import cn.valnoro.app.employee.job.presenter.JobIndustryPresenter;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class JobIndustryFragment extends BaseRvListNoMoreFragment<JobIndustryPresenter, ArrayList<Industry>> {

    /**
     * 初始化标题栏
     */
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
        // The title is fixed text, unlike the detail screen, which takes its title from its
        // arguments.
        mTitleBar.setTitle("行业招聘");
    }

    /**
     * The arguments bundle is empty; this screen needs no input.
     */
    public static JobIndustryFragment newInstance() {
        Bundle args = new Bundle();
        JobIndustryFragment fragment = new JobIndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        // The base setup runs first, then a vertical divider is added between rows.
        super.initWidget(root);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new JobIndustryAdapter(getContext(), null);
    }

    @Override
    protected void getContentData() {
        // Null parameters: the industry list does not depend on city, page or any filter.
        mPresenter.getContentData(null);
    }


    @Override
    public void setContentData(ArrayList<Industry> data) {
        // Clearing before adding makes a reload replace the rows instead of duplicating them.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The industry's name is passed along with its id so the next screen can use it as
                // its title.
                Industry industry = (Industry)adapter.getData().get(position);
                JobIndustryDetatilActivity.show(getActivity(), industry.getId(), industry.getName());
            }
        });
    }
}
