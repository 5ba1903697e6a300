/*
 * Shows one job's details on screen. The fragment reads the job id from its arguments and asks the
 * injected JobDetailPresenter to load it. The presenter calls back into setContentType while the
 * request runs or fails, and into setJobDetailData with the result, which fills the bound views.
 * The JobDetail stored in mJobDetail is shared by the title-bar share action and the
 * enterprise-album click, so both depend on setJobDetailData having run first. Views come from
 * JobDetailFragment_ViewBinding, except the title bar, which is looked up by hand in initTitleBar.
 */
package cn.valnoro.app.enterprise.job;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.view.FlowLayout;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

/**
 * 职位详情
 */

public class JobDetailFragment extends BasePresenterFragment<JobDetailPresenter>
        implements JobDetailContract.View {

    /**
     * Id of the job to load, read from the "job_detail_id" argument and passed unchanged to the
     * presenter in initData.
     */
    protected String mJobInfoId;


    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_job_type)
    TextView mTvJobType;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.apply_count)
    TextView mApplyCount;
    @BindView(R.id.payway)
    TextView mPayway;
    @BindView(R.id.releasetime)
    TextView mReleasetime;
    @BindView(R.id.enterpriseName)
    TextView mEnterpriseName;
    @BindView(R.id.recruitingcount)
    TextView mRecruitingcount;
    @BindView(R.id.describe)
    TextView mDescribe;
    @BindView(R.id.workAddress)
    TextView mWorkAddress;
    @BindView(R.id.contactmanphone)
    TextView mContactmanphone;


    @BindView(R.id.flow_job_category)
    FlowLayout mFlowLayout;

    @BindView(R.id.company_logo)
    SimpleDraweeView mCompanyLogo;

    @BindView(R.id.enterprise_album)
    RelativeLayout mEnterpriseAlbum;

    @BindView(R.id.enterprise_nature)
    TextView mEnterPriseNature;


    @BindView(R.id.enterprise_registered_capital)
    TextView mEnterPriseRegisteredCapital;

    @BindView(R.id.enterprise_people_num)
    TextView mEnterprisePeopleNum;

    /**
     * Last loaded detail; stays null until setJobDetailData runs, and the click handlers read it
     * when tapped rather than capturing the parameter.
     */
    private JobDetail mJobDetail;


    private TitleBar mTitleBar;

    /**
     * The Bundle should carry the job id under "job_detail_id", because initArguments reads only
     * that key.
     */
    public static JobDetailFragment newInstance(Bundle args) {
        JobDetailFragment fragment = new JobDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View rootView) {
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        mTitleBar.setTitle("职位详情");
    }


    @Override
    protected int getContentLayoutId() {

        return R.layout.enterprise_job_detail;
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);
        mJobInfoId = args.getString("job_detail_id");
    }


    @Override
    protected void initInjector() {
        // The enterprise component fills mPresenter through JobDetailFragment_MembersInjector;
        // this must happen before initData uses mPresenter.
        getEnterpriseFragmentComponent().inject(this);
    }



    @Override
    protected void initData() {
        super.initData();
        // Starts the load; the result reaches this fragment later through setJobDetailData or
        // setContentType.
        mPresenter.getJobDetail(mJobInfoId);
    }

    @Override
    public void setJobDetailData(final JobDetail jobDetail) {
        // Switches the status view from loading to content before the fields are filled.
        mMultiplePageView.showContent();

        // The share button is added only once data has arrived, so a screen that never loads
        // offers no share.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
            @Override
            public void performAction(View view) {
                // Reads mJobDetail when tapped; by then it holds the detail assigned a few lines
                // below, because the action cannot run before this method returns.
                new ShareDialog(getActivity())
                        .title(mJobDetail.getEnterpriseName() +
                                "正在招聘：" +
                                mJobDetail.getName())
                        .content("工资: " + mJobDetail.getPay() + "\n" + mJobDetail.getWelfareValue())
                        .imageUrl(AppConfig.getAbsoluteImgUrl(mJobDetail.getShareLogo()))
                        .description("工资: " + mJobDetail.getPay() + "\n" + mJobDetail.getWelfareValue())
                        .jumpUrl(AppConfig.getAbsoluteImgUrl(
                                String.format(
                                        "HttpHandler/TransferStation.ashx?t=m_job_detail&v=%s",
                                        mJobDetail.getId()))
                        )
                        .show();
            }
        });

        mJobDetail = jobDetail;
        mEnterpriseName.setText(jobDetail.getEnterpriseName());
        // The small logo string is parsed as a URI for the Fresco drawee view, which loads the
        // image itself.
        mCompanyLogo.setImageURI(Uri.parse(jobDetail.getEnterpriseLogoSmall()));
        mEnterprisePeopleNum.setText(jobDetail.getEnterprisePeopleNumCode());
        mEnterPriseRegisteredCapital.setText(jobDetail.getEnterpriseRegisteredCapitalCode());
        mEnterPriseNature.setText(jobDetail.getEnterpriseNatureCode());


        mTvProjectName.setText(jobDetail.getName());
        // A pay value equal to "面议" is shown alone; any other value gets the unit appended, e.g.
        // pay "3000" with unit "/月" shows "3000/月".
        if ("面议".equals(jobDetail.getPay())) {
            mTvPay.setText("面议");
        } else {
            mTvPay.setText(jobDetail.getPay() + jobDetail.getJobPayUnit());
        }
        mPayway.setText(jobDetail.getPayWay());
        mTvJobType.setText(jobDetail.getJobTypeName());
        mTvNature.setText(jobDetail.getNature());
        // The description arrives as HTML and is rendered as styled text.
        mDescribe.setText(Html.fromHtml(jobDetail.getDescribe()));
        mDepartment.setText(jobDetail.getDepartment());
        mReleasetime.setText(jobDetail.getReleaseTime());
        mApplyCount.setText(String.format("已报名人数: %s 人", jobDetail.getApplyCount()));
        // Colours only the count inside the label. The prefix "已报名人数: " is 7 characters, so for 12
        // applicants the text is "已报名人数: 12 人" and the range runs from 7 to 7 + 2 = 9, covering
        // "12".
        TextViewHelper.setPartialColor(mApplyCount, 7, String.valueOf(jobDetail.getApplyCount()).length() + 7
                , ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mRecruitingcount.setText(String.valueOf(jobDetail.getRecruitingCount()));
        mWorkAddress.setText(jobDetail.getWorkAddress());
        mContactmanphone.setText(jobDetail.getContactManName()+" "+jobDetail.getContactManPhone());

        String welfareValue = jobDetail.getWelfareValue();
        // An empty welfare string leaves the tag layout untouched; otherwise a comma-separated
        // value such as "a,b" becomes the two tags "a" and "b".
        if (!welfareValue.isEmpty()) {
            List<String> tagNameList = Arrays.asList(welfareValue.split(","));
            mFlowLayout.setTags(tagNameList);
        }
    }
    @Override
    protected void initListener() {
        super.initListener();
        mEnterpriseAlbum.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View view) {
                // Opens the detail page of the loaded job's enterprise, using the enterprise id
                // from mJobDetail, the field that setJobDetailData fills.
                EnterpriseDetailActivity.show(getActivity(), mJobDetail.getEnterpriseId());
            }
        });

    }

    @Override
    public void setContentType(RequestType type) {
        // Maps each request state onto one page of the status view; any other state leaves the
        // current page as it is.
        switch (type){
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
