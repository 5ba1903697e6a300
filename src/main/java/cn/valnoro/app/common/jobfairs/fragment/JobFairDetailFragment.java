/*
 * Shows the detail page of one job fair and lets the signed-in user apply to it. The fair id
 * arrives in the arguments bundle. On every resume the fragment reads the stored client type to
 * decide whether the user is an employee or an enterprise, then asks the presenter for the fair
 * detail and, if the user is logged in, for the apply status. The View callbacks below receive the
 * results: they fill the fields, hide empty sections, switch the look between running and ended,
 * and set the apply button's text and enabled state. setJobFairDetail and setIsApplyCareerFair
 * share mJobFairDetail, so the order in which they arrive matters.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkAndLoginListener;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.jobfairs.activity.JobFairDetailActivity;
import cn.valnoro.app.common.jobfairs.adapter.AutoPollAdapter;
import cn.valnoro.app.common.jobfairs.contract.JobFairDetailContract;
import cn.valnoro.app.common.jobfairs.presenter.JobFairDetailPresenter;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.data.bean.JobFairDetail;
import cn.valnoro.app.data.bean.SelectJobLog;
import cn.valnoro.app.data.bean.base.ApplyDetail;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseEnrollFairActivity;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.utils.URLImageParser;
import cn.valnoro.app.view.AutoPollRecyclerView;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.ninegrid.GridImageInfo;
import cn.valnoro.app.widget.ninegrid.ImagePreviewActivity;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobFairDetailFragment extends BasePresenterFragment<JobFairDetailPresenter>
        implements JobFairDetailContract.View {

    @BindView(R.id.iv_jobfair_address)
    ImageView ivJobFairsAddress;
    @BindView(R.id.iv_jobfair_conductTime)
    ImageView ivJobFairsConductTime;
    @BindView(R.id.sv_banner)
    SimpleDraweeView mSvBanner;
    @BindView(R.id.jobfair_name)
    TextView mJobFairName;
    @BindView(R.id.jobfair_status)
    RoundTextView mJobfairStatus;
    @BindView(R.id.jobfair_address_value)
    TextView mJobFairAddressValue;
    @BindView(R.id.conduct_time_value)
    TextView mConductTimeValue;
    @BindView(R.id.jobseeker_count)
    TextView mJobSeekerCount;
    @BindView(R.id.stall_count)
    TextView mStallCount;
    @BindView(R.id.jobfair_detail)
    TextView mTvJobFairDetail;
    @BindView(R.id.apply_careerFair)
    FrameLayout mApplyCareerFair;
    @BindView(R.id.tv_apply_careerFair)
    TextView mTvApplyCareerFair;
    @BindView(R.id.rv_getSelectJobLog)
    AutoPollRecyclerView mRvGetSelectJobLog;
    @BindView(R.id.tv_applied_hint)
    TextView mTvAppliedHint;
    @BindView(R.id.tv_flow)
    TextView mTvFlow;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_TrafficGuide)
    TextView mTvTrafficGuide;
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    @BindView(R.id.ll_Notice)
    LinearLayout mLlNotive;
    @BindView(R.id.ll_talents)
    LinearLayout mLLTalents;
    @BindView(R.id.tv_Notice)
    TextView mTvNotice;
    @BindView(R.id.ll_Mediaupport)
    LinearLayout mLlMediaupport;
    @BindView(R.id.tv_Media)
    TextView mTvMedia;
    @BindView(R.id.ll_attend)
    LinearLayout mLlattend;
    @BindView(R.id.ll_TrafficGuide)
    LinearLayout mLlTrafficGuide;
    @BindView(R.id.ll_contact)
    LinearLayout mLlContact;
    @BindView(R.id.ll_sdv_booth)
    LinearLayout mLlSdvBooth;
    @BindView(R.id.sdv_booth)
    SimpleDraweeView mSdvBooth;

    /**
     * Fair id read in initArguments, or null if the bundle lacks it; every presenter call and the
     * enterprise enrollment launch use it.
     */
    private String mJobFairId;
    /**
     * Recomputed by setupUserType on each resume; it picks the apply path and which account helper
     * decides login.
     */
    private boolean isEmployee;
    /**
     * Shown only on the employee apply path, and dismissed by both applyCareerFairSuccess and
     * applyCareerFairFail.
     */
    private ProgressDialog mApplyDialog;

    /**
     * Starts as an empty placeholder so click handlers and setIsApplyCareerFair have a non-null
     * reference before the first detail arrives; setJobFairDetail replaces it wholesale.
     */
    JobFairDetail mJobFairDetail = new JobFairDetail();

    /**
     * Callers must put the fair id under JobFairDetailActivity.JOBFAIR_DETAIL_ID, because
     * initArguments reads it from this bundle.
     */
    public static JobFairDetailFragment newInstance(Bundle bundle) {
        JobFairDetailFragment fragment = new JobFairDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mJobFairId = bundle.getString(JobFairDetailActivity.JOBFAIR_DETAIL_ID);
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar bar = ButterKnife.findById(view, R.id.title_bar);
        bar.setLeftImageResource(R.drawable.ic_header_back);
        bar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        bar.setTitle("招聘会详情");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Created once here and reused for every employee apply attempt.
        mApplyDialog = MaterialDialog.getProgressDialog(getActivity(), "正在报名中", false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Employees apply in place through the presenter with the progress dialog up; enterprises
        // go to a separate enrollment screen with the same fair id.
        mApplyCareerFair.setOnClickListener(new OnClickNetworkAndLoginListener() {
            @Override
            public void onNetworkClick(View v) {
                if (isEmployee) {
                    mApplyDialog.show();
                    mPresenter.employeeApplyCareerFair(mJobFairId);
                } else {
                    EnterpriseEnrollFairActivity.show(getActivity(), mJobFairId);
                }
            }
        });
        // Tapping the booth thumbnail opens the full-screen preview, or shows a toast when there
        // is no image.
        mSdvBooth.setOnClickListener(view -> {
            showBoothImage();
        });
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user type must be set first, because isUserLogin and the apply-status request both
        // read isEmployee. Running this on every resume also reloads the detail and status when
        // the user comes back, for example from the enrollment screen.
        setupUserType();
        mPresenter.getJobFairDetail(mJobFairId);
        if (isUserLogin()) {
            mPresenter.IsApplyCareerFair(mJobFairId, isEmployee);
        }
    }

    /**
     * 设置内容视图类型
     *
     * @param type 内容视图类型
     */
    @Override
    public void setContentType(RequestType type) {
        // Maps each request state onto the page view; any other value leaves the current state as
        // it is.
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
            case TYPE_EMPTY:
                mMultiplePageView.showEmpty();
                break;
            default:
                break;
        }
    }

    @Override
    public void setJobFairDetail(JobFairDetail jobFairDetail) {
        mJobFairDetail = jobFairDetail;
        mJobFairName.setText(mJobFairDetail.getName());
        mJobFairAddressValue.setText(mJobFairDetail.getAddress());
        mConductTimeValue.setText(mJobFairDetail.getConductTime());
        // The stall field shows the size of the detail list, while the job-seeker field shows
        // getJobCount.
        mStallCount.setText(String.valueOf(mJobFairDetail.getCareerFairDetails().size()));
        mJobSeekerCount.setText(String.valueOf(mJobFairDetail.getJobCount()));

        // The body is HTML, turned into a Spanned with images resolved through a URLImageParser
        // bound to the same TextView.
        Spanned spanned = HtmlCompat.fromHtml(mContext, jobFairDetail.getContent(),
                Html.FROM_HTML_MODE_COMPACT, new URLImageParser(mContext, mTvJobFairDetail));

        mTvJobFairDetail.setText(spanned);

        // The flow section hides only on an empty string, while the four sections below also hide
        // on a lone slash; a traffic guide of "/" hides its row. Each text is still set even when
        // its row is hidden.
        if (jobFairDetail.getFlow().isEmpty()) {
            mLlattend.setVisibility(View.GONE);
        } else {
            mLlattend.setVisibility(View.VISIBLE);
        }
        mTvFlow.setText(jobFairDetail.getFlow());

        if (jobFairDetail.getTrafficGuide().isEmpty() || jobFairDetail.getTrafficGuide().equals("/")) {
            mLlTrafficGuide.setVisibility(View.GONE);
        } else {
            mLlTrafficGuide.setVisibility(View.VISIBLE);
        }
        mTvTrafficGuide.setText(jobFairDetail.getTrafficGuide());

        if (jobFairDetail.getContactWay().isEmpty() || jobFairDetail.getContactWay().equals("/")) {
            mLlContact.setVisibility(View.GONE);
        } else {
            mLlContact.setVisibility(View.VISIBLE);
        }
        mTvContact.setText(jobFairDetail.getContactWay());

        if (jobFairDetail.getNotice().isEmpty() || jobFairDetail.getNotice().equals("/")) {
            mLlNotive.setVisibility(View.GONE);
        } else {
            mLlNotive.setVisibility(View.VISIBLE);
        }
        mTvNotice.setText(jobFairDetail.getNotice());

        if (jobFairDetail.getMedia().isEmpty() || jobFairDetail.getMedia().equals("/")) {
            mLlMediaupport.setVisibility(View.GONE);
        } else {
            mLlMediaupport.setVisibility(View.VISIBLE);
        }
        mTvMedia.setText(jobFairDetail.getMedia());

        // The booth image and the banner follow the same rule: a non-empty URL shows the view and
        // loads it through Fresco, and an empty one hides the view.
        if (jobFairDetail.getBoothImage().isEmpty()) {
            mLlSdvBooth.setVisibility(View.GONE);
        } else {
            mLlSdvBooth.setVisibility(View.VISIBLE);
            UIHelper.setFrescoImage(mSdvBooth, jobFairDetail.getBoothImage());
        }

        if (!jobFairDetail.getBannerImageToPhone().isEmpty()) {
            mSvBanner.setVisibility(View.VISIBLE);
            UIHelper.setFrescoImage(mSvBanner, jobFairDetail.getBannerImageToPhone());
        } else {
            mSvBanner.setVisibility(View.GONE);
        }

        // Ended fairs get the grey icons and colours, the ended label and a disabled apply button.
        // Running fairs get the active icons and the red accent, but this branch does not
        // re-enable the button; setIsApplyCareerFair decides that.
        if (jobFairDetail.isIsEnd()) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_fair_address_off);
            ivJobFairsAddress.setImageDrawable(drawable);
            mJobFairAddressValue.setTextColor(ContextCompat.getColor(mContext ,R.color.color_aaaaaa));
            Drawable drawable2 =
                    ContextCompat.getDrawable(mContext,
                            R.drawable.ic_fair_time_off);
            ivJobFairsConductTime.setImageDrawable(drawable2);
            mConductTimeValue.setTextColor(ContextCompat.getColor(mContext ,R.color.color_aaaaaa));
            mJobfairStatus.setText("已结束");
            mJobfairStatus.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            mJobfairStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            mJobFairName.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            mJobSeekerCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            mStallCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_aaaaaa));
            mApplyCareerFair.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext,
                    R.drawable.ic_fair_address);
            ivJobFairsAddress.setImageDrawable(drawable);
            mJobFairAddressValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            Drawable drawable2 =
                    ContextCompat.getDrawable(mContext,
                            R.drawable.ic_fair_time);
            ivJobFairsConductTime.setImageDrawable(drawable2);
            mConductTimeValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            mJobfairStatus.setText("进行中");
            mJobfairStatus.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
            mJobfairStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
            mJobFairName.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
            mJobSeekerCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
            mStallCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_f02a4b));
        }
    }

    @Override
    public void setIsApplyCareerFair(Boolean isApply) {
        // The enabled state follows whatever detail is held now. If the status arrives before the
        // detail, it is judged against the empty placeholder, and setJobFairDetail later disables
        // the button for an ended fair.
        if (mJobFairDetail != null && mJobFairDetail.isIsEnd()) {
            // 招聘会已结束
            mApplyCareerFair.setEnabled(false);
        } else {
            // 招聘会正在进行中
            mApplyCareerFair.setEnabled(true);
        }

        // For an enterprise an applied flag is not final: the presenter is asked for the
        // application detail, and setApplyDetail sets the label. Other users see the applied label
        // at once and the button is disabled.
        if (isApply) {
            if (AccountHelper.isEnterprise()) {
                mPresenter.getApplyDetail(mJobFairId);
            } else {
                mTvApplyCareerFair.setText("已报名");
                mApplyCareerFair.setEnabled(false);
                mTvAppliedHint.setVisibility(
                        AccountHelper.isEnterprise() ? View.VISIBLE : View.GONE);
            }
        } else {
            // When not applied only the label changes; the enabled state set above stays.
            mTvApplyCareerFair.setText("我要报名");
        }
    }

    @Override
    public void applyCareerFairSuccess() {
        mApplyDialog.dismiss();
        // Reuses the applied path to update the button; for an employee this sets the applied text
        // and disables it.
        setIsApplyCareerFair(true);
    }

    @Override
    public void applyCareerFairFail(String msg) {
        mApplyDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void setSelectJobLog(ArrayList<SelectJobLog> selectJobLogs) {
        // An empty list returns early and leaves any earlier adapter and scrolling untouched.
        if (selectJobLogs.size() == 0) {
            return;
        }
        // Each call builds a fresh adapter and restarts the auto-scrolling list, which onDestroy
        // stops.
        AutoPollAdapter adapter = new AutoPollAdapter(selectJobLogs, getActivity());
        mRvGetSelectJobLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvGetSelectJobLog.setAdapter(adapter);
        mRvGetSelectJobLog.start();
    }

    @Override
    public void setApplyDetail(ApplyDetail applyDetail) {
        // An isPass of 0 keeps the apply label. Any other value, for example 1, shows applied,
        // disables the button and, for enterprises, shows the applied hint.
        if (applyDetail.getIsPass() == 0) {
            mTvApplyCareerFair.setText("我要报名");
        } else {
            mTvApplyCareerFair.setText("已报名");
            mApplyCareerFair.setEnabled(false);
            mTvAppliedHint.setVisibility(
                    AccountHelper.isEnterprise() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll started in setSelectJobLog, guarded against a null field.
        if (mRvGetSelectJobLog != null) {
            mRvGetSelectJobLog.stop();
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.jobfairs_detail_fragment;
    }

    /**
     * All three views open the same web page that lists the fair's companies, built by putting the
     * held detail's id into the URL template. Before the detail loads, that id comes from the
     * empty placeholder.
     */
    @OnClick({R.id.tv_stall, R.id.ll_stall_count, R.id.ll_talents})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stall:
            case R.id.ll_stall_count:
            case R.id.ll_talents:
                String url = String.format("http://m.jobfair.example/m/#/tab/index/jobfair/detail/%1$s/companyList",
                        mJobFairDetail.getId());
                PublicWebviewLoadPageActivity.show(getActivity(), url);
                break;
            default:
        }
    }

    private void setupUserType() {
        // The user is an employee when the stored client_type equals the employee value. The
        // employee value is also passed as the fallback, so an unset key counts as employee if
        // getValue returns that fallback.
        if (AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_EMPLOYEE.value())
                == ClientType.TYPE_EMPLOYEE.value()) {
            isEmployee = true;
        } else {
            isEmployee = false;
        }
    }

    /**
     * Login is checked with the account helper for the current user type, so setupUserType must
     * run first.
     */
    private boolean isUserLogin() {
        if (isEmployee) {
            return EmployeeAccountHelper.isLogin();
        } else {
            return EnterpriseAccountHelper.isLogin();
        }
    }

    private void showBoothImage() {
        // The image is read again from the held detail because the view can be tapped before
        // loading; a null or empty URL only shows a toast.
        String boothImage = mJobFairDetail.getBoothImage();
        if (TextUtils.isEmpty(boothImage)){
            ToastHelper.show("暂无摊位图");
            return;
        }
        // The preview gets the thumbnail's size and window position, with Y moved up by the status
        // bar height: a view at window y 300 with a 72 px bar gives 228.
        GridImageInfo info = new GridImageInfo();
        info.imageViewWidth = mSdvBooth.getWidth();
        info.imageViewHeight = mSdvBooth.getHeight();
        int[] locations = new int[2];
        mSdvBooth.getLocationInWindow(locations);
        info.imageViewX = locations[0];
        info.imageViewY = locations[1] - UIHelper.getStatusBarHeight();
        info.setThumbnailUrl(boothImage);

        // A one-item list is passed as a Serializable under IMAGE_INFO, and a CURRENT_ITEM of 0
        // selects that item.
        List list = new ArrayList<>();
        list.add(info);
        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", (Serializable) list);
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        // Passing zero for both animation resources turns off the default activity transition.
        getActivity().overridePendingTransition(0, 0);
    }
}
