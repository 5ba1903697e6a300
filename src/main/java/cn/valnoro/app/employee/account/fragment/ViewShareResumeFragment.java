/*
 * Shows one shared job-seeker resume and lets an enterprise account act on it. The resume id comes
 * from the fragment arguments, and initData asks the injected presenter to load it. The presenter
 * reports progress through setContentType and delivers the result through getResumeDataSuccess,
 * which stores it in mResume and fills every section of the page from it. The chat, invitation,
 * message and collect buttons all read mResume, which only that callback sets. Each button first
 * sorts the viewer by role, and the collect label is re-read from the presenter after loading and
 * after an enterprise login.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.employee.account.contract.ViewShareResumeContract;
import cn.valnoro.app.employee.account.persenter.ViewShareResumePresenter;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.resume.activity.InviteInterviewActivity;
import cn.valnoro.app.enterprise.resume.adapter.ResumeWorkExperienceAdapter;
import cn.valnoro.app.utils.AccountHelper;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityUtils;
import cn.valnoro.app.widget.dialog.dialog.CommonDialog;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ViewShareResumeFragment extends BasePresenterFragment<ViewShareResumePresenter> implements ViewShareResumeContract.View {

    /**
     * Argument key the caller stores the resume id under; initArguments reads it back and initData
     * sends it to the presenter.
     */
    public static final String BUNDLE_RESUME_ID = "BUNDLE_RESUME_ID";
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;

    @BindView(R.id.ll_bottom_main)
    LinearLayout mLLBottomMain;
    @BindView(R.id.rv_workExperience)
    RecyclerView mRvWorkExperience;
    //实名认证
    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mSdvPortrait;
    @BindView(R.id.flow_resume_preview)
    LinearLayout mFlowLayout;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_work_age)
    TextView mTvWorkAge;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.tv_majorIn)
    TextView mMajorIn;

    //基本信息
    @BindView(R.id.tv_native_place)
    TextView mTvNativePlace;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    @BindView(R.id.stature)
    TextView mStature;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.tv_english_level)
    TextView mTvEnglishLevel;
    @BindView(R.id.tv_computer_level)
    TextView mTvComputerLevel;
    @BindView(R.id.tv_domicile)
    TextView mTvDomicile;
    @BindView(R.id.address)
    TextView mAddress;

    //求职意向
    @BindView(R.id.tv_intention_city)
    TextView mTvIntentionCity;
    @BindView(R.id.tv_intention_job)
    TextView mTvIntentionJob;
    @BindView(R.id.tv_intent_pay)
    TextView mTvIntentPay;

    //专业技能
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_certificate)
    TextView mTvCertificate;

    //教育经历
    final int[] edu_experience_items = new int[]{
            R.id.edu_experience_item0,
            R.id.edu_experience_item1,
            R.id.edu_experience_item2
    };

    //工作经验
    @BindView(R.id.work_container)
    LinearLayout mWorkCaontainer;

    //自我评价
    @BindView(R.id.self_evaluation)
    TextView mSelfEvaluation;

    //联系方式
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.QQ)
    TextView mQQ;
    @BindView(R.id.email)
    TextView mEmail;

    @BindView(R.id.zhiliao)
    FrameLayout mZhiliao;
    @BindView(R.id.private_message)
    FrameLayout mPrivateMessage;
    @BindView(R.id.interview_invitation)
    FrameLayout mFlInterviewInvitation;
    @BindView(R.id.tv_collectJob)
    TextView mTvCollectJob;


    /**
     * Code-to-name tables: setupResume and initEduExperience scan one for the entry whose id
     * equals a resume code and show that entry's name, so a code with no matching entry leaves the
     * view's layout text unchanged.
     */
    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();
    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();
    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();

    /**
     * Null until getResumeDataSuccess runs; setupResume, setIsCollectResume and every button
     * handler dereference it, so none of them can run before the load succeeds.
     */
    private ProfessionalDetail mResume;
    private ArrayList<EduExperience> mEduExperiences;
    private ArrayList<WorkExperience> mWorkExperiences;
    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it;
     * showChangeIdentityDialog replaces it with a new instance on each call.
     */
    private CommonDialog mCommonDialog;
    private String mResumeId;

    /**
     * The bundle should hold the resume id under BUNDLE_RESUME_ID; initArguments reads it from
     * these arguments.
     */
    public static ViewShareResumeFragment newInstance(Bundle bundle) {
        ViewShareResumeFragment fragment = new ViewShareResumeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Bundle.getString returns null when the key is absent, and that null is then passed
        // unchanged to the presenter by initData.
        mResumeId = bundle.getString(BUNDLE_RESUME_ID);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_share_resume;
    }

    @Override
    protected void initTitleBar(View root) {
        TitleBar tb = root.findViewById(R.id.title_bar);
        //标题
        tb.setLeftImageResource(R.drawable.ic_header_back);
        // Back finishes the whole host activity rather than popping this fragment.
        tb.setLeftClickListener(v -> getActivity().finish());
        tb.setTitle("简历详情");
        tb.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));

    }

    /**
     * Every action button checks the role in the same order. An employee gets the role-switch
     * dialog, a logged-in enterprise goes straight to the action, and anyone else opens enterprise
     * login with EnterpriseLoginActivity.REQUEST_CODE_LOGIN.
     */
    @Override
    protected void initListener() {
        mZhiliao.setOnClickListener(v -> {
            if (!AccountHelper.isEnterprise()) {
                showChangeIdentityDialog();
            }
        });
        // Chat action: a logged-in enterprise opens the conversation with the resume owner,
        // addressed by the owner's user id rather than the resume id.
        mZhiliao.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                if (AccountHelper.isEmployee()) {
                    showChangeIdentityDialog();
                } else if (EnterpriseAccountHelper.isLogin()) {
                    ReceptionMailsDetailActivity.show(getActivity(), mResume.getUserId());
                } else {
                    //没有账户、进入登录界面处理
                    startActivityForResult(new Intent(mContext, EnterpriseLoginActivity.class), EnterpriseLoginActivity.REQUEST_CODE_LOGIN);
                }
            }
        });
        mFlInterviewInvitation.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                if (AccountHelper.isEmployee()) {
                    showChangeIdentityDialog();
                } else if (EnterpriseAccountHelper.isLogin()) {
                    // The invitation screen receives the whole loaded resume, not just an id.
                    InviteInterviewActivity.show(getActivity(), mResume);
                } else {
                    //没有账户、进入登录界面处理
                    startActivityForResult(new Intent(mContext, EnterpriseLoginActivity.class), EnterpriseLoginActivity.REQUEST_CODE_LOGIN);
                }
            }
        });

        mPrivateMessage.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                if (AccountHelper.isEmployee()) {
                    showChangeIdentityDialog();
                } else if (EnterpriseAccountHelper.isLogin()) {
                    // The message screen is given both the owner's user id and real name, so it
                    // can address and label the message.
                    LeaveMessageActivity.show(getActivity(), mResume.getUserId(), mResume.getRealname());
                } else {
                    //没有账户、进入登录界面处理
                    startActivityForResult(new Intent(mContext, EnterpriseLoginActivity.class), EnterpriseLoginActivity.REQUEST_CODE_LOGIN);
                }
            }
        });

        mTvCollectJob.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                if (AccountHelper.isEmployee()) {
                    showChangeIdentityDialog();
                } else if (EnterpriseAccountHelper.isLogin()) {
                    // The presenter's current collect flag decides the direction of the toggle;
                    // the button label is not changed here but in collectResumeSuccess or
                    // cancelCollectResumeSuccess, once the presenter reports the outcome.
                    if (mPresenter.isCollectResume(mResume.getId())) {
                        mPresenter.cancelCollectResume(mResume.getId());
                    } else {
                        mPresenter.collectResume(mResume.getId());
                    }
                } else {
                    //没有账户、进入登录界面处理
                    startActivityForResult(new Intent(mContext, EnterpriseLoginActivity.class), EnterpriseLoginActivity.REQUEST_CODE_LOGIN);
                }

            }
        });
    }


    @Override
    protected void initInjector() {
        // mPresenter is filled by this injection, through ViewShareResumeFragment_MembersInjector,
        // so it must run before initData or any click uses the presenter.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType type) {
        // Maps each request state to one page of the status view; any RequestType not listed
        // leaves the current page as it is.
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
        }
    }

    @Override
    protected void initData() {
        // Starts the load; the presenter answers through setContentType and, on success,
        // getResumeDataSuccess.
        mPresenter.getResumeData(mResumeId);
    }

    @Override
    public void getResumeDataSuccess(ProfessionalDetail data) {
        this.mResume = data;
        // The bottom action bar stays hidden until a resume has loaded, so its buttons are not
        // shown before mResume exists.
        mLLBottomMain.setVisibility(View.VISIBLE);

        // The resume must be stored before setupResume and setIsCollectResume run, because both
        // read mResume.
        setupResume();

        setIsCollectResume();
    }

    @Override
    public void collectResumeSuccess() {
        // Marks the button as collected; unlike the cancel case no toast is shown.
        mTvCollectJob.setSelected(true);
        mTvCollectJob.setText("已收藏");
    }

    @Override
    public void cancelCollectResumeSuccess() {
        ToastHelper.show("已取消收藏");
        mTvCollectJob.setSelected(false);
        mTvCollectJob.setText("收藏");
    }

    /**
     * REQUEST_CODE_LOGIN is the enterprise login started by the action buttons. After a successful login,
     * the collect state is re-read, because it can differ for the newly logged-in account.
     * Cancelled logins change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case EnterpriseLoginActivity.REQUEST_CODE_LOGIN:
                setIsCollectResume();
                break;
        }
    }

    /**
     * Fills every section from mResume. Most text fields are written only when the value is
     * non-empty, so an empty value keeps the layout's own text. The two area fields are resolved
     * on a worker thread and set later, so they can appear after the rest of the page.
     */
    private void setupResume() {

        if (!TextUtils.isEmpty(mResume.getHeadImage())) {
            mSdvPortrait.setImageURI(Uri.parse(mResume.getHeadImage()));
        }
        //实名认证
        if (!mResume.getRealname().isEmpty()) {
            mRealName.setText(mResume.getRealname());
        }
        // Gender code "A01" selects the male icon; every other code, including an unknown one,
        // shows the female icon.
        if (mResume.getGenderCode().equals("A01")) {
            mIvGender.setImageResource(R.drawable.ic_gender_male);
        } else {
            mIvGender.setImageResource(R.drawable.ic_gender_female);
        }
        //求职标签
        if (!mResume.getLabels().isEmpty()) {
            // Labels arrive as comma-separated ids; for "3,7" a tag is added for the entry with id
            // "3" and then for id "7", in that order, and ids missing from mResumeLabel add
            // nothing.
            String[] split = mResume.getLabels().split(",");
            for (int i = 0; i < split.length; i++) {
                for (DataInfo labels : mResumeLabel) {
                    if (split[i].equals(labels.getId())) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(UIHelper.dpToPx(4), 0, UIHelper.dpToPx(4), 0);
                        // Inserting at childCount - 1 keeps the container's last child at the end:
                        // with one existing child the first tag goes to index 0, the second to
                        // index 1, and the original child moves to index 2.
                        mFlowLayout.addView(getLabel(labels.getName()), mFlowLayout.getChildCount() - 1, lp);
                    }
                }
            }

        }
        //学历
        if (!mResume.getEducationCode().isEmpty()) {
            for (DataInfo d : mResumeDamandEducation
            ) {
                if (d.getId().equals(mResume.getEducationCode())) {
                    mTvEducation.setText(d.getName());
                }
            }
        }
        //工作经验
        if (!mResume.getWorkingAgeCode().isEmpty()) {
            for (DataInfo d : mResumeWorkAge
            ) {
                if (d.getId().equals(mResume.getWorkingAgeCode())) {
                    mTvWorkAge.setText(d.getName());
                }
            }
        }
        //所学专业
        if (!mResume.getMajorIn().isEmpty()) {
            mMajorIn.setText(mResume.getMajorIn());
        }
        //籍贯
        if (!mResume.getNativePlaceAreaId().isEmpty()) {
                    // The area lookup runs off the main thread; its result is posted back through
                    // the activity, and is dropped when the fragment has no activity any more.
                    AppOperatorHelper.runOnThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the part of the id from index 26 on is looked up, so the id
                            // must be at least 26 characters long or substring throws.
                            City nativePlaceArea = CityUtils.getNativePlaceArea(mResume.getNativePlaceAreaId().substring(26));
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Province and city are joined with no separator.
                                    mTvNativePlace.setText(nativePlaceArea.getProvince() + nativePlaceArea.getCity());
                                }
                            });
                        }
                    });
        }
        //生日
        if (mResume.getBirthday() != null) {
            // The birthday is read as epoch milliseconds and formatted as yyyy-MM-dd in the
            // device's default time zone; for example 0 shows as 1970-01-01 in a UTC zone.
            Date date = new Date(mResume.getBirthday());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(date);
            mTvBirthday.setText(format);
        }
        //民族
        if (!mResume.getNation().isEmpty()) {
            for (DataInfo nation : mResumeNation
            ) {
                if (nation.getId().equals(mResume.getNation())) {
                    mTvNation.setText(nation.getName());
                }
            }
        }
        //身高
        if (!mResume.getStature().isEmpty()) {
            mStature.setText(String.valueOf(mResume.getStature()));
        }
        //婚姻
        if (mResume.getMaritalStatusCode().equals("A01")) {
            mTvMarriage.setText("已婚");
        } else {
            mTvMarriage.setText("未婚");
        }
        //英语水平
        if (!mResume.getEnglishLevelCode().isEmpty()) {
            for (DataInfo english : mResumeEnglishLevel
            ) {
                if (english.getId().equals(mResume.getEnglishLevelCode())) {
                    mTvEnglishLevel.setText(english.getName());
                }
            }

        }
        //电脑水平
        if (!mResume.getComputerLevelCode().isEmpty()) {
            for (DataInfo computer : mResumeComputerLevel
            ) {
                if (computer.getId().equals(mResume.getComputerLevelCode())) {
                    mTvComputerLevel.setText(computer.getName());
                }
            }
        }
        //现居住地
        if (!mResume.getLiveAreaId().isEmpty()) {
                    // Same worker-thread pattern as the native place, but resolved with
                    // CityUtils.getCity and shown as province, city and district joined without
                    // separators.
                    AppOperatorHelper.runOnThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.e(mResume.getLiveAreaId().substring(26));
                            City city = CityUtils.getCity(mResume.getLiveAreaId().substring(26));
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mTvDomicile.setText(city.getProvince() + city.getCity() + city.getDistrict());
                                }
                            });
                        }
                    });
        }
        if (!mResume.getAddress().isEmpty()) {
            mAddress.setText(mResume.getAddress());
        }
        //意向城市
        if (!mResume.getIntentionAreaNames().isEmpty()) {
            mTvIntentionCity.setText(mResume.getIntentionAreaNames());
        }
        //意向职位
        if (!mResume.getIntentionJobTypeNames().isEmpty()) {
            mTvIntentionJob.setText(mResume.getIntentionJobTypeNames());
        }
        //意向薪资
        if (!mResume.getIntentionPayCode().isEmpty()) {
            for (DataInfo pay : mIntentPayDataInfos
            ) {
                if (pay.getId().equals(mResume.getIntentionPayCode())) {
                    mTvIntentPay.setText(pay.getName());
                }
            }
        }
        //专业技能
        if (!mResume.getSkill().isEmpty()) {
            mTvProfessional.setText(mResume.getSkill());
        }
        //证书
        if (!mResume.getCertificate().isEmpty()) {
            mTvCertificate.setText(mResume.getCertificate());
        }


        //教育经历
        mEduExperiences = mResume.getEduExperience();
        initEduExperience();
        //工作经历
        mWorkExperiences = mResume.getWorkExperience();
        initWorkExperience();
        //自我描述

        if (mResume.getPersonalProfile() != null) {
            mSelfEvaluation.setText(mResume.getPersonalProfile());
        }
        //联系电话
        if (!mResume.getPhone().isEmpty()) {
            mPhone.setText(mResume.getPhone());
        }
        if (!mResume.getQQ().isEmpty()) {
            mQQ.setText(mResume.getQQ());
        }
        //邮箱
        if (!mResume.getEmail().isEmpty()) {
            mEmail.setText(mResume.getEmail());
        }
        if (!mResume.getAddress().isEmpty()) {
            mAddress.setText(mResume.getAddress());
        }

    }

    /**
     * Builds one label tag: single line, ellipsized at the end, centred 11sp text, with dp-based
     * padding so its size matches across screen densities.
     */
    private TextView getLabel(String name) {
        TextView tag = new TextView(getContext());
        tag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_aaaaaa));
        tag.setBackgroundResource(R.drawable.shape_resume_preview_tag);
        tag.setGravity(Gravity.CENTER);
        tag.setSingleLine(true);
        tag.setTypeface(App.getTypeface());
        tag.setIncludeFontPadding(false);
        tag.setEllipsize(TextUtils.TruncateAt.END);
        tag.setPadding(UIHelper.dpToPx(7), UIHelper.dpToPx(4.5), UIHelper.dpToPx(7), UIHelper.dpToPx(4.5));
        tag.setTextSize(11f);
        tag.setText(name);
        return tag;
    }

    /**
     * An empty list hides the whole work section; otherwise the adapter is bound and nested
     * scrolling is turned off so the list moves with the outer page.
     */
    private void initWorkExperience() {
        //初始化
        if (mWorkExperiences.isEmpty()) {
            mWorkCaontainer.setVisibility(View.GONE);
        } else {
            mWorkCaontainer.setVisibility(View.VISIBLE);
            ResumeWorkExperienceAdapter workExperienceAdapter = new ResumeWorkExperienceAdapter(getContext(), mWorkExperiences);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.isAutoMeasureEnabled();
            mRvWorkExperience.setAdapter(workExperienceAdapter);
            mRvWorkExperience.setLayoutManager(linearLayoutManager);
            mRvWorkExperience.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The layout has a fixed set of slots. The first min(slots, list size) are filled and shown,
     * and the rest are hidden. With three slots and five experiences, slots 0 to 2 show the first
     * three and the last two are not shown; with one experience only slot 0 is shown and slots 1
     * and 2 are set to GONE. Slots are looked up in mRoot, so the view must already be inflated.
     */
    private void initEduExperience() {
        RelativeLayout layoutItem;
        EduExperience item;
        int count = Math.min(edu_experience_items.length, mEduExperiences.size());
        int i = 0;
        for (; i < count; i++) {

            layoutItem = ButterKnife.findById(mRoot, edu_experience_items[i]);

            item = mEduExperiences.get(i);

            ((TextView) layoutItem.findViewById(R.id.edu_experience_item_school_name)).setText(item.getEduSchool());

            TextView eduLevel = layoutItem.findViewById(R.id.edu_level);
            for (DataInfo d : mResumeDamandEducation
            ) {
                // The education level code uses the same table as the header's education line, so
                // both show the same wording.
                if (d.getId().equals(item.getEduLevelValue())) {
                    eduLevel.setText(d.getName());
                }
            }
            ((TextView) layoutItem.findViewById(R.id.edu_experience_item_work_name)).setText(item.getEduProfessional());
            ((TextView) layoutItem.findViewById(R.id.edu_experience_item_work_date)).setText(item.getEduinTime() + " - " + item.getEduoutTime());
            // Made visible explicitly because a slot may have been hidden before.
            layoutItem.setVisibility(View.VISIBLE);
        }
        // Continues from where filling stopped, hiding only the slots left unused.
        for (; i < edu_experience_items.length; i++) {
            layoutItem = ButterKnife.findById(mRoot, edu_experience_items[i]);
            layoutItem.setVisibility(View.GONE);
        }
    }

    /**
     * Syncs the collect button with the presenter's record for this resume; called after loading
     * and again after an enterprise login, since the result can differ per account.
     */
    private void setIsCollectResume() {
        if (mPresenter.isCollectResume(mResume.getId())) {
            mTvCollectJob.setSelected(true);
            mTvCollectJob.setText("已收藏");
        } else {
            mTvCollectJob.setSelected(false);
            mTvCollectJob.setText("收藏");
        }
    }

    /**
     * Description：显示切换身份弹出框
     */
    private void showChangeIdentityDialog() {
        // A fresh dialog is built each time, replacing any previous one in mCommonDialog.
        mCommonDialog = new CommonDialog(mContext);
        mCommonDialog.setTextContent("您即将使用的是【企业】功能，是否切换到【企业】角色完成此步骤?");
        mCommonDialog.setTextContentGravity(Gravity.CENTER_HORIZONTAL);
        mCommonDialog.setTextButtonLeft("取消");
        mCommonDialog.setTextButtonRight("切换");

        mCommonDialog.setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
            @Override
            public void onLeftClick() {
                mCommonDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mCommonDialog.dismiss();
                // The dialog is dismissed before switching roles, while the current screens still
                // exist.
                gotoEnterprise();
            }
        });
        //显示
        mCommonDialog.show();
    }

    /**
     * Switches from the employee role to the enterprise role in this order: remove the push alias,
     * finish the employee main screen, log out the employee account, store the enterprise client
     * type, then open the enterprise main screen.
     */
    private void gotoEnterprise() {
        //删掉极光用户

        JPushHelper.deleteAlias(mContext);
        //finish掉个人主页面
        BaseApplication.findActivity(EmployeeMainActivity.class).finish();
        //退出个人账号
        EmployeeAccountHelper.logout(mLLBottomMain, () -> {
        });

        // Stores the enterprise client type under the "client_type" config key.
        AppConfigHelper.setValue(App.getContext(), "client_type", ClientType.TYPE_ENTERPRISE.value());
        //跳转页面
        EnterpriseMainActivity.show(getActivity());
        // Must come right after starting the new activity for the slide-in and slide-out animation
        // to apply to that transition.
        getActivity().overridePendingTransition(R.anim.scroll_in, R.anim.scroll_out);
    }


}
