/*
 * Shows one job posting to a job seeker and lets them apply with a chosen resume, favourite it,
 * message or chat with the poster, share it and open route planning. initData asks the presenter
 * for the detail and records a read. setJobDetailData then fills the views, stores the job type in
 * httpParams and requests similar jobs, which setupJobPages lays out as grid pages in a ViewPager
 * that MyHandler advances every 5000 ms. For logged-in users, onResume starts a callback chain:
 * setisAppJobSuccess, then setisCollectJobSuccess, then setResumeList, which shows the content.
 * The mIsApply and mIsCollect flags decide the button texts, the collect request code and whether
 * the contact phone is masked.
 */
package cn.valnoro.app.employee.job.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.data.MessageEvent;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.job.adapter.JobGridViewAdapter;
import cn.valnoro.app.employee.job.adapter.JobViewPageAdapter;
import cn.valnoro.app.employee.job.contract.JobDetailContract;
import cn.valnoro.app.employee.job.presenter.JobDetailPresenter;
import cn.valnoro.app.employee.nearby.activity.RoutePlanningActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.sync.Todo;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.JobApplyDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.pageindicator.indicator.CirclePageIndicator;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 求职端职位详情页面
 */
public class JobDetailFragment extends BasePresenterFragment<JobDetailPresenter> implements JobDetailContract.View {

    /**
     * Switches between loading, content, error and no-network states. For logged-in users, content
     * is shown at the end of the apply/collect/resume callback chain. For logged-out users,
     * setJobDetailData shows it.
     */
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    /**
     * Holds one GridView page per group of item_grid_num jobs; MyHandler moves it forward one page
     * at a time.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    //各种布局
    @BindView(R.id.enterpriseName)
    TextView mEnterpriseName;
    @BindView(R.id.company_logo)
    SimpleDraweeView mCompanyLogo;
    @BindView(R.id.enterprise_people_num)
    TextView mEnterprisePeopleNum;
    @BindView(R.id.enterprise_registered_capital)
    TextView mEnterPriseRegisteredCapital;
    @BindView(R.id.enterprise_nature)
    TextView mEnterPriseNature;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.payway)
    TextView mPayway;
    @BindView(R.id.contactmanphone)
    TextView mContactmanphone;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.tv_nature)
    TextView mTvNature;

    @BindView(R.id.describe)
    TextView mDescribe;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.applyjob)
    TextView mApplyJob;
    @BindView(R.id.apply_count)
    TextView mApplyCount;
    @BindView(R.id.releasetime)
    TextView mReleasetime;
    @BindView(R.id.is_putaway)
    RoundTextView mIsPutaway;

    @BindView(R.id.rl_collect_Container)
    FrameLayout mRlCollectContainer;
    @BindView(R.id.tv_collectJob)
    TextView mTvCollectjob;
    @BindView(R.id.zhiliao)
    FrameLayout mZhiliao;
    @BindView(R.id.ll_enterprise)
    RelativeLayout mLLEnterPrise;
    @BindView(R.id.interview_invitation)
    FrameLayout mApplyContainer;
    @BindView(R.id.recruitingcount)
    TextView mRecruitingcount;
    @BindView(R.id.workAddress)
    TextView mWorkAddress;
    @BindView(R.id.private_message)
    FrameLayout mPrivateMessage;
    @BindView(R.id.flow_job_category)
    FlowLayout mFlowLayout;
    @BindView(R.id.recommend_tv)
    TextView mRecommendTv;
    @BindView(R.id.ranking_tv)
    TextView mRankinTv;


    /**
     * Hidden in initWidget when the "job_detail_is_hide" argument is true.
     */
    private TitleBarContainer mTitleContainer;
    private TitleBar mTitlebar;
    /**
     * Read from the "job_detail_id" argument. It is sent with the detail, read-record, apply-state
     * and collect requests.
     */
    protected String mJobInfoId;//岗位ID
    /**
     * Set from the apply-state answer and flipped by setApplyJobSuccess. When true, the apply
     * click does nothing and the contact phone is shown in full and dials on click.
     */
    private boolean mIsApply;//筛选结果点过来时候的个人是否 申请过的标识
    private boolean mIsHideTitle;//是否隐藏title
    /**
     * Decides the code sent by the collect click: 2 when already collected, 1 otherwise.
     */
    private boolean mIsCollect;
    /**
     * Null until setJobDetailData runs; setIsPutaway and the logged-in branch of
     * setupContactManPhone return early while it is null.
     */
    private JobDetail mJobDetail;
    /**
     * Null until setResumeList runs; applyDialog treats null and empty alike and offers to create
     * a resume instead.
     */
    private ArrayList<MainResume> mResumes;
    private ProgressDialog mCollectDialog;//收藏
    private ProgressDialog mApplyDialog;//申请
    private CustomDialog mCustomDialog;
    private JobApplyDialog mApplyJobDialog;
    private String mjobName;//岗位名称
    private String jobTypeId;
    /**
     * The pages handed to the pager adapter; both result callbacks clear it before building a new
     * set.
     */
    private List<GridView> gridViews = new ArrayList<>();
    private JobViewPageAdapter mjobviewpageradapter;
    /**
     * Page count from the last setupJobPages call; MyHandler wraps to page 0 after page mPageCount
     * - 1.
     */
    private int mPageCount;
    /**
     * Jobs per page; public static, so a change affects every instance of this fragment.
     */
    public static int item_grid_num = 3;
    /**
     * Column count given to each page's GridView.
     */
    public static int number_columns = 1;

    /**
     * Message code 0, which makes MyHandler advance one page and schedule the next advance.
     */
    int BANNER_NEXT = 0;
    /**
     * Message code 1 matches no case in handleMessage, so its only effect is that handleMessage
     * first removes any pending BANNER_NEXT, pausing the rotation.
     */
    int BANNER_PAUSE = 1;


    /**
     * Bound to mViewPager in initWidget so its dots follow the pages.
     */
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;


    /**
     * The bundle is expected to carry "job_detail_id" and "job_detail_is_hide", which
     * initArguments reads.
     */
    public static JobDetailFragment newInstance(Bundle bundle) {
        JobDetailFragment fragment = new JobDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Bundle.getString gives null and getBoolean gives false when the key is absent.
        this.mJobInfoId = bundle.getString("job_detail_id");
        this.mIsHideTitle = bundle.getBoolean("job_detail_is_hide");
    }

    @Override
    protected void initTitleBar(View parentView) {
        this.mTitleContainer = (TitleBarContainer) ButterKnife.findById(parentView, R.id.title_bar_container);
        this.mTitlebar = (TitleBar) ButterKnife.findById(parentView, R.id.title_bar);
        this.mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        // Back finishes the activity and drops every pending banner message so no page change runs
        // after leaving.
        this.mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobDetailFragment.this.getActivity().finish();
                handler.removeCallbacksAndMessages(null);
            }
        });
        this.mTitlebar.setTitle("职位详情");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //初始化进度条
        this.mCollectDialog = MaterialDialog.getProgressDialog(getActivity(), "正在收藏中");
        this.mApplyDialog = MaterialDialog.getProgressDialog(getActivity(), "正在申请职位中");

        if (this.mIsHideTitle) {
            this.mTitleContainer.setVisibility(View.GONE);
        }

        // The no-argument Handler binds to the looper of the thread running initWidget. The first
        // page advance is due 5000 ms from now, even though the adapter is still empty.
        handler = new MyHandler();
        handler.sendEmptyMessageDelayed(BANNER_NEXT, 5000);

        mjobviewpageradapter = new JobViewPageAdapter();
        mViewPager.setAdapter(mjobviewpageradapter);
        indicator.setViewPager(mViewPager);

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    private Handler handler;

    /**
     * Pages = ceiling(jobs / item_grid_num). For example, 7 jobs with 3 per page gives 7 % 3 = 1,
     * so 7 / 3 + 1 = 3 pages, and 6 jobs gives 2 pages. Each GridView's adapter receives the whole
     * list plus its page index i and the page size.
     */
    private void setupJobPages( ArrayList<JobInfo> jobs) {
        mPageCount = jobs.size() % item_grid_num== 0 ? jobs.size() / item_grid_num : jobs.size() / item_grid_num + 1;

        for (int i = 0; i < mPageCount; i++) {
            final   GridView view = new GridView(getContext());
            JobGridViewAdapter adapter = new JobGridViewAdapter(getContext(), jobs, i, item_grid_num);
            view.setNumColumns(number_columns);
            view.setAdapter(adapter);
            gridViews.add(view);

        }
        mViewPager.setCurrentItem(0);
        mjobviewpageradapter.add(gridViews);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every queued banner message so MyHandler no longer touches the pager after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Drives the auto-rotation and its pause. Because each handled message first removes any
     * queued BANNER_NEXT, two scheduled advances collapse into one when the first fires.
     */
    private class MyHandler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            if (handler.hasMessages(BANNER_NEXT)) {
                handler.removeMessages(BANNER_NEXT);
            }
            switch (msg.what) {
                case 0:
                    // For example, with 3 pages on page 2, nextIndex becomes 3, which is above 2,
                    // so it is reset to 0.
                    int nextIndex = mViewPager.getCurrentItem() + 1;
                    // Wraps back to the first page after the last one. With mPageCount 0 the test is
                    // always true, so the index stays 0.
                    if (nextIndex > mPageCount - 1) {
                        nextIndex = 0;
                    }
                    mViewPager.setCurrentItem(nextIndex);
                    // Reschedules itself, so the loop keeps running every 5000 ms until the
                    // messages are removed.
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 5000);
                    break;

                case 2:
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 5000);
                    break;
            }
        }
    }

    /**
     * 申请职位的时候调用,选择简历弹层简历
     */
    private void applyDialog() {
        //跳转发布简历
        if (this.mResumes == null || this.mResumes.isEmpty()) {
            // Without resumes, the user is only offered the resume-creation screen; no apply
            // request is sent.
            MaterialDialog.getConfirmDialog(getActivity(),
                    "您还没有添加简历,是否马上前往",
                    false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BasicResumeAddActivity.show(JobDetailFragment.this.getActivity());
                        }
                    }).create().show();
        } else {
            // A new chooser is made on each call. Picking a resume dismisses it, shows the apply
            // progress and sends the job detail's id with the resume id. setApplyJobSuccess then
            // dismisses the progress.
            this.mApplyJobDialog = JobApplyDialog.newInstance();
            this.mApplyJobDialog.setOnJobItemClickListener((resume) -> {
                //申请 职位
                this.mApplyJobDialog.dismiss();
                this.mApplyDialog.show();
                this.mPresenter.applyJob(this.mJobDetail.getId(), resume.getId());
            });
            this.mApplyJobDialog.setData(this.mResumes);
            this.mApplyJobDialog.show(getChildFragmentManager(), "JOBAPPLY");
        }
    }

    @Override
    protected void initListener() {
        // Also reached through showPhoneDialog. Once setIsPutaway disables this view, its clicks
        // no longer fire.
        this.mApplyJob.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                if (JobDetailFragment.this.mIsApply) {
                    // 当前如果是已申请状态不需要去申请，什么都不需要做
                } else {
                    applyDialog();
                }
            }
        });

        this.mRlCollectContainer.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                JobDetailFragment.this.mCollectDialog.show();
                // The code depends on the current state: 2 when the job is collected, 1 otherwise.
                // setCollectJobSuccess flips mIsCollect so the next click sends the other code.
                JobDetailFragment.this.mPresenter.collectJob(JobDetailFragment.this.mJobInfoId, JobDetailFragment.this.mIsCollect ? 2 : 1);
            }
        });
        this.mLLEnterPrise.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // Reads mJobDetail at click time, so it relies on setJobDetailData having run.
                EnterpriseDetailActivity.show(getActivity(), mJobDetail.getEnterpriseId());
            }
        });
        this.mPrivateMessage.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // Login is checked here: logged-in users leave a message to the job's user id,
                // titled with the enterprise name; others go to the login screen.
                if (EmployeeAccountHelper.isLogin()) {
                    LeaveMessageActivity.show(JobDetailFragment.this.getActivity(), JobDetailFragment.this.mJobDetail.getUserId(),
                            JobDetailFragment.this.mJobDetail.getEnterpriseName());
                } else {
                    EmployeeLoginActivity.show(getActivity());
                }

            }
        });

        //聊天的跳转
        this.mZhiliao.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // Opens the chat screen for the user id that owns the job.
                ReceptionMailsDetailActivity.show(getActivity(), JobDetailFragment.this.mJobDetail.getUserId());
            }
        });

        //为您推荐
        this.mRecommendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //统计
                CountEvent countEvent = new CountEvent("employee_recommend");
                //提交自定义事件
                JAnalyticsInterface.onEvent(getContext(), countEvent);
                // The same event id goes to both analytics services before the tab switch.
                StatService.onEvent(getContext(), "employee_recommend", "求职端_为您推荐", 1);

                // Highlights this tab, clears the other and requests similar jobs with httpParams,
                // which holds JobTypeId only once setJobDetailData has run. The result arrives in
                // setSmilarityJob.
                mRecommendTv.setBackgroundResource(R.drawable.recommend_ranking_checked);
                mRankinTv.setBackgroundResource(R.drawable.ranking_unchecked);
                mPresenter.getJobSimilarityJob(httpParams);
            }
        });

        //排行版
        this.mRankinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //统计
                CountEvent countEvent = new CountEvent("employee_rankin");
                //提交自定义事件
                JAnalyticsInterface.onEvent(getContext(), countEvent);
                StatService.onEvent(getContext(), "employee_rankin", "求职端_排行版", 1);

                // Mirrors the recommend tab; the ranking result arrives in setJobRanking.
                mRankinTv.setBackgroundResource(R.drawable.recommend_ranking_checked);
                mRecommendTv.setBackgroundResource(R.drawable.recommend_unchecked);
                mPresenter.getJobRanking(httpParams);

            }
        });

        //viewpager滑动监听 拖动时暂停自动轮播，停止后恢复
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging posts BANNER_PAUSE at once, which removes the queued advance. Idle
                // schedules a fresh advance 5000 ms later. If one is already queued, the first to
                // fire removes the other.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        handler.sendEmptyMessageDelayed(BANNER_PAUSE, 0);
                        break;

                    case ViewPager.SCROLL_STATE_IDLE:
                        handler.sendEmptyMessageDelayed(BANNER_NEXT, 5000);
                        break;
                }
            }
        });

        //查看路线
        this.mWorkAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CountEvent countEvent = new CountEvent("employee_workaddress");
                //提交自定义事件
                JAnalyticsInterface.onEvent(getContext(), countEvent);
                StatService.onEvent(getContext(), "employee_workaddress", "求职端_查看路线", 1);

                // Route planning opens only when both coordinates differ from the empty string; a
                // null coordinate also passes this test.
                if (!"".equals(mJobDetail.getMapLat()) && !"".equals(mJobDetail.getMapLng())) {
                    RoutePlanningActivity.show(mContext, mJobDetail.getMapLat(), mJobDetail.getMapLng(), mJobDetail.getWorkAddress());
                } else {
                    ToastHelper.show("目标位置信息暂不明确");
                }
            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.job_detail_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The detail result arrives in setJobDetailData. The read record is sent even when
        // EmployeeAccountHelper has no logged-in user.
        this.mPresenter.getJobDetail(this.mJobInfoId);
        //增加阅读记录,不管有没有登录
        this.mPresenter.addReadRecord(this.mJobInfoId, EmployeeAccountHelper.getUserId());
    }

    /**
     * Shared request parameters: setJobDetailData puts JobTypeId, and the recommend and ranking
     * clicks reuse the same object.
     */
    HttpParams httpParams = new HttpParams();

    @Override
    public void onResume() {
        // Runs on every return to this fragment, including coming back from the login, resume-add
        // or dialer screens opened here, so the putaway state and phone text are refreshed.
        super.onResume();
        //设置是否已经下架的逻辑
        setIsPutaway();

        // 设置联系人电话
        if (EmployeeAccountHelper.isLogin()) {
            // Starts the callback chain, apply state then collect state then resume list.
            // Logged-out users never start it.
            this.mPresenter.isApplyJob(this.mJobInfoId);
            setupContactManPhone();
        }
    }

    @Override
    public void showFailure(String message) {
        //直接提示,同时退出本界面
        ToastHelper.show(message);
        // Any failure reported this way closes the whole screen after the toast.
        getActivity().finish();
    }


    @Override
    public void setSmilarityJob(ArrayList<JobInfo> jobs) {
        // Pages from the previous list are dropped first; otherwise setupJobPages would append the new
        // pages after the old ones.
        gridViews.clear();
        setupJobPages(jobs);
    }

    @Override
    public void setJobRanking(ArrayList<JobInfo> jobs) {
        // Clears the old pages first, as setSmilarityJob does.
        gridViews.clear();
        setupJobPages(jobs);

    }

    @Override
    public void setJobDetailData(JobDetail jobDetail) {
        // Logged-out users never reach setResumeList, so content must be shown here.
        if (!EmployeeAccountHelper.isLogin()) {
            this.mMultiplePageView.showContent();
        }

        // The share action reads mJobDetail when tapped, not now. The jump URL is the job id put
        // into a relative path and made absolute by AppConfig.getAbsoluteImgUrl.
        this.mTitlebar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
            @Override
            public void performAction(View view) {
                new ShareDialog(getActivity())
                        .title(mJobDetail.getEnterpriseName() + "正在招聘：" + mJobDetail.getName())
                        .content("工资: " + mJobDetail.getPay() + "\n" + mJobDetail.getWelfareValue())
                        .imageUrl(AppConfig.getAbsoluteImgUrl(mJobDetail.getShareLogo()))
                        .description("工资: " + mJobDetail.getPay() + "\n" + mJobDetail.getWelfareValue())
                        .jumpUrl(AppConfig.getAbsoluteImgUrl(String.format("HttpHandler/TransferStation.ashx?t=m_job_detail&v=%s", mJobDetail.getId())))

                        .show();
            }
        });

        // Stored before any view is filled, so the click handlers registered earlier can read it.
        this.mJobDetail = jobDetail;
        //公司头部信息
        this.mEnterpriseName.setText(jobDetail.getEnterpriseName());
        this.mCompanyLogo.setImageURI(Uri.parse(jobDetail.getEnterpriseLogoSmall()));
        this.mEnterprisePeopleNum.setText(jobDetail.getEnterprisePeopleNumCode());
        this.mEnterPriseRegisteredCapital.setText(jobDetail.getEnterpriseRegisteredCapitalCode());
        this.mEnterPriseNature.setText(jobDetail.getEnterpriseNatureCode());

        //中间项目的一些信息
        this.mTvProjectName.setText(jobDetail.getName());
        // The "面议" pay is shown alone; any other value is followed by its pay unit.
        if ("面议".equals(jobDetail.getPay()))
            this.mTvPay.setText("面议");

        else {
            this.mTvPay.setText(jobDetail.getPay() + jobDetail.getJobPayUnit());       //金额和单位
        }
        this.mPayway.setText(jobDetail.getPayWay());
        this.mTvJobType.setText(jobDetail.getJobTypeName());
        this.mTvNature.setText(jobDetail.getNature());
        // The description is rendered as HTML markup.
        this.mDescribe.setText(Html.fromHtml(jobDetail.getDescribe()));
        this.mDepartment.setText(jobDetail.getDepartment());
        this.mReleasetime.setText(jobDetail.getReleaseTime());
        // For example, an apply count of 12 gives "已报名人数: 12 人", and the colour span runs from 7
        // to 9, covering "12".
        mApplyCount.setText(String.format("已报名人数: %s 人", jobDetail.getApplyCount()));
        // 报名人数从第7个字符开始着色（"已报名人数: "的长度）
        TextViewHelper.setPartialColor(this.mApplyCount, 7, String.valueOf(jobDetail.getApplyCount()).length() + 7,
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        this.mRecruitingcount.setText(String.valueOf(jobDetail.getRecruitingCount()));


        // " 查看路线" is a space plus four characters, so the highlight length 5 colours exactly the
        // appended text.
        TextViewOnRedColor(mWorkAddress, jobDetail.getWorkAddress(), " 查看路线", 5);

        // Runs here as well as in onResume, because onResume may have run before the detail
        // arrived.
        setupContactManPhone();
        // The detail may come after the apply state, whose answer checks this too.
        setIsPutaway();

        //福利类型 flowlayout
        String welfareValue = jobDetail.getWelfareValue();
        // Comma-separated welfare values become FlowLayout tags; an empty value leaves the layout
        // unchanged.
        if (!welfareValue.isEmpty()) {
            List welfareList = Arrays.asList(welfareValue.split(","));
            mFlowLayout.setTags(welfareList);
        }


        jobTypeId = mJobDetail.getJobTypeId();
        httpParams.put("JobTypeId", jobTypeId);

        Todo.getInstance().in(() -> mPresenter.getJobSimilarityJob(httpParams), "io");

    }

    /**
     * Colours `highlightLength` characters starting right after baseText, so the appended text is
     * highlighted and the base text is not. If highlightLength is longer than appendText, setSpan throws.
     * A null baseText also throws, on length(). Either exception is only logged and the TextView
     * keeps its previous text.
     */
    private void TextViewOnRedColor(TextView textView, String baseText, String appendText, int highlightLength) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(baseText + appendText);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span uncoloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_d62442)), baseText.length(), baseText.length() + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        } catch (Exception e) {
            Log.d("jobdetailfragment_logd", "TextViewOnRedColor: " + e);
        }
    }

    @Override
    public void setisAppJobSuccess(boolean appstatus) {
        // Answer to isApplyJob. The putaway label is hidden first, and setIsPutaway at the end
        // shows it again if the job is still off the shelf.
        this.mIsApply = appstatus;

        // 即时将"标记已下架"隐藏
        mIsPutaway.setVisibility(View.GONE);

        if (appstatus) {
            // Each view is checked for null before its text or colour is changed.
            if (mApplyJob != null && mApplyContainer != null) {
                this.mApplyJob.setText("已申请");
                this.mApplyContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f794a5));
            }

            if (mJobDetail != null) {
                // 手机号码添加红色
                TextViewOnRedColor(mContactmanphone,
                        mJobDetail.getContactManName(),
                        "  " + mJobDetail.getContactManPhone(),
                        mJobDetail.getContactManPhone().length() + 2);
            }
        }

        // 没有申请过的话，设置可以申请按钮
        else {
            // The button only gets its text here; the background set on the applied branch is not
            // changed.
            this.mApplyJob.setText("申请职位");
        }
        // Next step of the chain: the collect state, answered in setisCollectJobSuccess.
        this.mPresenter.isCollectJob(this.mJobInfoId);

        setIsPutaway(); //设置是否下架
    }

    /**
     * 设置是否已经下架
     */
    public void setIsPutaway() {

        // 当mJobDetail为空时，直接返回
        if (mJobDetail == null) {
            return;
        }

        if (!mJobDetail.isIsPutaway()) {  //职位已下架，按钮显示"职位已下架"，背景变色，并且不可点击
            mIsPutaway.setVisibility(View.VISIBLE);
            mApplyJob.setText("职位已下架");
            mApplyContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f794a5));
            mApplyJob.setEnabled(false);
        }
    }

    @Override
    public void setisCollectJobSuccess(boolean collectstatus) {
        // Sets the collect text and selected state, then asks for the resume list, the last step
        // of the chain.
        this.mIsCollect = collectstatus;
        if (mIsCollect) {
            this.mTvCollectjob.setText("已收藏");
            this.mTvCollectjob.setSelected(true);
        } else {
            this.mTvCollectjob.setText("收藏");
            this.mTvCollectjob.setSelected(false);
        }

        this.mPresenter.getResumeList();
    }

    @Override
    public void setResumeList(ArrayList<MainResume> mainResumes) {
        // Kept for applyDialog; showing content ends the logged-in loading chain.
        this.mResumes = mainResumes;
        this.mMultiplePageView.showContent();
    }

    @Override
    public void setApplyJobSuccess() {
        // mIsApply is flipped rather than set to true. From false it becomes true, the full phone
        // is shown, and a MessageEvent tagged "JobDetailFragment" is posted on the default
        // EventBus.
        this.mApplyDialog.dismiss();
        this.mIsApply = !this.mIsApply;
        if (this.mIsApply) {
            this.mApplyJob.setText("已申请");
            TextViewOnRedColor(mContactmanphone,
                    mJobDetail.getContactManName(),
                    "  " + mJobDetail.getContactManPhone(),
                    mJobDetail.getContactManPhone().length() + 2);
            this.mApplyContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f794a5));
            EventBus.getDefault().post(new MessageEvent("JobDetailFragment"));
        }
    }

    @Override
    public void setCollectJobSuccess() {
        // Flips the flag so the text, selected state and next request code follow the new state.
        this.mCollectDialog.dismiss();
        this.mIsCollect = !this.mIsCollect;
        if (!this.mIsCollect) {
            this.mTvCollectjob.setText("收藏");
            this.mTvCollectjob.setSelected(false);
        } else {
            this.mTvCollectjob.setText("已收藏");
            this.mTvCollectjob.setSelected(true);
        }
    }

    @Override
    public void setContentType(RequestType requestType) {
        // TYPE_ERROR shows the error page with the fixed text "该岗位已删除". Other request types leave
        // the view as it is.
        switch (requestType) {
            case TYPE_LOADING:
                this.mMultiplePageView.showLoading();
                break;

            case TYPE_SUCCESS:
                this.mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                this.mMultiplePageView.showError();
                this.mMultiplePageView.setErrorViewMsg("该岗位已删除");
                break;

            case TYPE_NET_ERROR:
                this.mMultiplePageView.showNoNetwork();
                break;

            default:
                break;
        }
    }

    /**
     * Logged out, the text is "请登陆后查看". The span runs from indexOf("请") + 1 = 1 to indexOf("后") =
     * 3, so it colours "登陆".
     */
    private void setupContactManPhone() {
        // 未登录
        if (!EmployeeAccountHelper.isLogin()) {
            SpannableString spannableString = new SpannableString("请登陆后查看");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f02a4b")), "请登陆后查看".indexOf(
                    "请") + 1, "请登陆后查看".indexOf("后"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            this.mContactmanphone.setText(spannableString);

            // The listener's own onNetworkClick is empty.
            this.mContactmanphone.setOnClickListener(new OnClickNetworkAndLoginListener() {
                @Override
                public void onNetworkClick(View view) {
                }
            });
        } else {
            // A logged-in user before the detail arrives gets no text or click listener here;
            // setJobDetailData calls this again later.
            if (this.mJobDetail == null)
                return;

            if (this.mIsApply) {
                //显示号码，手机号添加红色
                TextViewOnRedColor(mContactmanphone,
                        mJobDetail.getContactManName(),
                        "  " + mJobDetail.getContactManPhone(),
                        mJobDetail.getContactManPhone().length() + 2);

            } else {
                //隐藏号码
                try {
                    // Keeps the first 2 characters, adds five stars, then keeps everything from
                    // index 7. An 11-digit phone gives 2 + 5 + 4 = 11 characters. A phone shorter
                    // than 7 characters makes substring throw, and the catch shows only the name
                    // with " [查看]".
                    String maskedPhone = mJobDetail.getContactManPhone().substring(0, 2)
                            + "*****"
                            + mJobDetail.getContactManPhone()
                            .substring(7, mJobDetail.getContactManPhone().length());
                    // " [查看]" is five characters (space, brackets and two characters), so the
                    // highlight length 5 covers all of it.
                    TextViewOnRedColor(mContactmanphone,
                            mJobDetail.getContactManName() + "  " + maskedPhone,
                            " [查看]",
                            5);  //实名 + [查看]
                } catch (Exception e) {
                    TextViewOnRedColor(mContactmanphone,
                            mJobDetail.getContactManName(),
                            " [查看]",
                            5);  //实名 + [查看]
                    Log.d("jobdetailfragment_logd", "setupContactManPhone: " + e);
                }
            }

            // 设置点击事件
            this.mContactmanphone.setOnClickListener((view) -> {
                if (this.mIsApply) {
                    String phoneStr = this.mJobDetail.getContactManPhone();
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneStr)));
                } else {
                    showPhoneDialog();
                }
            });
        }
    }

    /**
     * 联系方式弹窗
     */
    private void showPhoneDialog() {
        // Confirming opens the same resume chooser as the apply button. Cancelling does nothing,
        // and the dialog's tag is " PHONEDIALOG".
        this.mCustomDialog = new CustomDialog.Builder()
                .setCancelString("取消")
                .setSureString("确定")
                .setDialogText("查看电话需要投递一份简历哦~，是否现在投递简历？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        JobDetailFragment.this.applyDialog();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .build();
        this.mCustomDialog.show(getChildFragmentManager(), " PHONEDIALOG");
    }


}
