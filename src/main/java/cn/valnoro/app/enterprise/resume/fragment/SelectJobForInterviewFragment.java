/*
 * Lets the user pick one of the enterprise's jobs for an interview and hands it back to the
 * calling screen. The presenter loads the whole list in one request and setContentData fills the
 * adapter. A tap on a row stores that job, marks it as selected in the adapter by its id, and
 * enables the enroll button, which returns the job as the result and closes the screen. The footer
 * link opens RecruitAddActivity for a result. When that screen returns OK, the list reloads and
 * the job whose id came back is selected in advance.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.resume.adapter.SelectJobForInterviewAdapter;
import cn.valnoro.app.enterprise.resume.contract.SelectJobForInterviewContract;
import cn.valnoro.app.enterprise.resume.presenter.SelectJobForInterviewPresenter;
import cn.valnoro.app.view.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SelectJobForInterviewFragment extends BaseRvListFragment<SelectJobForInterviewPresenter, ArrayList<JobInfo>>
        implements SelectJobForInterviewContract.View<ArrayList<JobInfo>> {

    /**
     * Intent extra key under which the job-creation screen returns the new job's id;
     * onActivityResult reads it.
     */
    public static final String EXTRA_NEW_JOB_ID = "EXTRA_NEW_JOB_ID";

    /**
     * Code here enables this button after a row tap or after a reload that carries a new job id;
     * nothing in this class disables it again.
     */
    @BindView(R.id.tv_enroll)
    TextView mTvEnroll;         // 报名

    /**
     * Empty means there is no new job to select in advance. Nothing in this class clears it, so
     * every later reload selects the same id again.
     */
    private String mNewJobId = "";  //新建招聘岗位的id
    /**
     * Job sent back when enroll is pressed; set by a row tap or by matching mNewJobId after a
     * reload, and null until one of these happens.
     */
    private JobInfo mJobInfo;

    @Override
    protected void initTitleBar(View parent) {
        TitleBar titleBar = ButterKnife.findById(parent, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("选择面试职位");
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.select_job_for_interview_fragment;
    }

    /**
     * setupFooter uses the base class's mBaseAdapter and mRecyclerView, so it runs after the base
     * initialisation.
     */
    @Override
    protected void initWidget(View parent) {
        super.initWidget(parent);
        setupFooter();
    }

    @Override
    protected void initListener() {
        super.initListener();

        mTvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller gets the chosen job as a Serializable under "BUNDLE_JOB", together
                // with RESULT_OK.
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_JOB", mJobInfo);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored as a job id, not as a position. For example, a tap on
                // position 2 saves that job's id, and the adapter marks its row from that id. The
                // full notifyDataSetChanged redraws both the old and the new selected row.
                mJobInfo = (JobInfo) adapter.getData().get(position);
                ((SelectJobForInterviewAdapter) mBaseAdapter).setCurrentSelectedPositionId(mJobInfo.getId());
                // 刷新列表
                mBaseAdapter.notifyDataSetChanged();
                mTvEnroll.setEnabled(true);
            }
        });

    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The adapter starts with no data; rows only arrive through setContentData and
        // setMoreContentData.
        return new SelectJobForInterviewAdapter(null);
    }

    @Override
    protected void getContentData() {
        // Loads the full job list; the presenter gets null as its argument.
        mPresenter.getContentData(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled job-creation screen leaves the list, the selection and mNewJobId as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Keeps the returned id so that the reload below can select the new job in advance.
        mNewJobId = data.getStringExtra(EXTRA_NEW_JOB_ID);

        // 刷新列表
        getContentData();
    }


    /**
     * Replaces all rows, then passes mNewJobId to the adapter as the selected id. When the id is
     * set, the loop looks for the job with that id. For example, if the id matches the third of
     * five jobs, mJobInfo becomes that job. If the id matches no row, mJobInfo keeps its earlier
     * value while the button is still enabled. If two rows have the same id, the last one wins.
     */
    @Override
    public void setContentData(ArrayList<JobInfo> lists) {
        // 设置适配器的内容数据
        mBaseAdapter.setNewData(lists);
        // 在adapter中保存新建岗位的id
        ((SelectJobForInterviewAdapter) mBaseAdapter).setCurrentSelectedPositionId(mNewJobId);
        if (!TextUtils.isEmpty(mNewJobId)) {
            for (Object item : mBaseAdapter.getData()) {
                JobInfo job = (JobInfo) item;
                if (mNewJobId.equals(job.getId())) {
                    mJobInfo = job;
                }
            }
            mTvEnroll.setEnabled(true);
        }
        // The whole list comes in one response, so the footer immediately shows that there is
        // nothing more to load.
        setFooterType(RequestFootType.TYPE_NO_MORE);
    }

    @Override
    public void setMoreContentData(ArrayList<JobInfo> lists) {
        // Appends the rows after the existing ones. Nothing in this class requests another page,
        // since getMoreContentData is empty.
        mBaseAdapter.addData(lists);
    }

    /**
     * Does nothing; there is no paging for this list.
     */
    @Override
    public void getMoreContentData() {

    }

    private void setupFooter() {
        // Inflating against mRecyclerView without attaching gives the footer that parent's layout
        // params, while the adapter decides where the footer goes.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.enterprise_select_job_list_footer, mRecyclerView, false);
        TextView tvFooter = ButterKnife.findById(footerView, R.id.tv_footer);
        mBaseAdapter.addFooterView(footerView);
        tvFooter.setText(Html.fromHtml("更多招聘岗位？试试 <font color ='#f02a4b'>添加新职位</font>"));
        tvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RecruitAddActivity.class);
                // onActivityResult does not check this request code, so any OK result arriving at
                // this fragment triggers a reload.
                startActivityForResult(intent, 0);
            }
        });
    }
}
