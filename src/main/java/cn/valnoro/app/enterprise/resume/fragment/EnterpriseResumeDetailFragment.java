/*
 * Shows one job seeker's resume to an enterprise user and lets them unlock contact details,
 * collect the resume, share it, invite to interview or send a message. The resume id, role type
 * and read flag come from the fragment arguments. initData asks the presenter for the detail and
 * logs a read record. The presenter answers through the contract callbacks: the detail callback
 * stores mResume and then fills the views, picks the contact panel and sets the collect state. The
 * contact, collect and failure callbacks close the dialogs opened by the matching click handlers.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.data.bean.ResumeContactWay;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.enterprise.resume.activity.InviteInterviewActivity;
import cn.valnoro.app.enterprise.resume.adapter.ResumeWorkExperienceAdapter;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseResumeDetailContract;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseResumeDetailPresenter;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.MultiplePageView;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityUtils;
import cn.valnoro.app.widget.dialog.dialog.LoadingDialog;
import cn.valnoro.app.widget.dialog.dialog.ShareDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.roundview.RoundTextView;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Presenter-backed view for the resume detail contract; mResume is null until the detail callback
 * runs, and the click handlers that read it assume it has arrived.
 */
public class EnterpriseResumeDetailFragment extends BasePresenterFragment<EnterpriseResumeDetailPresenter> implements EnterpriseResumeDetailContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.status_view)
    protected MultiplePageView mMultiplePageView;
    @BindView(R.id.interview_invitation)
    FrameLayout mFlInterviewInvitation;
    @BindView(R.id.private_message)
    FrameLayout mPrivateMessage;
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mSdvPortrait;
    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.flow_resume_preview)
    LinearLayout mFlowLayout;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_work_age)
    TextView mTvWorkAge;
    @BindView(R.id.tv_domicile)
    TextView mTvDomicile;
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    @BindView(R.id.tv_native_place)
    TextView mTvNativePlace;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.tv_english_level)
    TextView mTvEnglishLevel;
    @BindView(R.id.tv_computer_level)
    TextView mTvComputerLevel;
    @BindView(R.id.stature)
    TextView mStature;
    @BindView(R.id.tv_majorIn)
    TextView mMajorIn;
    @BindView(R.id.tv_intention_city)
    TextView mTvIntentionCity;
    @BindView(R.id.tv_intention_job)
    TextView mTvIntentionJob;
    @BindView(R.id.tv_intent_pay)
    TextView mTvIntentPay;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_certificate)
    TextView mTvCertificate;
    @BindView(R.id.work_container)
    LinearLayout mWorkCaontainer;
    @BindView(R.id.rv_workExperience)
    RecyclerView mRvWorkExperience;
    @BindView(R.id.self_evaluation)
    TextView mSelfEvaluation;
    @BindView(R.id.tv_hint_text)
    TextView mTvHintText;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_remain_times)
    TextView mTvRemainTimes;
    @BindView(R.id.ll_contact_checked)
    LinearLayout mLLContactChecked;
    @BindView(R.id.ll_contact_uncheck)
    LinearLayout mLLContactUncheck;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.QQ)
    TextView mQQ;
    @BindView(R.id.email)
    TextView mEmail;
    /**
     * Recreated on every collect or uncollect click by showLoadingDialog; the four collect result
     * callbacks dismiss whichever instance is current.
     */
    private LoadingDialog mLoadingDialog;
    @BindView(R.id.ll_bottom_main)
    LinearLayout mLLBottomMain;
    /**
     * Number used by the phone click to open the dialer; set from the resume or from an unlocked
     * contact result.
     */
    String mContactPhone;
    private String mRold;
    /**
     * Mirrors the "professional_isread" argument; initWidget uses it to show or hide mTvRead.
     */
    private Boolean isRead = false;
    String mResumeId;
    @BindView(R.id.tv_collectJob)
    TextView mTvCollectJob;

    @BindView(R.id.tv_read)
    RoundTextView mTvRead;
    /**
     * Set only in getResumeDetailAndEnterpriseInfoSuccess; every later fill step and most click
     * handlers read from it.
     */
    private ProfessionalDetail mResume;

    private ArrayList<EduExperience> mEduExperiences;
    private ArrayList<WorkExperience> mWorkExperiences;
    /**
     * Created only when the user confirms a contact unlock; getResumeContactSuccess and
     * showFailure dismiss it, so they rely on that confirm having run first.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Code-to-name tables loaded once per fragment: each resume field holds an id, and the
     * matching DataInfo supplies the text to show.
     */
    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();
    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();
    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();

    /**
     * Three fixed layout slots for education entries; initEduExperience fills at most this many
     * and hides the rest.
     */
    final int edu_experience_items[] = {
            R.id.edu_experience_item0,
            R.id.edu_experience_item1,
            R.id.edu_experience_item2
    };

    @BindView(R.id.zhiliao)
    FrameLayout mZhiliao;

    /**
     * Factory that attaches the caller's bundle, which initArguments later reads by key.
     */
    public static EnterpriseResumeDetailFragment newInstance(Bundle bundle) {
        EnterpriseResumeDetailFragment fragment = new EnterpriseResumeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the resume id, role type and read flag out of the arguments; a missing key gives null
     * for the strings and false for the flag.
     */
    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mResumeId = bundle.getString("professional_detail_id");
        mRold = bundle.getString("rold_type");
        isRead = bundle.getBoolean("professional_isread");
    }

    /**
     * Looks the title bar up again from the inflated view; the back image finishes the host
     * activity rather than popping the fragment.
     */
    @Override
    protected void initTitleBar(View view) {
        mTitleBar = (TitleBar) ButterKnife.findById(view, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(view1 -> getActivity().finish());
        mTitleBar.setTitle("简历详情");
        mTitleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    /**
     * Wires the action buttons; all but the phone use OnClickNetworkListener and go through
     * onNetworkClick.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Opens a mail detail screen for the candidate's user id, so it needs mResume to be
        // loaded.
        mZhiliao.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                ReceptionMailsDetailActivity.show(getActivity(), mResume.getUserId());
            }
        });
        mFlInterviewInvitation.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                InviteInterviewActivity.show(getActivity(), mResume);
            }
        });

        mPrivateMessage.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                LeaveMessageActivity.show(getActivity(), mResume.getUserId(), mResume.getRealname());
            }
        });

        // Toggles the collect state: the account helper decides whether the resume is already
        // collected, and the presenter is asked for the opposite.
        mTvCollectJob.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Opened before the request so the success or fail callback always has a dialog to
                // close.
                showLoadingDialog("提交中");
                if (EnterpriseAccountHelper.isCollectResume(mResumeId)) {
                    mPresenter.cancelCollectResume(mResumeId);
                } else {
                    mPresenter.collectResume(mResumeId);
                }
            }
        });
        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContactPhone));
                startActivity(intent); //启动
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {
        mLoadingDialog = new LoadingDialog(getActivity());
        mLoadingDialog.init(msg);
        mLoadingDialog.show();
    }

    /**
     * Maps a request state to the loading, content, error or no-network page of the multi-state
     * view; unknown states leave the page as it is.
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
            default:
                break;
        }
    }

    @Override
    public void setContentTypeErrorMsg(String msg) {
        mMultiplePageView.setErrorViewMsg(msg);
    }

    /**
     * Starts both requests at once; the read record does not wait for the detail to load.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getResumeDetail(mResumeId, mRold);
        //添加简历阅读记录
        mPresenter.addReadRecord(mResumeId, EnterpriseAccountHelper.getUserId());
    }

    /**
     * Runs once the detail arrives: the bottom bar becomes visible, then the views are filled, the
     * contact panel is chosen and the collect button is set, in that order, since each step reads
     * mResume.
     */
    @Override
    public void getResumeDetailAndEnterpriseInfoSuccess(ProfessionalDetail resume) {
        this.mResume = resume;
        mLLBottomMain.setVisibility(View.VISIBLE);
        setupResume();
        checkContact();
        setIsCollectResume();
    }

    /**
     * Result of spending a view count: swaps the locked panel for the contact panel and fills only
     * the non-empty fields, leaving layout defaults for empty ones.
     */
    @Override
    public void getResumeContactSuccess(ResumeContactWay resumeContactWay) {
        mProgressDialog.dismiss();
        mLLContactUncheck.setVisibility(View.GONE);
        mLLContactChecked.setVisibility(View.VISIBLE);

        if (!resumeContactWay.getPhone().isEmpty()) {
            mPhone.setText(resumeContactWay.getPhone());
        }
        // mContactPhone is the number dialled by the phone click. It is set even when the phone is
        // empty, which dials a bare "tel:".
        mContactPhone = resumeContactWay.getPhone();
        if (!resumeContactWay.getQq().isEmpty()) {
            mQQ.setText(resumeContactWay.getQq());
        }
        if (!resumeContactWay.getEmail().isEmpty()) {
            mEmail.setText(resumeContactWay.getEmail());
        }
    }

    /**
     * Closes the loading dialog if still open and marks the button as collected, with selected
     * state and text changed together.
     */
    @Override
    public void collectResumeSuccess() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show("收藏成功");
        mTvCollectJob.setSelected(true);
        mTvCollectJob.setText("已收藏");
    }

    /**
     * Leaves the button unchanged and shows the server message.
     */
    @Override
    public void collectResumeFail(String msg) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show(msg);
    }

    /**
     * Reverts the button to its uncollected look after a successful cancel.
     */
    @Override
    public void cancelCollectResumeSuccess() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show("已取消收藏");
        mTvCollectJob.setSelected(false);
        mTvCollectJob.setText("收藏");
    }

    /**
     * Leaves the collected look in place and shows the server message.
     */
    @Override
    public void cancelCollectResumeFail(String msg) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        ToastHelper.show(msg);
    }

    /**
     * Failure path of the contact unlock: closes the progress dialog opened on confirm and shows
     * the message.
     */
    @Override
    public void showFailure(String message) {
        mProgressDialog.dismiss();
        ToastHelper.show(message);
    }

    /**
     * Copies every resume field into its view. Plain text fields are set only when non-empty,
     * coded fields are translated through the ConstantProvider tables, and two area ids are
     * resolved off the main thread.
     */
    private void setupResume() {
        // Adds a share action to the title bar; the text is built at tap time from the current
        // mResume.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_header_share) {
            @Override
            public void performAction(View view) {
                // Builds, for example, "25岁,Some School\nAddress\nJob types" from the age computed
                // from the raw birthday, the school, the address and the intended job names.
                String content = String.format("%s岁", DateHelper.getAgeByBirthDay(String.valueOf(mResume.getUnformattedBirthday()))) + "," + mResume.getGraduateSchool() + "\n" + mResume.getAddress() + "\n" + mResume.getIntentionJobTypeNames();
                // Falls back to the app logo when the candidate has no head image; the jump link
                // embeds the resume id.
                new ShareDialog(getActivity())
                        .title(mResume.getRealname() + " 的简历")
                        .content(content)
                        .imageUrl(mResume.getHeadImage().isEmpty() ? AppConfig.APP_LOGO : mResume.getHeadImage())
                        .description(content)
                        .jumpUrl(String.format("http://m.recruit.example/m/#/company/resume/%s", mResume.getId()))
                        .show();
            }
        });

        if (!TextUtils.isEmpty(mResume.getHeadImage())) {
            mSdvPortrait.setImageURI(Uri.parse(mResume.getHeadImage()));
        }
        if (!mResume.getRealname().isEmpty()) {
            mRealName.setText(mResume.getRealname());
        }

        // Gender code "A01" gives the male icon; any other code, including empty, gives the female
        // icon.
        if (mResume.getGenderCode().equals("A01")) {
            mIvGender.setImageResource(R.drawable.ic_gender_male);
        } else {
            mIvGender.setImageResource(R.drawable.ic_gender_female);
        }
        // For each comma-separated label id, every table entry with that id adds a chip; "3,3"
        // with one match adds two chips, and ids with no match add nothing.
        if (!mResume.getLabels().isEmpty()) {
            String label[] = mResume.getLabels().split(",");
            for (int i = 0; i < label.length; i++) {
                for (DataInfo dataInfo : mResumeLabel) {
                    if (label[i].equals(dataInfo.getId())) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(UIHelper.dpToPx(4), 0, UIHelper.dpToPx(4), 0);
                        // Inserting at childCount - 1 puts each chip just before the layout's last
                        // child, so chips keep their order and that last child stays at the end:
                        // with one child, the first chip goes to index 0 and the next to index 1.
                        mFlowLayout.addView(getLabel(dataInfo.getName()), mFlowLayout.getChildCount() - 1, layoutParams);
                    }
                }
            }
        }


        // The table loops do not stop at a match, so if ids repeat the last entry wins; with no
        // match the view keeps its layout text.
        if (!mResume.getEducationCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeDamandEducation) {
                if (dataInfo.getId().equals(mResume.getEducationCode())) {
                    mTvEducation.setText(dataInfo.getName());
                }
            }
        }

        if (!mResume.getWorkingAgeCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeWorkAge) {
                if (dataInfo.getId().equals(mResume.getWorkingAgeCode())) {
                    mTvWorkAge.setText(dataInfo.getName());
                }
            }
        }


        if (!mResume.getMajorIn().isEmpty()) {
            mMajorIn.setText(mResume.getMajorIn());
        }
        // The native place id is looked up on a worker thread and the text is posted back to the
        // UI thread.
        if (!mResume.getNativePlaceAreaId().isEmpty()) {
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // Drops the first 26 characters of the id before the lookup, so the id is
                    // expected to be at least that long.
                    City city = CityUtils.getNativePlaceArea(mResume.getNativePlaceAreaId().substring(26));
                    Activity activity = getActivity();
                    // The fragment may be detached by the time the lookup ends; then the result is
                    // dropped instead of touching a null activity.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvNativePlace.setText(city.getProvince() + city.getCity());
                        }
                    });
                }
            });
        }

        // Formats the birthday as yyyy-MM-dd in the device's default time zone.
        if (mResume.getBirthday() != null) {
            Date data = new Date(mResume.getBirthday());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String birthday = format.format(data);
            mTvBirthday.setText(birthday);
        }

        if (!mResume.getNation().isEmpty()) {
            for (DataInfo dataInfo : mResumeNation) {
                if (dataInfo.getId().equals(mResume.getNation())) {
                    mTvNation.setText(dataInfo.getName());
                }
            }
        }

        if (!mResume.getStature().isEmpty()) {
            mStature.setText(String.valueOf(mResume.getStature()));
        }


        // Marital code "A01" shows married; any other non-empty code shows unmarried.
        if (!mResume.getMaritalStatusCode().isEmpty()) {
            if (mResume.getMaritalStatusCode().equals("A01")) {
                mTvMarriage.setText("已婚");
            } else {
                mTvMarriage.setText("未婚");
            }
        }

        if (!mResume.getEnglishLevelCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeEnglishLevel) {
                if (dataInfo.getId().equals(mResume.getEnglishLevelCode())) {
                    mTvEnglishLevel.setText(dataInfo.getName());
                }
            }
        }

        if (!mResume.getComputerLevelCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeComputerLevel) {
                if (dataInfo.getId().equals(mResume.getComputerLevelCode())) {
                    mTvComputerLevel.setText(dataInfo.getName());
                }
            }
        }
        // Same worker-thread pattern as the native place, but this resolves the live area and also
        // shows the district.
        if (!mResume.getLiveAreaId().isEmpty()) {
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // Logs the trimmed id before the lookup.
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
        if (!mResume.getIntentionAreaNames().isEmpty()) {
            mTvIntentionCity.setText(mResume.getIntentionAreaNames());
        }
        if (!mResume.getIntentionJobTypeNames().isEmpty()) {
            mTvIntentionJob.setText(mResume.getIntentionJobTypeNames());
        }
        if (!mResume.getIntentionPayCode().isEmpty()) {
            for (DataInfo dataInfo : mIntentPayDataInfos) {
                if (dataInfo.getId().equals(mResume.getIntentionPayCode())) {
                    mTvIntentPay.setText(dataInfo.getName());
                }
            }
        }
        if (!mResume.getSkill().isEmpty()) {
            mTvProfessional.setText(mResume.getSkill());
        }
        if (!mResume.getCertificate().isEmpty()) {
            mTvCertificate.setText(mResume.getCertificate());
        }

        // The education slots are touched only when there is at least one entry; with none they
        // keep their layout visibility.
        if (mResume.getEduExperience().size() > 0) {
            mEduExperiences = mResume.getEduExperience();
            initEduExperience();
        }

        // The work list is bound only when the resume has entries.
        if (!mResume.getWorkExperience().isEmpty()) {
            mWorkExperiences = mResume.getWorkExperience();
            initWorkExperience();
        }
        // Only a null profile is skipped here; an empty string still clears the view.
        if (mResume.getPersonalProfile() != null) {
            mSelfEvaluation.setText(mResume.getPersonalProfile());
        }
    }

    /**
     * Builds one grey, single-line, ellipsized chip in the app typeface for a resume label.
     */
    private TextView getLabel(String text) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_aaaaaa));
        tv.setBackgroundResource(R.drawable.shape_resume_preview_tag);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTypeface(App.getTypeface());
        tv.setIncludeFontPadding(false);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setPadding(UIHelper.dpToPx(7), UIHelper.dpToPx(4.5), UIHelper.dpToPx(7), UIHelper.dpToPx(4.5));
        tv.setTextSize(11);
        tv.setText(text);
        return tv;
    }

    /**
     * Shows the "read" badge only when the arguments marked this resume as already read.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        if (isRead) {
            mTvRead.setVisibility(View.VISIBLE);
        } else {
            mTvRead.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the work entries to a vertical RecyclerView; with nested scrolling off, the list moves
     * with the page around it instead of scrolling on its own.
     */
    private void initWorkExperience() {
        if (mWorkExperiences.isEmpty()) {
            mWorkCaontainer.setVisibility(View.GONE);
        } else {
            mWorkCaontainer.setVisibility(View.VISIBLE);
            ResumeWorkExperienceAdapter adapter = new ResumeWorkExperienceAdapter(getContext(), mWorkExperiences);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // The returned value is not used.
            layoutManager.isAutoMeasureEnabled();
            mRvWorkExperience.setLayoutManager(layoutManager);
            mRvWorkExperience.setNestedScrollingEnabled(false);
            mRvWorkExperience.setAdapter(adapter);
        }
    }

    /**
     * Fills min(3, entry count) slots in order and hides the remaining ones; with 2 entries slots
     * 0 and 1 are shown and slot 2 hidden, and with 5 entries only the first three appear.
     */
    private void initEduExperience() {
        int count = Math.min(edu_experience_items.length, mEduExperiences.size());
        int i = 0;
        for (; i < count; i++) {
            // Slots are found under mRoot, so this must run after the content view is inflated.
            RelativeLayout layout = ButterKnife.findById(mRoot, edu_experience_items[i]);
            EduExperience profileEduExperience = mEduExperiences.get(i);

            TextView schroolName = (TextView) layout.findViewById(R.id.edu_experience_item_school_name);
            schroolName.setText(profileEduExperience.getEduSchool());

            TextView tvLevel = (TextView) layout.findViewById(R.id.edu_level);
            // Translates the level code through the education table, the same table used for the
            // resume's own education field.
            for (DataInfo dataInfo : mResumeDamandEducation) {
                if (dataInfo.getId().equals(profileEduExperience.getEduLevelValue())) {
                    tvLevel.setText(dataInfo.getName());
                }
            }

            TextView workName = (TextView) layout.findViewById(R.id.edu_experience_item_work_name);
            workName.setText(profileEduExperience.getEduProfessional());

            TextView workDate = (TextView) layout.findViewById(R.id.edu_experience_item_work_date);
            // Joins the start and end values as "start - end" without reformatting them.
            String date = profileEduExperience.getEduinTime() + " - " + profileEduExperience.getEduoutTime();
            workDate.setText(date);

            layout.setVisibility(View.VISIBLE);
        }

        for (; i < edu_experience_items.length; i++) {
            ButterKnife.<RelativeLayout>findById(mRoot, edu_experience_items[i]).setVisibility(View.GONE);
        }
    }

    /**
     * Treats contact details as already unlocked if any of phone, QQ or email is non-empty; only
     * when all three are empty does the locked panel with the check button appear.
     */
    private void checkContact() {
        boolean isUncheck = mResume.getPhone().isEmpty() && mResume.getQQ().isEmpty() && mResume.getEmail().isEmpty();
        mLLContactChecked.setVisibility(isUncheck ? View.GONE : View.VISIBLE);
        mLLContactUncheck.setVisibility(isUncheck ? View.VISIBLE : View.GONE);
        if (isUncheck) setupUncheckContact();
        else setupDetailContact();
    }

    /**
     * Sets up the locked panel: a highlighted hint, the check button and the remaining-views
     * count.
     */
    private void setupUncheckContact() {
        mTvHintText.setText(TextViewHelper.changeColor("请点击", "查看按钮", "查看该求职者的联系方式", "f02a4b"));

        mTvCheck.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // The remaining count is read at click time, so a zero count gives a toast and no
                // request.
                int remainTime = EnterpriseAccountHelper.getAccountInfo().getAllowReadResumeCount();
                if (remainTime > 0) {
                    MaterialDialog.getConfirmDialog(getActivity(), "确定要查看联系方式吗？(简历查看次数减1)", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The progress dialog is created here and stored so the contact
                            // callbacks can dismiss it.
                            mProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在查询中", false);
                            mProgressDialog.show();
                            mPresenter.getResumeContactWay(mResumeId);
                        }
                    }).create().show();
                } else {
                    ToastHelper.show("您当前剩余0次查看机会\n请联系客服");
                }
            }
        });

        // The count shown is read once at setup and is not refreshed here after an unlock.
        mTvRemainTimes.setText(TextViewHelper.changeColor("剩余", String.valueOf(EnterpriseAccountHelper.getAccountInfo().getAllowReadResumeCount()), "次查看机会", "f02a4b"));
    }

    /**
     * Fills the contact panel straight from the resume when it already carries contact details;
     * the dial number is set even when the phone is empty.
     */
    private void setupDetailContact() {
        if (!mResume.getPhone().isEmpty()) {
            mPhone.setText(mResume.getPhone());
        }
        mContactPhone = mResume.getPhone();
        if (!mResume.getQQ().isEmpty()) {
            mQQ.setText(mResume.getQQ());
        }
        if (!mResume.getEmail().isEmpty()) {
            mEmail.setText(mResume.getEmail());
        }
        // Also writes the address, which setupResume has already set from the same field.
        if (!mResume.getAddress().isEmpty()) {
            mAddress.setText(mResume.getAddress());
        }
    }

    /**
     * Sets the button from the account helper's stored collect state, using the same
     * selected-plus-text pairs as the collect callbacks.
     */
    private void setIsCollectResume() {
        if (EnterpriseAccountHelper.isCollectResume(mResumeId)) {
            mTvCollectJob.setSelected(true);
            mTvCollectJob.setText("已收藏");
        } else {
            mTvCollectJob.setSelected(false);
            mTvCollectJob.setText("收藏");
        }
    }

    /**
     * Layout inflated for this fragment; it holds every view bound above, including the three
     * education slots.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_detail_fragment;
    }

}
