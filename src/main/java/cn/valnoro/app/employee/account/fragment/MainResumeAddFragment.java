/*
 * Collects the fields of a new main resume on one screen and sends the finished resume to the
 * presenter as JSON. Text inputs, three picker dialogs and four editor screens (add and modify,
 * for education and work experience) all write into the shared mResumeDetail and the two
 * experience lists. The editor screens report back through onActivityResult. It matches each
 * result to its request and re-renders the affected section. Saving copies the plain text fields
 * into mResumeDetail, serializes the experience lists, and calls addFirstResume or addResume. A
 * success callback from the presenter then closes this screen and the earlier registration
 * screens.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseApplication;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.activity.EmployeeRegisterActivity;
import cn.valnoro.app.employee.account.activity.IntentJobActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddEduExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddWorkExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyEduExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyWorkExperienceActivity;
import cn.valnoro.app.employee.account.adapter.WorkExperienceAdapter;
import cn.valnoro.app.employee.account.contract.MainResumeAddContract;
import cn.valnoro.app.employee.account.persenter.MainResumeAddPresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.SampleDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * The view side of MainResumeAddContract. It holds no saved state of its own beyond the in-memory
 * resume, and everything entered is lost if the user leaves without saving.
 */
public class MainResumeAddFragment extends BasePresenterFragment<MainResumeAddPresenter> implements MainResumeAddContract.View {
    @BindView(R.id.add_edu_experience)
    TextView mAddEduExperience;
    @BindView(R.id.resume_detail_save)
    TextView mResumeDetailSave;
    @BindView(R.id.edu_experience_count)
    TextView mEduExperienceCount;
    @BindView(R.id.work_experience_count)
    TextView mWorkExperienceCount;
    @BindView(R.id.ll_intention_pay)
    ResumeSelectItem mLLIntentPay;
    @BindView(R.id.ll_intention_city)
    ResumeSelectItem mLLIntentionCity;
    @BindView(R.id.ll_intention_job)
    ResumeSelectItem mLLIntentJob;
    @BindView(R.id.resume_title)
    ResumeEditText mLLTitle;
    @BindView(R.id.self_evaluation)
    EditText mSelfEvaluation;
    @BindView(R.id.resume_technical)
    ResumeEditText mResumeTechNical;
    @BindView(R.id.resume_certificate)
    ResumeEditText mResumeCertificate;
    @BindView(R.id.add_work_experience)
    TextView mAddWorkExperience;
    @BindView(R.id.rv_workExperience)
    RecyclerView mRvWorkExperience;
    @BindView(R.id.current_length)
    TextView mCurrentLength;
    @BindView(R.id.tv_sample)
    TextView mTvSample;
    /**
     * The "保存" action added to the title bar. It is listed in initValidate together with
     * mResumeDetailSave, so both save controls share one enabled state, and ReturnDialog reads
     * that state.
     */
    private TextView mResumeDetailSave2;
    DataInfoPickerDialog mIntentPayPickerDialog;
    /**
     * Salary options, loaded once when the fragment is constructed. The pay picker shows them, and
     * the chosen entry's id is stored as the intention pay code.
     */
    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();
    /**
     * City list used both to populate the multi-select dialog and to translate the returned
     * comma-separated ids back into display names.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();
    /**
     * Three fixed layout slots for education entries. This caps how many can be shown, and
     * initEduExperience hides the add button once the list reaches that size.
     */
    final int[] edu_experience_items = {R.id.edu_experience_item0, R.id.edu_experience_item1, R.id.edu_experience_item2};
    /**
     * Index of the education entry last tapped, set before the modify screen opens.
     * onActivityResult later replaces or removes the item at this index.
     */
    private int mModifyEduExperiencePosition = -1;
    /**
     * Same role as the education index, but for the work-experience list, set from the tapped
     * adapter position.
     */
    private int mModifyWorkExperiencePosition = -1;
    /**
     * The resume being built. Picker callbacks write into it immediately, and addResumeDetail
     * fills the remaining text fields just before serializing it.
     */
    protected MainResume mResumeDetail = new MainResume();
    private ProgressDialog mUpdateBaseResumeProgressDialog;
    private CustomDialog mCustomDialog;
    private MainResumeAddActivity.MyOnKeyDownListener myOnKeyDownListener;
    private MutilateDataInfoPickerDialog mIntentionCityDialog;
    private ArrayList<WorkExperience> mWorkExperiences;
    private ArrayList<EduExperience> mEduExperiences;

    /**
     * 创建当前类的对象
     *
     * @return 当前类的对象
     */
    public static MainResumeAddFragment newInstance() {
        // Takes no arguments, so the fragment starts with an empty MainResume and empty experience
        // sections.
        return new MainResumeAddFragment();
    }

    @Override
    protected void initTitleBar(View view) {
        // 实例化标题栏控件
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        // 设置标题
        titleBar.setTitle("添加新简历信息");
        // 设置左边图片
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // 设置左边监听
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnDialog();
            }
        });
        // Saving from the title bar follows the same path as the in-page save button.
        mResumeDetailSave2 = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                addResumeDetail();
            }
        });
        mResumeDetailSave2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
        // Starts disabled, so a resume with empty required fields cannot be saved before the
        // inputs change. The colour selector gives the disabled state its own look.
        mResumeDetailSave2.setEnabled(false);
    }

    /**
     * Shown on the title bar back arrow and on the key events forwarded by the activity. The user
     * either saves and leaves or leaves without saving.
     */
    private void ReturnDialog() {
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("不保存")
                .setSureString("保存并退出")
                .setDialogText("是否保存已经修改的简历信息？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The title bar save action's enabled state stands in for "all required
                        // fields are filled". In that case the save proceeds and the dialog stays
                        // up; otherwise a toast is shown and only the dialog closes, keeping the
                        // user on the form.
                        if (mResumeDetailSave2.isEnabled()) {
                            addResumeDetail();
                        } else {
                            ToastHelper.show("字段不能为空");
                            mCustomDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Leaving without saving just finishes the activity. Nothing entered so
                        // far is kept.
                        getActivity().finish();
                    }
                })
                .build();
        mCustomDialog.show(getChildFragmentManager(), "RESUME_ADD");

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Created once here and reused for every save attempt. addResumeDetail shows it, and each
        // presenter callback dismisses it.
        mUpdateBaseResumeProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在保存");
        // The list references must be taken before the init methods run, because both read their
        // size and entries and both are called again after every edit.
        mEduExperiences = mResumeDetail.getEduExperience();
        initEduExperience();
        mWorkExperiences = mResumeDetail.getWorkExperience();
        initWorkExperience();

        // Intercepts the hosting activity's key events so that leaving the screen always goes
        // through the save-or-discard dialog. It returns true after showing the dialog, reporting
        // the event as handled.
        myOnKeyDownListener = new MainResumeAddActivity.MyOnKeyDownListener() {
            @Override
            public boolean onKeyDown(KeyEvent event) {
                ReturnDialog();
                return true;
            }
        };
        ((MainResumeAddActivity) getActivity()).registerMyOnKeyDownListener(myOnKeyDownListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainResumeAddActivity) getActivity()).unregisterMyOnKeyDownListener(myOnKeyDownListener);
    }

    /**
     * Called at start and after every add, modify or delete. Each call builds a fresh adapter over
     * the same list instead of notifying the old one, so the count label and rows are rebuilt
     * together.
     */
    private void initWorkExperience() {
        mWorkExperienceCount.setText(String.format("(当前%s个)", mWorkExperiences.size()));

        final WorkExperienceAdapter adapter = new WorkExperienceAdapter(getContext(), mWorkExperiences);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.isAutoMeasureEnabled();
        mRvWorkExperience.setLayoutManager(linearLayoutManager);

        // The list sits inside the page's own scrolling content, so turning off its nested
        // scrolling lets the page scroll as a whole.
        mRvWorkExperience.setNestedScrollingEnabled(false);
        mRvWorkExperience.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is remembered before the modify screen opens, because the result
                // arrives later in onActivityResult without any index.
                mModifyWorkExperiencePosition = position;
                MainResumeModifyWorkExperienceActivity.show(MainResumeAddFragment.this, mWorkExperiences.get(position));
            }
        });

    }

    /**
     * Fills the first min(3, size) fixed slots and hides the rest. For example, with two entries,
     * slots 0 and 1 are bound and shown, slot 2 is set GONE, and the add button stays visible. At
     * three entries the add button disappears.
     */
    private void initEduExperience() {
        //教育经验
        int count = edu_experience_items.length;
        count = Math.min(count, mEduExperiences.size());
        // The label shows the full list size, even though at most three slots are rendered.
        mEduExperienceCount.setText(String.format("(最多添加3个,当前%s个)", mEduExperiences.size()));
        int i = 0;
        for (; i < count; i++) {
            // mRoot is the inflated layout from the base class. The slots are looked up by id each
            // time rather than cached.
            RelativeLayout relativeLayout = (RelativeLayout) mRoot.findViewById(edu_experience_items[i]);
            final EduExperience eduExperience = mEduExperiences.get(i);
            // The loop index is copied to a final local so each slot's click listener remembers
            // its own position.
            final int finalI = i;
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mModifyEduExperiencePosition = finalI;
                    Logger.e(eduExperience.getEduProfessional());
                    MainResumeModifyEduExperienceActivity.show(MainResumeAddFragment.this, eduExperience);
                }
            });
            ((TextView) relativeLayout.findViewById(R.id.edu_experience_item_school_name)).setText(eduExperience.getEduSchool());
            ((TextView) relativeLayout.findViewById(R.id.edu_experience_item_work_name)).setText(eduExperience.getEduProfessional());
            ((TextView) relativeLayout.findViewById(R.id.edu_experience_item_work_date)).setText(eduExperience.getEduinTime() + "至" + eduExperience.getEduoutTime());
            // Made visible explicitly, because a slot may have been hidden by an earlier call when
            // the list was shorter.
            relativeLayout.setVisibility(View.VISIBLE);

        }

        // Continues from where the first loop stopped, so every slot past the last entry is
        // hidden. This matters after a delete shrinks the list.
        for (; i < edu_experience_items.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) mRoot.findViewById(edu_experience_items[i]);
            relativeLayout.setVisibility(View.GONE);
        }

        if (mEduExperiences.size() < 3) {
            mAddEduExperience.setVisibility(View.VISIBLE);
        } else {
            mAddEduExperience.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the inner text field opens the city multi-select. The dialog is rebuilt on each
        // tap and seeded with the currently stored ids, so it opens on the previous selection.
        mLLIntentionCity.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择(%d/3)个城市")
                        .setDataInfos(mIntentionAreaP)
                        .setCurrentDataInfo(mResumeDetail.getIntentionAreaIds())
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String ids) {
                                // The raw id string is stored first, so the resume holds the
                                // selection even if a name lookup finds no match.
                                mResumeDetail.setIntentionAreaIds(ids);
                                StringBuilder stringBuilder = new StringBuilder();
                                // An empty id string skips the lookup and leaves the field blank.
                                if (!ids.isEmpty()) {
                                    String[] split = ids.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        // Each returned id is matched against the full city list.
                                        // For ids "3,7", the names for 3 and 7 are joined with a
                                        // space in the order the ids came back. The space goes
                                        // before every name except the one matched for the first
                                        // id.
                                        for (DataInfo dataInfo : mIntentionAreaP) {

                                            if (split[i].equals(dataInfo.getId())) {
                                                if (i == 0) {
                                                    stringBuilder.append(dataInfo.getName());
                                                } else {
                                                    stringBuilder.append(" ").append(dataInfo.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                                mLLIntentionCity.setText(stringBuilder.toString());
                            }
                        })
                        .build();
                mIntentionCityDialog.show(getChildFragmentManager(), "INTENTIONCITY");
            }
        });

        // Same dialog and callback as the inner field's listener, attached to the whole item, so
        // tapping anywhere on the row also opens the picker.
        mLLIntentionCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择(%d/3)个城市")
                        .setCurrentDataInfo(mResumeDetail.getIntentionAreaIds())
                        .setDataInfos(mIntentionAreaP)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String ids) {

                                mResumeDetail.setIntentionAreaIds(ids);
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!ids.isEmpty()) {
                                    String[] split = ids.split(",");

                                    for (int i = 0; i < split.length; i++) {
                                        for (DataInfo dataInfo : mIntentionAreaP) {

                                            if (split[i].equals(dataInfo.getId())) {
                                                if (i == 0) {
                                                    stringBuilder.append(dataInfo.getName());
                                                } else {
                                                    stringBuilder.append(" ").append(dataInfo.getName());

                                                }
                                            }
                                        }
                                    }
                                }
                                mLLIntentionCity.setText(stringBuilder.toString());
                            }
                        })
                        .build();
                mIntentionCityDialog.show(getChildFragmentManager(), "INTENTIONCITY");
            }
        });

        mLLIntentJob.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current job ids are passed along so the job screen can start from the
                // existing choice. The result comes back through the REQUEST_ADD_INTENT_JOB branch below.
                IntentJobActivity.show(MainResumeAddFragment.this, mResumeDetail.getIntentionJobTypeIds());
            }
        });

        // The new entry comes back as a serialized extra and is appended in onActivityResult.
        mAddWorkExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainResumeAddWorkExperienceActivity.show(MainResumeAddFragment.this);
            }
        });

        // Single-choice salary picker, seeded with the stored pay code. Choosing an entry writes
        // both its display name and its id straight away.
        mLLIntentPay.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntentPayPickerDialog = new DataInfoPickerDialog.Builder()
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLIntentPay.setText(dataInfo.getName());
                                mResumeDetail.setIntentionPayCode(dataInfo.getId());
                            }
                        })
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择期望薪资")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mIntentPayDataInfos)
                        .setCurrentDataInfo(mResumeDetail.getIntentionPayCode())
                        .setThemeColor(getResources().getColor(R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
                        .build();
                mIntentPayPickerDialog.show(getChildFragmentManager(), "INTENTIONPAY");
            }
        });

        // This button is hidden once three education entries exist, so the add screen cannot be
        // opened beyond the layout's slot count.
        mAddEduExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainResumeAddEduExperienceActivity.show(MainResumeAddFragment.this);
            }
        });

        mResumeDetailSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addResumeDetail();
            }
        });

        // Runs after the field listeners are set. It attaches validators to the same edit texts
        // and links the four required inputs to both save controls.
        initValidate();

        //注册本地广播
        registerLocalReceiver();

        //自我评价的字数监听
        mSelfEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 2500 characters. Up to the limit, the length is shown in grey; past
                // it, the overflow is shown as a negative number in red. For example, 2510
                // characters displays "-10".
                int remainCount = 2500 - s.length();
                if (remainCount >= 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(s.length()));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remainCount));
                }
            }
        });

        mTvSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sample dialog is created on every tap; the field only keeps the most
                // recent one.
                mSampleDialog = new SampleDialog();
                mSampleDialog.show(getChildFragmentManager(), "SAMPLE");
            }
        });
    }

    SampleDialog mSampleDialog;

    private void initValidate() {
        // Each required input carries its own Validator, stored as the tag of its edit text. The
        // title requires at least 2 characters; city, job and pay only need to be non-empty.
        Validator validator = new Validator();
        validator.add(Rule.with(mLLTitle).required().minLength(2));
        validator.setErrorHandler(new DefaultValidationListener());
        mLLTitle.getEditText().setTag(validator);

        Validator cityValidator = new Validator();
        cityValidator.add(Rule.with(mLLIntentionCity).required());
        cityValidator.setErrorHandler(new DefaultValidationListener());
        mLLIntentionCity.getEditText().setTag(cityValidator);

        Validator jobValidator = new Validator();
        jobValidator.add(Rule.with(mLLIntentJob).required());
        jobValidator.setErrorHandler(new DefaultValidationListener());
        mLLIntentJob.getEditText().setTag(jobValidator);

        Validator payValidator = new Validator();
        payValidator.add(Rule.with(mLLIntentPay).required());
        payValidator.setErrorHandler(new DefaultValidationListener());
        mLLIntentPay.getEditText().setTag(payValidator);

        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> mViewList = new ArrayList<>();
        mViewList.add(mResumeDetailSave);
        mViewList.add(mResumeDetailSave2);
        // Both save controls are handed over together with the four required edit texts: title,
        // city, job and pay. Self-evaluation, skill and certificate are not in this set, so they
        // never affect whether saving is allowed.
        allEditTextChangeListener.editTextBindButton(mViewList, mLLTitle.getEditText(), mLLIntentionCity.getEditText(), mLLIntentJob.getEditText(), mLLIntentPay.getEditText());

    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code and the result code to match. A cancelled or
        // unknown result changes nothing, and each branch re-renders only its own section.
        if (resultCode == MainResumeAddEduExperienceActivity.RESULT_ADD_EDU_EXPERIENCE && requestCode == MainResumeAddEduExperienceActivity.REQUEST_ADD_EDU_EXPERIENCE) {
            Bundle extras = data.getExtras();
            EduExperience eduExperience = (EduExperience) extras.getSerializable("eduexperience");
            mEduExperiences.add(eduExperience);
            initEduExperience();
        }
        if (resultCode == MainResumeModifyEduExperienceActivity.RESULT_MODIFY_EDU_EXPERIENCE && requestCode == MainResumeModifyEduExperienceActivity.REQUEST_MODIFY_EDU_EXPERIENCE) {
            Bundle extras = data.getExtras();
            EduExperience eduExperience = (EduExperience) extras.getSerializable("eduexperience");
            // Relies on mModifyEduExperiencePosition having been set by the slot's click listener
            // before the modify screen was opened.
            mEduExperiences.set(mModifyEduExperiencePosition, eduExperience);
            initEduExperience();
        }
        if (resultCode == MainResumeModifyEduExperienceActivity.RESULT_DELETE_EDU_EXPERIENCE && requestCode == MainResumeModifyEduExperienceActivity.REQUEST_MODIFY_EDU_EXPERIENCE) {
            // A delete result carries no data, so the entry to remove is identified only by the
            // remembered position.
            mEduExperiences.remove(mModifyEduExperiencePosition);
            initEduExperience();
        }

        if (resultCode == MainResumeAddWorkExperienceActivity.RESULT_ADD_WORK_EXPERIENCE && requestCode == MainResumeAddWorkExperienceActivity.REQUEST_ADD_WORK_EXPERIENCE) {
            Bundle extras = data.getExtras();
            WorkExperience workExperience = (WorkExperience) extras.getSerializable("workexperience");
            mWorkExperiences.add(workExperience);
            initWorkExperience();
        }
        if (resultCode == MainResumeModifyWorkExperienceActivity.RESULT_MODIFY_WORK_EXPERIENCE && requestCode == MainResumeModifyWorkExperienceActivity.REQUEST_MODIFY_WORK_EXPERIENCE) {
            Bundle extras = data.getExtras();
            WorkExperience workExperience = (WorkExperience) extras.getSerializable("workexperience");
            // Uses the adapter position remembered on click to replace the edited work entry in
            // place.
            mWorkExperiences.set(mModifyWorkExperiencePosition, workExperience);
            initWorkExperience();
        }
        if (resultCode == MainResumeModifyWorkExperienceActivity.RESULT_DELETE_WORK_EXPERIENCE && requestCode == MainResumeModifyWorkExperienceActivity.REQUEST_MODIFY_WORK_EXPERIENCE) {
            mWorkExperiences.remove(mModifyWorkExperiencePosition);
            initWorkExperience();
        }
        // The job screen returns a list of JobCategory objects under the "intentionJobTypeIds"
        // key. Their ids and names are joined with commas: for example, categories (1, "A") and
        // (5, "B") become ids "1,5" and names "A,B".
        if (resultCode == IntentJobActivity.RESULT_ADD_INTENT_JOB && requestCode == IntentJobActivity.REQUEST_ADD_INTENT_JOB) {
            Bundle extras = data.getExtras();
            ArrayList<JobCategory> jobCategories = (ArrayList<JobCategory>) extras.getSerializable("intentionJobTypeIds");

            StringBuilder titleBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (int i = 0; i < jobCategories.size(); i++) {
                if (i == 0) {
                    titleBuilder.append(jobCategories.get(i).getName());
                    idBuilder.append(jobCategories.get(i).getId());
                } else {
                    titleBuilder.append(",").append(jobCategories.get(i).getName());
                    idBuilder.append(",").append(jobCategories.get(i).getId());
                }
            }
            // Ids and names are stored side by side in the same order, and the names string is
            // also what the field displays.
            mResumeDetail.setIntentionJobTypeIds(idBuilder.toString());
            mResumeDetail.setIntentionJobTypeNames(titleBuilder.toString());
            mLLIntentJob.setText(titleBuilder.toString());
        }
    }

    /**
     * Triggered from the in-page button, the title bar action and the exit dialog. It does not
     * validate the fields itself and relies on the save controls having been enabled.
     */
    private void addResumeDetail() {
        mResumeDetail.setTitle(mLLTitle.getEditTextString());
        mResumeDetail.setPersonalProfile(mSelfEvaluation.getText().toString());
        mResumeDetail.setSkill(mResumeTechNical.getEditTextString());
        mResumeDetail.setCertificate(mResumeCertificate.getEditTextString());
        // The experience lists are serialized to JSON strings and stored on the resume, so the
        // outer JSON carries them as nested JSON text.
        mResumeDetail.setWorkExperience(GsonConvert.toJson(mWorkExperiences));
        mResumeDetail.setEduExperience(GsonConvert.toJson(mEduExperiences));
        //把Id设为ResumeId
        mResumeDetail.setResumeId(mResumeDetail.getId());
        String json = GsonConvert.toJson(mResumeDetail);
        // The progress dialog is dismissed in the two success callbacks here, or in showErrorMsg
        // for a refused save.
        mUpdateBaseResumeProgressDialog.show();
        // The account flag decides the endpoint: the first resume goes through addFirstResume, and
        // any later one goes through addResume. Both calls receive the same JSON.
        if (!EmployeeAccountHelper.getAccountInfo().isIsHasResume()) {
            mPresenter.addFirstResume(json);
        } else {//保存新添加的简历
            mPresenter.addResume(json);
        }
    }

    /**
     * After the first resume is saved, the basic-resume, registration and login screens are closed
     * along with this one, so the back stack no longer leads into the signup flow.
     */
    @Override
    public void addFirstResumeSuccess() {
        mUpdateBaseResumeProgressDialog.dismiss();
        BaseApplication.finishActivity(BasicResumeAddActivity.class);
        BaseApplication.finishActivity(EmployeeRegisterActivity.class);
        BaseApplication.finishActivity(EmployeeLoginActivity.class);
        getActivity().finish();
    }

    /**
     * Performs the same steps as addFirstResumeSuccess, so both save paths end on the same screen.
     */
    @Override
    public void addResumeSuccess() {
        mUpdateBaseResumeProgressDialog.dismiss();
        BaseApplication.finishActivity(BasicResumeAddActivity.class);
        BaseApplication.finishActivity(EmployeeRegisterActivity.class);
        BaseApplication.finishActivity(EmployeeLoginActivity.class);
        getActivity().finish();

    }

    /**
     * Dismisses the save progress dialog before the base class shows the message, so a failed save
     * does not leave the spinner on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        mUpdateBaseResumeProgressDialog.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    protected int getContentLayoutId() {
        // The layout must contain every bound id above and the three education slot ids, or
        // binding and the slot lookups will fail.
        return R.layout.resume_detail_add_fragment;
    }

    @Override
    public void setContentType(RequestType requestType) {

    }
}
