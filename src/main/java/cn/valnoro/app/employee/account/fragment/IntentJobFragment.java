/*
 * Lets the user pick intended job categories from two panes. The left list holds top-level
 * categories, and the right list shows the children of the one currently selected. The right
 * adapter keeps the chosen items and shows them in a label flow layout. setContentData builds a
 * tree from the flat list by parent id, preselects the comma-separated ids passed in, and opens
 * the first category. Text in the search box swaps the right list for presenter results, and
 * clearing it brings the selected category back. Save returns the chosen categories to the caller.
 */
package cn.valnoro.app.employee.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.employee.account.activity.IntentJobActivity;
import cn.valnoro.app.employee.account.adapter.IntentJobCategoryLeftAdapter;
import cn.valnoro.app.employee.account.adapter.IntentJobCategoryRightAdapter;
import cn.valnoro.app.employee.account.contract.IntentJobContract;
import cn.valnoro.app.employee.account.persenter.IntentJobPresenter;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class IntentJobFragment extends BaseRvListNoMoreFragment<IntentJobPresenter, ArrayList<JobCategory>>
        implements IntentJobContract.View<ArrayList<JobCategory>> {

    @BindView(R.id.rv_intentjob_right)
    RecyclerView mRvIntentJobRight;
    @BindView(R.id.select_lables)
    FlowLayout mSelectLables;
    @BindView(R.id.intention_job_tip)
    TextView mIntentionJobTip;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    private TitleBar mTitleBar;

    private JobCategory mPreJobCategory;                // 上一次选中的分类
    private IntentJobCategoryRightAdapter mIntentJobCategoryRightAdapter;

    /**
     * Comma-separated category ids to preselect, for example "12,34". The empty string means
     * nothing is preselected.
     */
    private String mIntentionJobTypeIds = "";

    public static IntentJobFragment newInstance(Bundle args) {
        IntentJobFragment fragment = new IntentJobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // The "" default keeps the field non-null, so setContentData can call isEmpty on it.
        mIntentionJobTypeIds = arguments.getString("intentionJobTypeIds", "");
    }

    @Override
    protected void initTitleBar(View titleBarContainer) {
        TitleBarContainer mTitleBarContainer = ButterKnife.findById(titleBarContainer, R.id.title_bar_container);
        mTitleBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        mTitleBar = ButterKnife.findById(titleBarContainer, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back_3);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mTitleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
        // Save sends back the adapter's current selection under "intentionJobTypeIds" with
        // RESULT_ADD_INTENT_JOB. The value is a serialized list of JobCategory objects, not the
        // comma-separated id string read in initArguments.
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                ArrayList<JobCategory> jobCategories = mIntentJobCategoryRightAdapter.getSelectJobCategory();
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentionJobTypeIds", jobCategories);
                data.putExtras(bundle);
                getActivity().setResult(IntentJobActivity.RESULT_ADD_INTENT_JOB, data);
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("选择意向职位");
        mTitleBar.setTitleColor(ContextCompat.getColor(getContext(), R.color.color_666666));
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The inherited mLayoutManager field is given the right-hand list's layout manager.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRvIntentJobRight.setLayoutManager(mLayoutManager);
        // The right adapter starts with no data. setContentData fills it once the category tree is
        // built.
        mIntentJobCategoryRightAdapter = new IntentJobCategoryRightAdapter(getContext(), null, mSelectLables, mIntentionJobTip);
        mRvIntentJobRight.setAdapter(mIntentJobCategoryRightAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();

        // mRecyclerView is the left pane. It has no rows until setContentData fills it, and that
        // method sets mPreJobCategory, so mPreJobCategory is set by the time a row can be clicked.
        // A click marks the new category, unmarks the previous one, and refreshes the whole left
        // list. The right list is then rebuilt from the clicked category's children and scrolled
        // to the top.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                JobCategory jobCategory = (JobCategory) baseQuickAdapter.getData().get(position);
                jobCategory.setSelect(true);
                mPreJobCategory.setSelect(false);
                mBaseAdapter.notifyDataSetChanged();
                mPreJobCategory = jobCategory;

                // Clearing first means the previous category's children never mix with the new
                // ones.
                mIntentJobCategoryRightAdapter.getData().clear();
                mIntentJobCategoryRightAdapter.setTopCategory(jobCategory);
                mIntentJobCategoryRightAdapter.addData(jobCategory.getChild());
                mRvIntentJobRight.scrollToPosition(0);
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text hands the query to the presenter, and SelectSuccess shows the
                // results. Empty text restores the selected category's children, but only once
                // data has loaded and mPreJobCategory is set.
                if (s != null && s.length() > 0) {
                    mPresenter.getSelectData(s.toString());
                } else if (mPreJobCategory != null) {
                    mIntentJobCategoryRightAdapter.getData().clear();
                    mIntentJobCategoryRightAdapter.setTopCategory(mPreJobCategory);
                    mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
                    mRvIntentJobRight.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The left adapter starts with null data. Its rows are added in setContentData.
        return new IntentJobCategoryLeftAdapter(getContext(), null);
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
    public void setContentData(ArrayList<JobCategory> jobCategories) {
        // Using "" as the root id makes every category whose parent is the empty string a
        // top-level entry. The first top-level entry becomes the selected one, so the list must
        // hold at least one root.
        ArrayList<JobCategory> formatJobCategoryList = formatJobCategories(jobCategories, "");
        mPreJobCategory = formatJobCategoryList.get(0);
        mPreJobCategory.setSelect(true);
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(formatJobCategoryList);

        // 根据传回来的意向职位id
        if (!mIntentionJobTypeIds.isEmpty()) {
            ArrayList<JobCategory> selectJobCategoryList = new ArrayList<JobCategory>();

            // For example, "12,34" splits into "12" and "34". Each id is compared at three levels:
            // roots, their children and grandchildren. When a root matches, its own children are
            // not searched. An id sitting deeper than the third level is never found.
            String[] intentionJobTypeIds = mIntentionJobTypeIds.split(",");

            for (String jobCategoryId : intentionJobTypeIds) {
                for (JobCategory category : formatJobCategoryList) {   // 遍历第一层
                    if (category.getId().equals(jobCategoryId)) {
                        selectJobCategoryList.add(category);
                    } else {
                        for (JobCategory category2 : category.getChild()) {
                            if (category2.getId().equals(jobCategoryId)) {
                                selectJobCategoryList.add(category2);
                            } else {
                                for (JobCategory category3 : category2.getChild()) {
                                    if (category3.getId().equals(jobCategoryId)) {
                                        selectJobCategoryList.add(category3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The matches become the right adapter's selection, and the label view is refreshed
            // from it.
            mIntentJobCategoryRightAdapter.setSelectJobCategory(selectJobCategoryList);
            mIntentJobCategoryRightAdapter.notifySelectLabelsChanged();
        }

        // At this point mPreJobCategory and formatJobCategoryList.get(0) are the same category.
        // The right pane therefore opens on the first root's children.
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.setTopCategory(formatJobCategoryList.get(0));
        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.intent_job_fragment;
    }

    @Override
    public void setContentType(RequestType type) {
    }

    // 将职位分类格式化成树状结构
    public ArrayList<JobCategory> formatJobCategories(ArrayList<JobCategory> rootJobCategoryList, String rootId) {
        ArrayList<JobCategory> newRootJobCategoryList = new ArrayList<>();

        for (JobCategory category : rootJobCategoryList) {
            if (category.getParent().equals(rootId)) {
                category.setChild(formatJobCategories(rootJobCategoryList, category.getId()));
                newRootJobCategoryList.add(category);
            }
        }
        return newRootJobCategoryList;
    }

    @Override
    public void SelectSuccess(ArrayList<JobCategory> jobCategories) {
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.addData(jobCategories);
    }
}
