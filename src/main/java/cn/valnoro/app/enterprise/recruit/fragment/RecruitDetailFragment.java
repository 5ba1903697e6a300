/*
 * Shows one job posting in full. initArguments reads the job id, initInjector supplies the
 * presenter, and initData sends whatever id initArguments stored to the presenter's getJobDetail.
 * Results come back through two methods: setContentType switches between the loading, content,
 * error and no-network pages, and setJobDetailData fills the text, logo and tag views and keeps
 * the JobDetail. That stored detail is what the enterprise row's click reads later, so the row
 * relies on a detail having been delivered first.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.employee.job.contract.RecruitDetailContract;
import cn.valnoro.app.employee.job.presenter.RecruitDetailPresenter;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public class RecruitDetailFragment extends BasePresenterFragment<RecruitDetailPresenter> implements RecruitDetailContract.View {

    @BindView(R.id.company_logo)
    SimpleDraweeView mCompanyLogo;
    @BindView(R.id.enterprise_people_num)
    TextView mEnterprisePeopleNum;
    @BindView(R.id.enterprise_registered_capital)
    TextView mEnterPriseRegisteredCapital;
    @BindView(R.id.enterprise_nature)
    TextView mEnterPriseNature;
    @BindView(R.id.enterpriseName)
    TextView mEnterpriseName;
    @BindView(R.id.ll_enterprise)
    RelativeLayout mLLEnterPrise;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.payway)
    TextView mPayway;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.releasetime)
    TextView mReleasetime;
    @BindView(R.id.recruitingcount)
    TextView mRecruitingcount;
    @BindView(R.id.workAddress)
    TextView mWorkAddress;
    @BindView(R.id.contactmanphone)
    TextView mContactmanphone;
    @BindView(R.id.flow_job_category)
    FlowLayout mFlowLayout;
    @BindView(R.id.apply_count)
    TextView mApplyCount;
    @BindView(R.id.describe)
    TextView mDescribe;
    @BindView(R.id.applyjob)
    TextView mApplyJob;
    @BindView(R.id.tv_collectJob)
    TextView mTvCollectjob;
    @BindView(R.id.interview_invitation)
    FrameLayout mApplyContainer;
    @BindView(R.id.private_message)
    FrameLayout mLeaveMessage;
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    /**
     * Not bound by annotation; initTitleBar finds it under the root view itself.
     */
    private TitleBar mTitlebar;
    @BindView(R.id.rl_collect_Container)
    FrameLayout mRlCollectContainer;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Job id read from the arguments; it is null when the Bundle has no JOB_DETAIL_ID key, and it
     * is passed to the presenter unchanged.
     */
    protected String mJobInfoId;

    private boolean mIsApply;
    private boolean mIsCollect;
    /**
     * Last detail delivered through setJobDetailData; the enterprise click takes its enterprise id
     * from here.
     */
    private JobDetail mJobDetail;


    /**
     * Passes args straight to setArguments; they should carry the job id under JOB_DETAIL_ID for
     * initArguments to read.
     */
    public static RecruitDetailFragment
    newInstance(Bundle args) {
        RecruitDetailFragment fragment = new RecruitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        mJobInfoId = args.getString("JOB_DETAIL_ID");
    }

    @Override
    protected void initTitleBar(View rootView) {
        mTitlebar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitlebar.setLeftImageResource(R.drawable.ic_header_back);
        // Back closes the whole hosting activity rather than just this fragment.
        mTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitlebar.setTitle("职位详情");
        mTitlebar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
            @Override
            public void performAction(View view) {
            }
        });

    }

    /**
     * mPresenter must be set by this injection before initData calls getJobDetail on it.
     */
    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The click is handled in onNetworkClick of this listener type and opens the enterprise
        // page for the enterprise id held in mJobDetail.
        mLLEnterPrise.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                EnterpriseDetailActivity.show(getActivity(), mJobDetail.getEnterpriseId());
            }
        });
    }




    @Override
    protected int getContentLayoutId() {
        return R.layout.recruit_detail_fragment;
    }

    /**
     * Starts the load; the page states and the filled views follow from the presenter's calls back
     * into setContentType and setJobDetailData.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getJobDetail(mJobInfoId);
    }

    @Override
    public void setJobDetailData(JobDetail jobDetail) {
        // Switches the page view to content before filling fields, whatever state setContentType
        // left it in.
        mMultiplePageView.showContent();
        mJobDetail = jobDetail;

        mEnterpriseName.setText(jobDetail.getEnterpriseName());
        // The small logo string is parsed as a URI for the drawee view to load.
        mCompanyLogo.setImageURI(Uri.parse(jobDetail.getEnterpriseLogoSmall()));
        mEnterprisePeopleNum.setText(jobDetail.getEnterprisePeopleNumCode());
        mEnterPriseRegisteredCapital.setText(jobDetail.getEnterpriseRegisteredCapitalCode());
        mEnterPriseNature.setText(jobDetail.getEnterpriseNatureCode());
        mTvProjectName.setText(jobDetail.getName());
        // The literal 面议 pay is shown on its own. Any other value is shown as the pay immediately
        // followed by the pay unit, with no space between.
        if ("面议".equals(jobDetail.getPay())) {
            mTvPay.setText("面议");
        } else {
            mTvPay.setText(jobDetail.getPay() + jobDetail.getJobPayUnit());
        }
        mPayway.setText(jobDetail.getPayWay());
        mTvJobType.setText(jobDetail.getJobTypeName());
        mTvNature.setText(jobDetail.getNature());
        // The description is parsed as HTML, so tags in it render as formatting instead of showing
        // as text.
        mDescribe.setText(Html.fromHtml(jobDetail.getDescribe()));
        mDepartment.setText(jobDetail.getDepartment());
        mReleasetime.setText(jobDetail.getReleaseTime());

        // With an apply count of 12 the text reads 已报名人数: 12 人. The count's string length is 2, so
        // the highlight spans indexes 7 to 9, covering exactly the digits.
        mApplyCount.setText(String.format("已报名人数: %s 人", jobDetail.getApplyCount()));
        // highlight the count, which starts after the 7-character prefix
        TextViewHelper.setPartialColor(mApplyCount, 7, String.valueOf(jobDetail.getApplyCount()).length() + 7, ContextCompat.getColor(getContext(), R.color.colorPrimary));

        mRecruitingcount.setText(String.valueOf(jobDetail.getRecruitingCount()));
        mWorkAddress.setText(jobDetail.getWorkAddress());
        // Name and phone share one line, separated by two spaces.
        mContactmanphone.setText(jobDetail.getContactManName() + "  " + jobDetail.getContactManPhone());
        String welfareValue = jobDetail.getWelfareValue();
        // Welfare is a comma-separated string that becomes one tag per part: a,b gives two tags,
        // and a,,b gives an empty middle tag. An empty value skips setTags, leaving the layout's
        // current tags as they were.
        if (!welfareValue.isEmpty()) {
            List<String> strings = Arrays.asList(welfareValue.split(","));
            mFlowLayout.setTags(strings);
        }


    }

    /**
     * Maps each request state to a page of the MultiplePageView. TYPE_SUCCESS shows the content
     * page, and any type not listed leaves the page untouched.
     */
    @Override
    public void setContentType(RequestType type) {
        switch (type) {
            case TYPE_LOADING:
                mMultiplePageView.showLoading();
                break;
            case TYPE_SUCCESS:
                mMultiplePageView.showContent();
                break;
            case TYPE_ERROR:
                mMultiplePageView.showError();
                break;
            case TYPE_NET_ERROR:
                mMultiplePageView.showNoNetwork();
                break;
            default:
                break;
        }
    }
}
