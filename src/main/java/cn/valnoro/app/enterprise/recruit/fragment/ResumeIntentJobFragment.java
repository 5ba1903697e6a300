/*
 * Lets the user pick intended job categories from a two-column list and sends the picks back to
 * the calling activity. The presenter loads a flat category list. setContentData turns it into a
 * tree with formatJobCategories, fills the left column with the top-level categories, marks the
 * first one and fills the right column with its children. Tapping a left item moves the mark and
 * refills the right column. Typing in the search field asks the presenter to filter by name, and
 * SelectSuccess shows the matches. Ids passed in the arguments are matched against the tree to
 * restore earlier picks, and the save action returns the current picks as the result.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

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
import cn.valnoro.app.enterprise.recruit.activity.ResumeIntentJobActivity;
import cn.valnoro.app.enterprise.recruit.adapter.IntentJobCategoryLeftAdapter;
import cn.valnoro.app.enterprise.recruit.adapter.IntentJobCategoryRightAdapter;
import cn.valnoro.app.enterprise.recruit.contract.IntentJobContract;
import cn.valnoro.app.enterprise.recruit.presenter.IntentJobPresenter;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * The left column is the inherited list (mRecyclerView, mBaseAdapter) and holds top-level
 * categories; the right column is mRvIntentJobRight and holds the children of the marked one or
 * search matches.
 */
public class ResumeIntentJobFragment extends BaseRvListNoMoreFragment<IntentJobPresenter, ArrayList<JobCategory>> implements IntentJobContract.View<ArrayList<JobCategory>> {

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.rv_intentjob_right)
    RecyclerView mRvIntentJobRight;
    @BindView(R.id.select_lables)
    FlowLayout mSelectLables;
    @BindView(R.id.intention_job_tip)
    TextView mIntentionJobTip;

    /**
     * Right-column adapter; it also holds the selected categories that the save action returns.
     */
    private IntentJobCategoryRightAdapter mIntentJobCategoryRightAdapter;
    /**
     * The top-level category marked in the left column. setContentData sets it to the first item,
     * each left tap moves it, and clearing the search reloads its children. It stays null until
     * the first data arrives.
     */
    private JobCategory mPreJobCategory;
    private TitleBar mTitleBar;
    /**
     * Comma-separated ids of earlier picks, such as "12,34". It becomes null when the arguments
     * lack the key, as with the no-argument newInstance, and the check in setContentData then
     * skips restoring picks.
     */
    private String mIntentionJobTypeIds = "";

    /**
     * The bundle becomes the fragment's arguments; initArguments reads the intentionJobTypeIds
     * string from it.
     */
    public static ResumeIntentJobFragment newInstance(Bundle data) {
        ResumeIntentJobFragment fragment = new ResumeIntentJobFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Empty arguments, so no earlier picks are restored.
     */
    public static ResumeIntentJobFragment newInstance() {
        Bundle bundle = new Bundle();
        ResumeIntentJobFragment fragment = new ResumeIntentJobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading states from the contract are ignored by this screen.
     */
    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mIntentionJobTypeIds = bundle.getString("intentionJobTypeIds");
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBarContainer titleBarContainer = ButterKnife.findById(rootView, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back_3);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
        // Saving returns the categories the right adapter holds as selected. They go back as a
        // Serializable list under the intentionJobTypeIds key with result code
        // RESULT_MODIFY_INTENT_JOB, and then the activity closes. The back button closes it
        // without setting this result.
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                ArrayList<JobCategory> selectJobCategory = mIntentJobCategoryRightAdapter.getSelectJobCategory();
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("intentionJobTypeIds", selectJobCategory);
                intent.putExtras(b);
                getActivity().setResult(ResumeIntentJobActivity.RESULT_MODIFY_INTENT_JOB, intent);
                getActivity().finish();

            }
        });
        mTitleBar.setTitle("选择意向职位");
        mTitleBar.setTitleColor(ContextCompat.getColor(getContext(), R.color.color_666666));
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // The inherited mLayoutManager field is pointed at a new vertical manager, which the right
        // list uses.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRvIntentJobRight.setLayoutManager(mLayoutManager);
        // Starts with no data until setContentData fills it. The label area and the tip view are
        // handed to it here.
        mIntentJobCategoryRightAdapter = new IntentJobCategoryRightAdapter(getContext(), null, mSelectLables, mIntentionJobTip);
        mRvIntentJobRight.setAdapter(mIntentJobCategoryRightAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The flag is cleared on the previous left item and set on the tapped one, and then the
        // left list is redrawn, so one top-level item stays marked. The right list is then
        // refilled with the tapped category as header and its children, and scrolled back to the
        // top.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobCategory jobCategory = (JobCategory) adapter.getData().get(position);
                mPreJobCategory.setSelect(false);
                jobCategory.setSelect(true);
                mBaseAdapter.notifyDataSetChanged();
                mPreJobCategory = jobCategory;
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
                // An empty query starts no search; clearing the field shows the selected
                // category's children again.
                if (s != null && s.length() > 0) {
                    // The presenter searches its flat list, so matches can come from any level of
                    // the tree; the results arrive through SelectSuccess.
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
        // The left column's adapter, created with no data; setContentData later fills mBaseAdapter
        // with the top-level categories.
        return new IntentJobCategoryLeftAdapter(getContext(), null);
    }

    @Override
    protected void getContentData() {
        // No request parameters are sent; the presenter answers through setContentData for a
        // cached copy and for a network reply alike.
        mPresenter.getContentData(null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.intent_job_fragment;
    }


    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void setContentData(ArrayList<JobCategory> data) {
        // Top-level items have an empty parent id, so the tree is built from "". The first
        // top-level item becomes the marked one.
        ArrayList<JobCategory> jobCategories = formatJobCategories(data, "");
        mPreJobCategory = jobCategories.get(0);

        mPreJobCategory.setSelect(true);
        // Clearing before adding makes a second delivery replace the rows instead of appending to
        // them.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(jobCategories);

        // Restores earlier picks by comparing each id with the top-level items, their children and
        // their grandchildren. Each match is added in the order of the ids: for "12,34", the
        // category with id 12 comes before the one with id 34. Deeper levels are not searched.
        if (mIntentionJobTypeIds != null && !mIntentionJobTypeIds.isEmpty()) {
            String[] split = mIntentionJobTypeIds.split(",");
            ArrayList<JobCategory> list = new ArrayList<>();
            for (String intentionJobTypeId : split) {
                for (JobCategory jobCategory : jobCategories) {
                    if (jobCategory.getId().equals(intentionJobTypeId)) {
                        list.add(jobCategory);
                        continue;
                    }
                    ArrayList<JobCategory> secondChild = jobCategory.getChild();
                    for (JobCategory secondChildItem : secondChild) {
                        if (secondChildItem.getId().equals(intentionJobTypeId)) {
                            list.add(secondChildItem);
                            continue;
                        }
                        for (JobCategory thirdChildItem : secondChildItem.getChild()) {
                            if (thirdChildItem.getId().equals(intentionJobTypeId)) {
                                list.add(thirdChildItem);
                            }
                        }
                    }
                }
            }
            // The right adapter receives the restored picks and is told to redraw its selected
            // labels.
            mIntentJobCategoryRightAdapter.setSelectJobCategory(list);
            mIntentJobCategoryRightAdapter.notifySelectLabelsChanged();
        }


        // The right column starts on the first top-level category and its children, matching the
        // left mark.
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.setTopCategory(jobCategories.get(0));
        mIntentJobCategoryRightAdapter.addData(mPreJobCategory.getChild());
    }

    // Builds the category tree from the flat list, starting with the items whose parent is the given id
    public ArrayList<JobCategory> formatJobCategories(ArrayList<JobCategory> data, String id) {
        // Each call scans the whole list for items whose parent equals id, recurses with each
        // match's id, and sets the result as that item's child list on the original object. For
        // example, A (parent ""), B (parent A) and C (parent B) give [A], where A's child list is
        // [B] and B's child list is [C]. Items whose parent chain never reaches id are left out.
        ArrayList<JobCategory> result = new ArrayList<>();
        for (JobCategory jobCategory : data) {
            if (jobCategory.getParent().equals(id)) {
                ArrayList<JobCategory> childList = formatJobCategories(data, jobCategory.getId());
                jobCategory.setChild(childList);
                result.add(jobCategory);
            }
        }
        return result;
    }


    @Override
    public void SelectSuccess(ArrayList<JobCategory> data) {

        // Search matches replace the right list's rows; the header category set earlier is left as
        // it was.
        mIntentJobCategoryRightAdapter.getData().clear();
        mIntentJobCategoryRightAdapter.addData(data);
    }
}
