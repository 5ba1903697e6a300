/*
 * Shows all job categories in a three-column grid and opens a category's job list when one is
 * tapped. getContentData asks the presenter for the data with no parameters, and the result comes
 * back through setContentData, which replaces the adapter's rows. initTitleBar sets a fixed title
 * and a back button that finishes the host activity. initWidget styles the RecyclerView, and
 * initListener attaches the tap handler to mBaseAdapter.
 */
package cn.valnoro.app.employee.job.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.employee.job.activity.JobCategoryDetailListActivity;
import cn.valnoro.app.employee.job.adapter.JobCategoryAdapter;
import cn.valnoro.app.employee.job.presenter.JobCategoryPresenter;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.decoration.GridSpacingDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 职位分类
 */
public class JobCategoryFragment extends BaseRvListNoMoreFragment<JobCategoryPresenter, ArrayList<JobCategory>> {

    private TitleBar mTitlebar;

    /**
     * Sets an empty Bundle, so the arguments are non-null even though no extras are passed.
     */
    public static JobCategoryFragment newInstance() {
        Bundle bundle = new Bundle();
        JobCategoryFragment fragment = new JobCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar(View root) {
        mTitlebar = ButterKnife.findById(root, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setTitle("职位分类");
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Every item takes one span, so each row holds three categories; for example, 7
                // categories give rows of 3, 3 and 1.
                return 1;
            }
        };
        // Caching span indexes is sound here because span sizes never change.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        return layoutManager;
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return new JobCategoryAdapter(getContext(), null);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Declares that changes to the items never change the RecyclerView's own size.
        mRecyclerView.setHasFixedSize(true);
        // Adds 1dp of spacing between items, converted to pixels for the decoration.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(1), UIHelper.dpToPx(1)));//item间距
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeeee));

    }

    @Override
    protected void initListener() {
        super.initListener();

        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so the tapped cell's JobCategory
                // supplies both the id and the name.
                JobCategory jobCategory = (JobCategory) adapter.getData().get(position);
                JobCategoryDetailListActivity.show(getActivity(), jobCategory.getId(), jobCategory.getName());
            }
        });
    }

    @Override
    protected void getContentData() {
        // Passes null, so no page or area parameters are sent from here.
        mPresenter.getContentData(null);
    }

    @Override
    public void setContentData(ArrayList<JobCategory> list) {

        // Clears before adding so a reload replaces the grid instead of duplicating it.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(list);
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }
}
