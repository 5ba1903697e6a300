/*
 * Shows one resume as a read-only detail page: initArguments takes the MainResume out of the
 * fragment arguments, then initData calls setupResume, which fills the bound views section by
 * section. Coded fields such as education, work age, nation, language and computer level, pay and
 * labels are turned into display names by scanning DataInfo lists from ConstantProvider for a
 * matching id. The two area lookups run on a background thread through AppOperatorHelper and post
 * their text back on the host activity's UI thread. Education entries fill up to three fixed
 * layout slots, and work entries go into a RecyclerView backed by ResumeWorkExperienceAdapter.
 */
package cn.valnoro.app.employee.resume;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.enterprise.resume.adapter.ResumeWorkExperienceAdapter;
import cn.valnoro.app.utils.AppOperatorHelper;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 简历详情
 */

public class ResumeDetailFragment extends BaseTitleFragment {

    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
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
    @BindView(R.id.iv_portrait)
    SimpleDraweeView mSdvPortrait;

    /**
     * Wraps the work experience list; initWorkExperience shows it only when there is at least one
     * entry.
     */
    @BindView(R.id.work_container)
    LinearLayout mWorkCaontainer;

    @BindView(R.id.self_evaluation)
    TextView mSelfEvaluation;

    @BindView(R.id.rv_workExperience)
    RecyclerView mRvWorkExperience;

    /**
     * Lookup tables fetched when each fragment instance is constructed; each maps DataInfo ids to
     * display names, and setupResume only reads them.
     */
    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();
    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();
    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();

    private ArrayList<EduExperience> mEduExperiences;

    private ArrayList<WorkExperience> mWorkExperiences;


    /**
     * The three fixed education slots in the layout; their count caps how many education entries
     * initEduExperience can show.
     */
    final int[] edu_experience_items = {R.id.edu_experience_item0, R.id.edu_experience_item1, R.id.edu_experience_item2};

    /**
     * setupResume reads this directly, so initArguments must have stored it before initData runs.
     */
    private MainResume mResume;

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_resume_detail_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // The back arrow closes the whole host activity.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });
        titleBar.setTitle("简历详情");
        //设置右侧文字颜色
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * The bundle is stored as the fragment arguments unchanged; initArguments later reads the
     * resume from it under ResumeDetailActivity.BUNDLE_RESUME.
     */
    public static ResumeDetailFragment newInstance(Bundle bundle) {
        ResumeDetailFragment fragment = new ResumeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Uses the same key that ResumeDetailActivity.show writes, so the two must stay in step.
        mResume = (MainResume) bundle.getSerializable(ResumeDetailActivity.BUNDLE_RESUME);

    }

    @Override
    protected void initData() {
        super.initData();
        setupResume();
    }

    /**
     * Fills each section in a fixed order; most text fields are set only when the source value is
     * non-empty, so an empty value leaves the layout's default text in place.
     */
    private void setupResume() {
        //头像
        if (!TextUtils.isEmpty(mResume.getHeadImage())) {
            // The portrait is loaded from the URL string; an empty or null value leaves the view
            // untouched.
            mSdvPortrait.setImageURI(Uri.parse(mResume.getHeadImage()));
        }
        //姓名
        if (!mResume.getRealname().isEmpty()) {
            mRealName.setText(mResume.getRealname());
        }
        //性别
        if (mResume.getGenderCode().equals("A01")) {
            // Only the exact code "A01" shows the male icon; any other code, including an empty
            // one, shows the female icon.
            mIvGender.setImageResource(R.drawable.ic_gender_male);
        } else {
            mIvGender.setImageResource(R.drawable.ic_gender_female);
        }
        //标签
        if (!mResume.getLabels().isEmpty()) {
            // Labels is a comma-separated list of ids; each id is matched against mResumeLabel,
            // ids with no match are skipped, and a repeated id adds a repeated chip.
            String[] labels = mResume.getLabels().split(",");
            for (int i = 0; i < labels.length; i++) {
                for (DataInfo dataInfo : mResumeLabel) {
                    if (labels[i].equals(dataInfo.getId())) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(UIHelper.dpToPx(4), 0, UIHelper.dpToPx(4), 0);
                        // Each chip is inserted before the current last child, so that child stays
                        // at the end and chips keep label order; for example children [X] become
                        // [A, X] and then [A, B, X].
                        mFlowLayout.addView(getLabel(dataInfo.getName()), mFlowLayout.getChildCount() - 1, layoutParams);
                    }
                }
            }
        }

        //教育
        if (!mResume.getEducationCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeDamandEducation) {
                // The scan does not stop at the first hit, so if ids repeat the last match wins;
                // no match leaves the view unchanged, and the same holds for the other code
                // lookups below.
                if (dataInfo.getId().equals(mResume.getEducationCode())) {
                    mTvEducation.setText(dataInfo.getName());
                }
            }
        }
        //工作年限
        if (!mResume.getWorkingAgeCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeWorkAge) {
                if (dataInfo.getId().equals(mResume.getWorkingAgeCode())) {
                    mTvWorkAge.setText(dataInfo.getName());
                }
            }
        }
        //专业
        if (!mResume.getMajorIn().isEmpty()) {
            mMajorIn.setText(mResume.getMajorIn());
        }
        //籍贯
        if (!mResume.getNativePlaceAreaId().isEmpty()) {
            // The area lookup runs off the UI thread, and only the final setText is posted back to
            // the UI thread.
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    // Only the text after the first 26 characters is passed on as the area id.
                    final City city = CityUtils.getNativePlaceArea(mResume.getNativePlaceAreaId().substring(26));
                    Activity activity = getActivity();
                    // If the fragment has been detached by the time the lookup finishes,
                    // getActivity returns null and the result is dropped rather than posted.
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvNativePlace.setText(city.getProvince() + city.getCity());
                        }
                    });
                }
            });

        }
        //出生日期
        if (mResume.getBirthday() != null) {
            // The null check is on getBirthday, while the shown text comes from
            // getUnformattedBirthday passed through DateHelper.
            mTvBirthday.setText(DateHelper.getDateString(mResume.getUnformattedBirthday()));
        }
        //民族
        if (!mResume.getNation().isEmpty()) {
            for (DataInfo dataInfo : mResumeNation) {
                if (dataInfo.getId().equals(mResume.getNation())) {
                    mTvNation.setText(dataInfo.getName());
                }

            }
        }
        //身高
        if (!mResume.getStature().isEmpty())
            mStature.setText(String.valueOf(mResume.getStature()));
        //婚姻
        if (mResume.getMaritalStatusCode().equals("A01")) {
            // As with gender, only "A01" gives the married text; every other code, empty included,
            // shows unmarried.
            mTvMarriage.setText("已婚");
        } else {
            mTvMarriage.setText("未婚");
        }
        //英语水平
        if (!mResume.getEnglishLevelCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeEnglishLevel) {
                if (dataInfo.getId().equals(mResume.getEnglishLevelCode()))
                    mTvEnglishLevel.setText(dataInfo.getName());

            }
        }
        //电脑水平
        if (!mResume.getComputerLevelCode().isEmpty()) {
            for (DataInfo dataInfo : mResumeComputerLevel) {
                if (dataInfo.getId().equals(mResume.getComputerLevelCode()))
                    mTvComputerLevel.setText(dataInfo.getName());

            }
        }
        //居住地区
        if (!mResume.getLiveAreaId().isEmpty()) {
            // Same background-then-UI-thread pattern as the native place, but it goes through
            // CityUtils.getCity and adds the district to the text.
            AppOperatorHelper.runOnThread(new Runnable() {
                @Override
                public void run() {
                    Logger.e(mResume.getLiveAreaId().substring(26));

                    final City city = CityUtils.getCity(mResume.getLiveAreaId().substring(26));
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvDomicile.setText(city.getProvince() + city.getCity() + city.getDistrict() + "");
                        }
                    });
                }
            });
        }
        //意向城市
        if (!mResume.getIntentionAreaNames().isEmpty())
            mTvIntentionCity.setText(mResume.getIntentionAreaNames());
        //意向工作
        if (!mResume.getIntentionJobTypeNames().isEmpty())
            mTvIntentionJob.setText(mResume.getIntentionJobTypeNames());
        //期望薪资
        if (!mResume.getIntentionPayCode().isEmpty())
            for (DataInfo dataInfo : mIntentPayDataInfos) {
                // The braceless if above guards the whole for loop, so an empty pay code skips the
                // scan entirely.
                if (dataInfo.getId().equals(mResume.getIntentionPayCode())) {
                    mTvIntentPay.setText(dataInfo.getName());
                }
            }
        //专业技能
        if (!mResume.getSkill().isEmpty())
            mTvProfessional.setText(mResume.getSkill());
        //证书
        if (!mResume.getCertificate().isEmpty())
            mTvCertificate.setText(mResume.getCertificate());

        //教育经历
        mEduExperiences = mResume.getEduExperience();
        // Must follow the assignment above, because initEduExperience reads mEduExperiences
        // instead of taking an argument; the same holds for initWorkExperience below.
        initEduExperience();
        //工作经历
        mWorkExperiences = mResume.getWorkExperience();
        initWorkExperience();
        //自我评价
        if (mResume.getPersonalProfile() != null) {
            mSelfEvaluation.setText(mResume.getPersonalProfile());
        }
    }

    /**
     * Builds one label chip: single-line grey 11sp text on the tag background, centred, cut with
     * an ellipsis at the end when too long, with 7dp side and 4.5dp top and bottom padding.
     */
    private TextView getLabel(String info) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_aaaaaa));
        textView.setBackgroundResource(R.drawable.shape_resume_preview_tag);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTypeface(App.getTypeface());
        textView.setIncludeFontPadding(false);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(UIHelper.dpToPx(7), UIHelper.dpToPx(4.5), UIHelper.dpToPx(7), UIHelper.dpToPx(4.5));
        textView.setTextSize(11);
        textView.setText(info);
        return textView;

    }

    /**
     * Fills the fixed education slots in order and hides the ones left over; a null list returns
     * at once and leaves all three slots as the layout defines them, while an empty list hides all
     * three.
     */
    private void initEduExperience() {
        if (mEduExperiences == null)
            return;
        int expIndex, expSize = mEduExperiences.size();
        // Caps the count at three slots: five entries show only the first three, while one entry
        // fills slot 0 and the second loop hides slots 1 and 2.
        int expCount = Math.min(edu_experience_items.length, expSize);
        int educationIndex = 0;
        for (expIndex = 0; expIndex < expCount; expIndex++) {
            // educationIndex moves in step with expIndex, so after this loop it equals expCount
            // and the hide loop starts at the first unused slot.
            RelativeLayout expWork = (RelativeLayout) ButterKnife.findById(mRoot, edu_experience_items[educationIndex]);
            // Each slot shows school, professional and the in and out times joined by " - "
            // exactly as the strings are stored.
            EduExperience edu = mEduExperiences.get(expIndex);
            ((TextView) expWork.findViewById(R.id.edu_experience_item_school_name)).setText(edu.getEduSchool());
            ((TextView) expWork.findViewById(R.id.edu_experience_item_work_name)).setText(edu.getEduProfessional());
            ((TextView) expWork.findViewById(R.id.edu_experience_item_work_date)).setText(edu.getEduinTime() + " - " + edu.getEduoutTime());
            expWork.setVisibility(View.VISIBLE);
            educationIndex++;
        }

        //Hide unused items
        for (; educationIndex < edu_experience_items.length; educationIndex++) {
            RelativeLayout expWork = (RelativeLayout) ButterKnife.findById(mRoot, edu_experience_items[educationIndex]);
            expWork.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the whole work section when there is nothing to list; otherwise it wires a fresh
     * adapter and a vertical LinearLayoutManager to the RecyclerView.
     */
    private void initWorkExperience() {
        if (mWorkExperiences == null || mWorkExperiences.isEmpty()) {
            mWorkCaontainer.setVisibility(View.GONE);
            return;
        }
        mWorkCaontainer.setVisibility(View.VISIBLE);
        ResumeWorkExperienceAdapter mAdapter = new ResumeWorkExperienceAdapter(
                getContext(), mWorkExperiences);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.isAttachedToWindow();
        mRvWorkExperience.setAdapter(mAdapter);
        mRvWorkExperience.setLayoutManager(mLayoutManager);
        // Turned off so the RecyclerView does not start nested scrolling with an enclosing
        // scrolling view.
        mRvWorkExperience.setNestedScrollingEnabled(false);
    }
}
