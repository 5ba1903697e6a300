/*
 * Shows an enterprise's jobs as a selectable list for a fair and returns the chosen ones to the
 * calling activity. Jobs loaded by the presenter arrive in setContentData. initDataList wraps them
 * as JobInfoSelected items and re-marks, by id, any selection passed in the arguments. A header
 * row toggles every item, each row toggles itself, and a footer opens RecruitAddActivity, whose
 * result is appended already selected. After each change setTitleTextAndButtonBtnStatus rebuilds
 * mSelectedJobs from the adapter data and refreshes the title count, the header state and the
 * enroll button, which finishes with that list as EXTRA_SELECT_JOBS.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.JobInfoSelected;
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.resume.adapter.JobListAdapter;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseSelectJobsForFairContact;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseSelectJobsForFairPresenter;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EnterpriseSelectJobsForFairFragment extends BaseRvListNoMoreFragment<EnterpriseSelectJobsForFairPresenter,
        ArrayList<JobInfo>> implements EnterpriseSelectJobsForFairContact.View<ArrayList<JobInfo>> {
    @BindView(R.id.tv_enroll)
    TextView mTvEnroll;

    public final static String EXTRA_NEW_JOB_ID = "EXTRA_NEW_JOB_ID";
    public final static String EXTRA_NEW_JOB_NAME = "EXTRA_NEW_JOB_NAME";
    /**
     * Used as a View.setTag key, which must be a resource id, so a declared id serves here; the
     * header keeps its select-all flag as a Boolean under this key.
     */
    public final static int KEY_SELECT_ALL = R.id.recycle_header_tag;
    //已选择 的职位
    private ArrayList<JobInfoSelected> mSelectedJobs;
    /**
     * Every JobInfoSelected built by the last load plus jobs added later; the same objects sit in
     * the adapter data, so changing their selected flag changes what the rows show.
     */
    private ArrayList<JobInfoSelected> mTotalJobs;

    private LinearLayout mHeader;

    //脚注添加新职位
    private TextView mTvFooter;
    private TitleBar mTitleBar;

    public EnterpriseSelectJobsForFairFragment() {

    }

    public static EnterpriseSelectJobsForFairFragment newInstance(Bundle bundle) {
        EnterpriseSelectJobsForFairFragment fragment = new EnterpriseSelectJobsForFairFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Only a non-empty list replaces mSelectedJobs, so an empty or missing "selsetedjobs"
        // entry leaves it null and initDataList skips re-marking.
        ArrayList<JobInfoSelected> list = (ArrayList<JobInfoSelected>) bundle.getSerializable("selsetedjobs");
        if (list != null && list.size() != 0) {
            this.mSelectedJobs = list;
        }

    }

    @Override
    protected void initTitleBar(View rootView) {
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setTitle("选择职位");
        // The action's view comes back as a TextView so its text size can be set; tapping it
        // finishes the host activity without setting a result.
        TextView addText = (TextView) mTitleBar.addAction(new TitleBar.TextAction("取消") {
            @Override
            public void performAction(View view) {
                getActivity().finish();
            }
        });
        addText.setTextSize(16);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView
        // layout params; the job row layout doubles as the select-all row.
        mHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.enterprise_select_job_list_item
                , mRecyclerView, false);
        // Seeds the flag that the header click unboxes; without it the first tap would unbox a
        // null tag.
        mHeader.setTag(KEY_SELECT_ALL, false);
        // The footer and mTvFooter must exist before initListener attaches a click listener to
        // mTvFooter.
        setupFooter();
        mBaseAdapter.addHeaderView(mHeader);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag, e.g. false becomes true, then applies the new value to
                // the header and to every job in mTotalJobs.
                boolean select = !(boolean)view.getTag(KEY_SELECT_ALL);
                view.setTag(KEY_SELECT_ALL,select);
                mHeader.setSelected(select);

                for (JobInfoSelected jobInfo : mTotalJobs) {
                    jobInfo.setSelected(select);
                }
                mBaseAdapter.notifyDataSetChanged();
                setTitleTextAndButtonBtnStatus();
            }
        });
        //点击职位
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final JobInfoSelected jobInfo = (JobInfoSelected) adapter.getData().get(position);
                //如果之前已选该职位，再点击后，将全选按钮置为不选择状态
                if (jobInfo.isSelected()){
                    // Deselecting a job means not all jobs are selected, so the header is cleared
                    // before the toggle; setTitleTextAndButtonBtnStatus recomputes it afterwards
                    // anyway.
                    mHeader.setSelected(false);
                    mHeader.setTag(KEY_SELECT_ALL,false);
                }
                //更改选择状态
                jobInfo.setSelected(!jobInfo.isSelected());
                mBaseAdapter.notifyDataSetChanged();
                // With 3 jobs and 2 selected, picking the third gives 3 == 3, so this recount
                // turns the header back on.
                setTitleTextAndButtonBtnStatus();
            }
        });
        //添加新职位
        mTvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    //跳转到添加新职位页面
                    Intent intent = new Intent(getActivity(), RecruitAddActivity.class);
                    // onActivityResult treats every RESULT_OK return as a new job from this screen
                    // and reads its id and name extras.
                    startActivityForResult(intent,0);
            }
        });

        //返回已选择的职位
        mTvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Sends the list last rebuilt by setTitleTextAndButtonBtnStatus or, if nothing has
                // changed yet, the list taken from the arguments.
                bundle.putSerializable("EXTRA_SELECT_JOBS", mSelectedJobs);
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     *  页面title显示的文字和报名按钮的状态
     */
    public void setTitleTextAndButtonBtnStatus() {
        // An existing list is reused, so the list from the arguments is emptied and refilled from
        // the adapter's current selection.
        if (mSelectedJobs == null) {
            mSelectedJobs = new ArrayList<>();
        } else {
            mSelectedJobs.clear();
        }
        // Walks the adapter data rather than mTotalJobs; both hold the same items because each
        // addition goes to both.
        for (int i = 0; i < mBaseAdapter.getData().size(); i++) {
            JobInfoSelected job = (JobInfoSelected) mBaseAdapter.getData().get(i);
            if (job.isSelected()) {
                mSelectedJobs.add(job);
            }
        }
        // E.g. two selected jobs show 选择职位/已选择(2).
        mTitleBar.setTitle(String.format("选择职位/已选择(%d)", mSelectedJobs.size()));
        // The header counts as selected only when every job is selected; its tag is kept in step
        // so the next header tap flips from the right value.
        mHeader.setSelected(mSelectedJobs.size() == mTotalJobs.size());
        mHeader.setTag(KEY_SELECT_ALL, mHeader.isSelected());
        // Enrolling needs at least one selection.
        mTvEnroll.setEnabled(mSelectedJobs.size() > 0 ? true : false);
    }


    @Override
    public void setContentData(ArrayList<JobInfo> data) {
        // Replaces rather than appends, and initDataList also rebuilds mTotalJobs, so a reload
        // keeps only the jobs in data and drops ones added through the footer.
        mBaseAdapter.getData().clear();
        mBaseAdapter.addData(initDataList(data));
    }


    @Override
    public BaseQuickAdapter getListAdapter() {
        // Starts with no data list; setContentData fills it.
        return new JobListAdapter(null);
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter, which getContentData relies on.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_select_jobs_for_fair_fragment;
    }

    @Override
    protected void getContentData() {
        mPresenter.getContentData(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return adds a job; its id and name come from the EXTRA_NEW_JOB_ID and
        // EXTRA_NEW_JOB_NAME extras.
        if (resultCode != Activity.RESULT_OK) return;
        //添加新职位
            String id = data.getStringExtra(EXTRA_NEW_JOB_ID);
            String name = data.getStringExtra(EXTRA_NEW_JOB_NAME);
            JobInfoSelected newJob = new JobInfoSelected();
            newJob.setId(id);
            newJob.setName(name);
            // The new job starts selected, so adding it raises the selected count by one.
            newJob.setSelected(true);
            //添加到现有职位中
            mTotalJobs.add(newJob);
            // Added to the adapter data as well as to mTotalJobs before the recount, so both lists
            // and the header comparison include it.
            mBaseAdapter.getData().add(newJob);
            mBaseAdapter.notifyDataSetChanged();
            setTitleTextAndButtonBtnStatus();

    }

    private ArrayList<JobInfoSelected> initDataList(ArrayList<JobInfo> data) {
        // A fresh list on each load; every job starts unselected before the prior selection is
        // applied.
        mTotalJobs = new ArrayList<>();
        for (JobInfo jobInfo : data) {
            JobInfoSelected job = new JobInfoSelected();
            job.setId(jobInfo.getId());
            job.setName(jobInfo.getName());
            job.setSelected(false);
            mTotalJobs.add(job);
        }
        //标记之前已选择的职位
            if (mSelectedJobs != null) {
                // Matches by id and stops at the first hit; a prior selection with no loaded
                // counterpart marks nothing.
                for (JobInfoSelected submitJob : mSelectedJobs) {
                    for (JobInfoSelected totalJob : mTotalJobs) {
                        if (totalJob.getId().equals(submitJob.getId())) {
                            totalJob.setSelected(true);
                            break;
                        }
                    }
                }
                // Unlike setTitleTextAndButtonBtnStatus this does not rebuild mSelectedJobs, so
                // the count shown is the size of the list passed in.
                mTitleBar.setTitle(String.format("选择职位/已选择(%d)", mSelectedJobs.size()));
                // The header is on only when the prior selection is as large as the loaded list,
                // e.g. 4 of 4.
                mHeader.setSelected(mSelectedJobs.size() == mTotalJobs.size());
                mHeader.setTag(KEY_SELECT_ALL, mHeader.isSelected());
                mTvEnroll.setEnabled(mSelectedJobs.size() > 0 ? true : false);
            }
        return mTotalJobs;
    }

    /**
     * set Footer
     */
    private void setupFooter() {
        // Inflated against the RecyclerView without attaching, then registered as the adapter's
        // footer.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.enterprise_select_job_list_footer,
                mRecyclerView, false);
        mTvFooter = ButterKnife.findById(footer, R.id.tv_footer);
        mBaseAdapter.addFooterView(footer);
        // Html.fromHtml renders the font tag, so only 添加新职位 appears in the accent color.
        mTvFooter.setText(Html.fromHtml("更多招聘岗位？试试 <font color ='#f02a4b'>添加新职位</font>"));

    }

}
