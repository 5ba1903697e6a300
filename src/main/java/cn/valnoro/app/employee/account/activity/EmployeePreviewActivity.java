/*
 * Shows a read-only preview of a resume passed in through the launching intent. show packs a
 * MainResume and an editable flag into a Bundle, and initArguments reads them back into fields
 * that initData then uses to fill the title bar, the bound views and a row of label tags. Coded
 * fields are turned into display names by matching them against ConstantProvider lookup lists.
 * Area lookups run on a worker thread and post their text back through runOnUiThread. Education
 * entries fill up to three fixed layout slots, while work entries go to a RecyclerView adapter.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.enterprise.resume.adapter.ResumeWorkExperienceAdapter;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EmployeePreviewActivity extends BaseActivity {

    /**
     * Bundle keys shared by show and initArguments; both sides must use the same string for the
     * resume and the flag to arrive.
     */
    public static final String BUNDLE_RESUME_DETAIL = "RESUME_DETAIL";
    public static final String BUNDLE_RESUME_EDITABLE = "BUNDLE_RESUME_EDITABLE";

    /**
     * Resume being shown. initData dereferences it with no null check, so it must be set by
     * initArguments before initData runs.
     */
    private MainResume mResume;
    /**
     * When true, initData adds an edit action to the title bar.
     */
    private boolean mIsResumeEditable;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mIvPortrait;
    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    /**
     * Row that receives the generated label tags, which are inserted before its last child.
     */
    @BindView(R.id.flow_resume_preview)
    LinearLayout mFlowLayout;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_work_age)
    TextView mTvWorkAge;
    @BindView(R.id.tv_majorIn)
    TextView mMajorIn;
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
    @BindView(R.id.tv_intention_city)
    TextView mTvIntentionCity;
    @BindView(R.id.tv_intention_job)
    TextView mTvIntentionJob;
    @BindView(R.id.tv_intent_pay)
    TextView mTvIntentPay;
    @BindView(R.id.tv_certificate)
    TextView mTvCertificate;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.self_evaluation)
    TextView mSelfEvaluation;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.QQ)
    TextView mQQ;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.rv_workExperience)
    RecyclerView mRvWorkExperience;

    /**
     * Lookup tables fetched from ConstantProvider once per activity instance. Each DataInfo pairs
     * an id with a display name, and initData matches resume codes against the id to show the
     * name.
     */
    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();

    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();

    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();

    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();

    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();

    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();

    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();

    /**
     * Assigned from the resume in initData just before initEduExperience and initWorkExperience
     * read them, so those calls must stay after the assignments.
     */
    private ArrayList<EduExperience> mEduExperiences;

    private ArrayList<WorkExperience> mWorkExperiences;

    /**
     * Ids of the three fixed education rows in the layout; its length caps how many education
     * entries are shown. For example, with 5 entries rows 0 to 2 show the first three, and with 1
     * entry row 0 is filled while rows 1 and 2 are hidden.
     */
    final int[] edu_experience_items = {
            R.id.edu_experience_item0,
            R.id.edu_experience_item1,
            R.id.edu_experience_item2
    };

    /**
     * Starts the preview with the resume as a Serializable extra and the flag as a boolean extra,
     * under the two keys above.
     */
    public static void show(Context context, MainResume resume, boolean isResumeEditable) {
        Intent intent = new Intent(context, EmployeePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_RESUME_DETAIL, resume);
        bundle.putBoolean(BUNDLE_RESUME_EDITABLE, isResumeEditable);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mResume = (MainResume) bundle.getSerializable(BUNDLE_RESUME_DETAIL);
        // getBoolean returns false when the key is absent, so a missing flag gives a read-only
        // preview.
        mIsResumeEditable = bundle.getBoolean(BUNDLE_RESUME_EDITABLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.resume_preview;
    }

    @Override
    protected void initData() {
        super.initData();
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("简历预览");

        // The edit action opens MainResumeModifyActivity with the current resume and finishes this
        // preview, so the preview is not left underneath the editor.
        if (mIsResumeEditable) {
            // 可编辑
            mTitleBar.setActionTextColor(ContextCompat.getColor(this, R.color.white));
            mTitleBar.addAction(new TitleBar.TextAction("编辑") {
                @Override
                public void performAction(View view) {
                    MainResumeModifyActivity.show(EmployeePreviewActivity.this, mResume);
                    finish();
                }
            });
        }

        // The head image string is parsed as a Uri, and SimpleDraweeView loads the image from it.
        mIvPortrait.setImageURI(Uri.parse(mResume.getHeadImage()));
        // Text fields are set only when non-empty, so an empty value leaves the layout's own text
        // in place. These checks call isEmpty directly, so the getters are expected to return
        // non-null strings.
        if (!mResume.getRealname().isEmpty()) {
            mRealName.setText(mResume.getRealname());
        }
        // Gender code "A01" selects the male icon; any other code, including an empty one, shows
        // the female icon.
        if (mResume.getGenderCode().equals("A01")) {
            mIvGender.setImageResource(R.drawable.ic_gender_male);
        } else {
            mIvGender.setImageResource(R.drawable.ic_gender_female);
        }

        // labels holds comma-separated ids. Each id is compared with every entry of mResumeLabel,
        // and each match adds one tag. For example, "3,7" with both ids in the table adds two tags
        // in that order. Unknown ids add nothing, and a repeated id adds a repeated tag.
        if (!mResume.getLabels().isEmpty()) {
            String[] labels = mResume.getLabels().split(",");
            for (int i = 0; i < labels.length; i++) {
                for (DataInfo labelDataInfo : mResumeLabel) {
                    if (labels[i].equals(labelDataInfo.getId())) {
                        TextView label = getLabel(labelDataInfo.getName());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(UIHelper.dpToPx(4), 0, UIHelper.dpToPx(4), 0);
                        // Index getChildCount() - 1 puts each new tag before the row's last child,
                        // so that child stays at the end as tags accumulate.
                        mFlowLayout.addView(label, mFlowLayout.getChildCount() - 1, layoutParams);
                    }
                }
            }
        }
        // Code lookup pattern, also used for work age, nation, language levels and pay: scan the
        // table and set the name of the entry whose id matches. With no match the view keeps its
        // default text; with several matches the last one wins.
        if (!mResume.getEducationCode().isEmpty()) {
            for (DataInfo damandEducation : mResumeDamandEducation) {
                if (damandEducation.getId().equals(mResume.getEducationCode())) {
                    mTvEducation.setText(damandEducation.getName());
                }
            }
        }
        if (!mResume.getWorkingAgeCode().isEmpty()) {
            for (DataInfo resumeWorkAge : mResumeWorkAge) {
                if (resumeWorkAge.getId().equals(mResume.getWorkingAgeCode())) {
                    mTvWorkAge.setText(resumeWorkAge.getName());
                }
            }
        }
        if (!mResume.getMajorIn().isEmpty()) {
            mMajorIn.setText(mResume.getMajorIn());
        }
        if (!mResume.getNativePlaceAreaId().isEmpty()) {
            // The native-place lookup runs on a worker thread through
            // AppOperatorHelper.runOnThread. The resulting City is applied inside runOnUiThread
            // because views may only be changed on the main thread.
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    final City city = CityUtils.getNativePlaceArea(mResume.getNativePlaceAreaId().substring(26));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvNativePlace.setText(city.getProvince() + city.getCity());
                        }
                    });
                }
            });
        }
        // The birthday value is passed to the Date constructor and formatted as yyyy-MM-dd in the
        // device time zone. For example, 0 formats as 1970-01-01 in a UTC zone.
        if (mResume.getBirthday() != null) {
            Date date = new Date(mResume.getBirthday());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = format.format(date);
            mTvBirthday.setText(dateStr);
        }
        if (!mResume.getNation().isEmpty()) {
            for (DataInfo nation : mResumeNation) {
                if (nation.getId().equals(mResume.getNation())) {
                    mTvNation.setText(nation.getName());
                }
            }
        }

        if (!mResume.getStature().isEmpty()) {
            mStature.setText(mResume.getStature());
        }
        // Marital code "A01" shows 已婚 (married); any other code shows 未婚 (unmarried).
        if (mResume.getMaritalStatusCode().equals("A01")) {
            mTvMarriage.setText("已婚");
        } else {
            mTvMarriage.setText("未婚");
        }
        if (!mResume.getEnglishLevelCode().isEmpty()) {
            for (DataInfo englishLevel : mResumeEnglishLevel) {
                if (englishLevel.getId().equals(mResume.getEnglishLevelCode())) {
                    mTvEnglishLevel.setText(englishLevel.getName());
                }
            }
        }
        if (!mResume.getComputerLevelCode().isEmpty()) {
            for (DataInfo computerLevel : mResumeComputerLevel) {
                if (computerLevel.getId().equals(mResume.getComputerLevelCode())) {
                    mTvComputerLevel.setText(computerLevel.getName());
                }
            }
        }
        if (!mResume.getLiveAreaId().isEmpty()) {
            // Living-area lookup follows the same worker-then-UI-thread pattern as the native
            // place, but also appends the district to province and city.
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    Logger.e(mResume.getLiveAreaId().substring(26));
                    final City city = CityUtils.getCity(mResume.getLiveAreaId().substring(26));
                    runOnUiThread(new Runnable() {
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
            for (DataInfo intentPayDataInfo : mIntentPayDataInfos) {
                if (intentPayDataInfo.getId().equals(mResume.getIntentionPayCode())) {
                    mTvIntentPay.setText(intentPayDataInfo.getName());

                }
            }
        }
        if (!mResume.getSkill().isEmpty()) {
            mTvProfessional.setText(mResume.getSkill());
        }
        if (!mResume.getCertificate().isEmpty()) {
            mTvCertificate.setText(mResume.getCertificate());
        }

        // Each list is assigned right before the method that reads it.
        mEduExperiences = mResume.getEduExperience();
        initEduExperience();

        mWorkExperiences = mResume.getWorkExperience();
        initWorkExperience();

        // The profile is checked for null rather than emptiness, so an empty string still replaces
        // the layout's default text.
        if (mResume.getPersonalProfile() != null) {
            mSelfEvaluation.setText(mResume.getPersonalProfile());
        }
        if (!mResume.getPhone().isEmpty()) {
            mPhone.setText(mResume.getPhone());
        }
        if (!mResume.getQQ().isEmpty()) {
            mQQ.setText(mResume.getQQ());
        }
        if (!mResume.getEmail().isEmpty()) {
            mEmail.setText(mResume.getEmail());
        }
        if (!mResume.getAddress().isEmpty()) {
            mAddress.setText(mResume.getAddress());
        }

    }

    /**
     * Hands the full work-experience list to ResumeWorkExperienceAdapter in a vertical
     * LinearLayoutManager. A null list would be passed straight to the adapter.
     */
    private void initWorkExperience() {
        int workExperienceCount = Math.min(edu_experience_items.length, mWorkExperiences.size());

        ResumeWorkExperienceAdapter workExperienceAdapter = new ResumeWorkExperienceAdapter(this, mWorkExperiences);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.isAutoMeasureEnabled();
        mRvWorkExperience.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the RecyclerView does not take part in nested scroll
        // handling, and scrolling is left to the enclosing page.
        mRvWorkExperience.setNestedScrollingEnabled(false);
        mRvWorkExperience.setAdapter(workExperienceAdapter);
    }

    /**
     * Two loops share i. The first fills slots 0 to count - 1 and makes them visible, and the
     * second hides every remaining slot. With 2 entries, slots 0 and 1 are filled and slot 2 is
     * GONE; with an empty list all three slots are hidden.
     */
    private void initEduExperience() {
        int eduExperienceCount = Math.min(edu_experience_items.length, mEduExperiences.size());
        int i = 0;
        for (; i < eduExperienceCount; i++) {
            // Each slot is a RelativeLayout found by id in the activity's layout, and it must
            // contain the three text views looked up below.
            RelativeLayout item = (RelativeLayout) findViewById(edu_experience_items[i]);
            EduExperience eduExperience = mEduExperiences.get(i);

            TextView tvSchoolName = (TextView) item.findViewById(R.id.edu_experience_item_school_name);
            tvSchoolName.setText(eduExperience.getEduSchool());

            TextView tvWorkName = (TextView) item.findViewById(R.id.edu_experience_item_work_name);
            tvWorkName.setText(eduExperience.getEduProfessional());

            TextView tvWorkDate = (TextView) item.findViewById(R.id.edu_experience_item_work_date);
            // Entry and leave times are shown as received, joined by " - ".
            tvWorkDate.setText(eduExperience.getEduinTime() + " - " + eduExperience.getEduoutTime());

            item.setVisibility(View.VISIBLE);
        }

        for (; i < edu_experience_items.length; i++) {
            RelativeLayout item = (RelativeLayout) findViewById(edu_experience_items[i]);
            item.setVisibility(View.GONE);
        }
    }

    @NonNull
    public TextView getLabel(String labelName) {
        TextView label = new TextView(this);
        label.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa));
        label.setBackgroundResource(R.drawable.shape_resume_preview_tag);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setTypeface(App.getTypeface());
        label.setIncludeFontPadding(false);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setPadding(UIHelper.dpToPx(6.5), UIHelper.dpToPx(4.5), UIHelper.dpToPx(6.5), UIHelper.dpToPx(4.5));
        label.setTextSize(11);
        label.setText(labelName);
        return label;
    }
}
