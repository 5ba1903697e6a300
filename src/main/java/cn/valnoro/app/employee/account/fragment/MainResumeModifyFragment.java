/*
 * Screen for editing an existing resume, held in the single MainResume object that arrives in the
 * fragment arguments. initWidget copies the resume into the form and builds the education and work
 * sections, and initListener wires the pickers, the add buttons, the save buttons and the input
 * validation. Picker callbacks and results from the add, modify and job activities write back into
 * mResumeDetail or into the two experience lists. updateResume then copies the text fields into
 * the resume, serializes it to JSON and hands it to the presenter. The presenter's success or
 * error callbacks close the progress dialogs and end the host activity.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.R;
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
import cn.valnoro.app.employee.account.activity.IntentJobActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddEduExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddWorkExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyEduExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyWorkExperienceActivity;
import cn.valnoro.app.employee.account.adapter.WorkExperienceAdapter;
import cn.valnoro.app.employee.account.contract.MainResumeModifyContract;
import cn.valnoro.app.employee.account.persenter.MainResumeModifyPresenter;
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
 * Host must be MainResumeModifyActivity, because initWidget and onDestroy cast getActivity() to it
 * to register and unregister the back-key listener.
 */
public class MainResumeModifyFragment extends BasePresenterFragment<MainResumeModifyPresenter> implements MainResumeModifyContract.View {

    @BindView(R.id.resume_title)
    ResumeEditText mLLTitle;
    @BindView(R.id.self_evaluation)
    EditText mSelfEvaluation;
    @BindView(R.id.current_length)
    TextView mCurrentLength;
    @BindView(R.id.ll_intention_city)
    ResumeSelectItem mLLIntentionCity;
    @BindView(R.id.ll_intention_job)
    ResumeSelectItem mLLIntentionJob;
    @BindView(R.id.ll_intention_pay)
    ResumeSelectItem mLLIntentionPay;
    @BindView(R.id.rv_workExperience)
    RecyclerView mRvworkEpersion;
    @BindView(R.id.add_work_experience)
    TextView mAddWorkExperience;
    @BindView(R.id.resume_technical)
    ResumeEditText mResumeTechNical;
    @BindView(R.id.resume_certificate)
    ResumeEditText mResumeCertificate;
    @BindView(R.id.edu_experience_count)
    TextView mEduExperienceCount;
    @BindView(R.id.add_edu_experience)
    TextView mAddEduExperience;
    @BindView(R.id.resume_detail_save)
    TextView mResumeDetailSave;
    @BindView(R.id.resume_detail_delete)
    TextView mResumeDetailDelete;
    @BindView(R.id.tv_sample)
    TextView mTvSample;
    /**
     * Save action in the title bar; initValidate binds it to the required inputs together with
     * mResumeDetailSave, and ReturnDialog reads its enabled state to decide whether saving is
     * allowed.
     */
    private TextView mResumeDetailSave2;

    MutilateDataInfoPickerDialog mIntentionCityDialog;
    DataInfoPickerDialog mIntentPayPickerDialog;
    SampleDialog mSampleDialog;
    /**
     * Shared model for the whole screen: the pickers write ids and codes into it right away, and
     * updateResume fills in the text fields and experience lists just before sending it.
     */
    protected MainResume mResumeDetail;
    private ProgressDialog mUpdateResumeProgressDialog;
    private ProgressDialog mDeleteResumeProgressDialog;

    private CustomDialog mCustomDialog;
    /**
     * Area and pay option lists are loaded once per fragment instance; the city and pay pickers
     * show them and look up names in them by id.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();
    ArrayList<DataInfo> mIntentPayDataInfos = ConstantProvider.getIntentionPay();

    private ArrayList<EduExperience> mEduExperiences;
    /**
     * Row index of the education entry last opened for editing, set in the slot's click handler
     * and read by onActivityResult to replace or remove that entry.
     */
    private int mModifyEduExperiencePosition;
    /**
     * Same as the education index, but for the work experience list; it is set in the adapter's
     * item click and read when the modify activity returns.
     */
    private int mModifyWorkExperiencePosition;

    /**
     * Three fixed layout slots for education entries, so at most three entries are ever shown;
     * initEduExperience fills them in order and hides the unused ones.
     */
    final int[] edu_experience_items = new int[]{
            R.id.edu_experience_item0,
            R.id.edu_experience_item1,
            R.id.edu_experience_item2,
    };

    private ArrayList<WorkExperience> mWorkExperiences;
    @BindView(R.id.work_experience_count)
    TextView mWorkExperienceCount;

    /**
     * Back-key hook created in initWidget and removed in onDestroy, so a hardware back press opens
     * the save prompt instead of leaving the screen at once.
     */
    private MainResumeModifyActivity.MyOnKeyDownListener myOnKeyDownListener;


    /**
     * Caller must put the resume under "RESUME_DETAIL" in the bundle, since initArguments reads it
     * from there and the rest of the fragment uses it without a null check.
     */
    public static MainResumeModifyFragment newInstance(Bundle bundle) {
        MainResumeModifyFragment fragment = new MainResumeModifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.resume_detail_modify_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReturnDialog();
            }
        });

        titleBar.setTitle("修改简历");
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // Save text action in the title bar runs the same updateResume as the bottom save button.
        mResumeDetailSave2 = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {

                updateResume();
            }
        });
        mResumeDetailSave2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
        // Starts disabled; it becomes usable only through the validation binding set up in
        // initValidate.
        mResumeDetailSave2.setEnabled(false);

    }

    /**
     * Asks before leaving: "不保存" finishes the activity without saving, and "保存并退出" saves only when
     * the save button is enabled. Otherwise it shows a toast and closes the dialog, so the user
     * stays on the screen.
     */
    private void ReturnDialog() {
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("不保存")
                .setSureString("保存并退出")
                .setDialogText("是否保存已经修改的简历信息？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // 必填字段未填完时保存按钮不可用，此时不保存
                        if (mResumeDetailSave2.isEnabled()) {
                            updateResume();
                        } else {
                            ToastHelper.show("字段不能为空");
                            mCustomDialog.dismiss();
                        }

                    }

                    @Override
                    public void onCancelClick() {
                        getActivity().finish();
                    }
                })
                .build();
        mCustomDialog.show(getChildFragmentManager(), "RESUME_MODIFY");
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Resume object is read once here; every later method uses this same instance.
        mResumeDetail = (MainResume) bundle.getSerializable("RESUME_DETAIL");
    }

    @Override
    protected void initWidget(View root) {
        // Returning true reports the key as handled, so the activity does not go on with its own
        // back handling after the dialog opens.
        myOnKeyDownListener = new MainResumeModifyActivity.MyOnKeyDownListener() {
            @Override
            public boolean onKeyDown(KeyEvent event) {
                ReturnDialog();
                return true;
            }
        };
        ((MainResumeModifyActivity) getActivity()).registerMyOnKeyDownListener(myOnKeyDownListener);
        super.initWidget(root);

        // Progress dialogs are created once and reused; the update one is shown in updateResume
        // and closed by updateResumeSuccess or showErrorMsg.
        mUpdateResumeProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在保存");
        mDeleteResumeProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在刪除");

        // 设置所有的数据
        if (!mResumeDetail.getTitle().isEmpty())
            mLLTitle.setText(mResumeDetail.getTitle());
        if (!mResumeDetail.getIntentionAreaNames().isEmpty()) { //意向城市
            mLLIntentionCity.setText(mResumeDetail.getIntentionAreaNames());
        }
        if (!mResumeDetail.getIntentionJobTypeNames().isEmpty()) { //意向的职位
            mLLIntentionJob.setText(mResumeDetail.getIntentionJobTypeNames());
        }
        // Pay is stored as a code, so the name to show is found by matching the code against the
        // pay option ids. For example, a code equal to one option's id shows that option's name.
        // No match leaves the field empty.
        Logger.e(mResumeDetail.getIntentionPayCode());
        if (!mResumeDetail.getIntentionPayCode().isEmpty()) { //意向薪资
            for (DataInfo dataInfo : mIntentPayDataInfos) {
                if (dataInfo.getId().equals(mResumeDetail.getIntentionPayCode())) {
                    mLLIntentionPay.setText(dataInfo.getName());
                }
            }
        }

        if (!mResumeDetail.getSkill().isEmpty()) {
            mResumeTechNical.setText(mResumeDetail.getSkill());
        }
        if (!mResumeDetail.getCertificate().isEmpty()) {
            mResumeCertificate.setText(mResumeDetail.getCertificate());
        }
        // 教育的设置
        mEduExperiences = mResumeDetail.getEduExperience();
        // Experience lists come straight from the resume; later adds, edits and removals change
        // these list objects, and updateResume serializes them back into the resume.
        initEduExperience();
        // 工作的设置
        mWorkExperiences = mResumeDetail.getWorkExperience();
        initWorkExperience();

        // Counter is set to the profile's current length so it matches what afterTextChanged would
        // show for the prefilled text.
        if (mResumeDetail.getPersonalProfile() != null) {
            mSelfEvaluation.setText(mResumeDetail.getPersonalProfile());
            mCurrentLength.setText(String.valueOf(mResumeDetail.getPersonalProfile().toString().length()));

        }


    }

    @Override
    protected void initListener() {
        super.initListener();

        // New picker built on every tap and seeded with the stored area ids, so it always opens on
        // the current selection.
        mLLIntentionCity.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择(%d/3)个城市")
                        .setCurrentDataInfo(mResumeDetail.getIntentionAreaIds())
                        .setDataInfos(mIntentionAreaP)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog mutilateDataInfoPickerDialog, String currentDataId) {
                                // The comma-separated ids from the picker are stored first. The
                                // names shown are then rebuilt by looking up each id in the area
                                // list. For example, ids "a,b" whose names are X and Y show as "X
                                // Y". An empty selection shows an empty field.
                                mResumeDetail.setIntentionAreaIds(currentDataId);
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!currentDataId.isEmpty()) {
                                    String[] intentionAreaIds = currentDataId.split(",");
                                    for (int i = 0; i < intentionAreaIds.length; i++) {

                                        for (DataInfo dataInfo : mIntentionAreaP) {
                                            if (intentionAreaIds[i].equals(dataInfo.getId())) {
                                                // The separator depends on the id's position in the
                                                // selection: a space goes before every name except
                                                // the one for the first id.
                                                if (i == 0)
                                                    stringBuilder.append(dataInfo.getName());
                                                else {
                                                    stringBuilder.append(" ");
                                                    stringBuilder.append(dataInfo.getName());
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
        mLLIntentionJob.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job choice opens a separate activity with the current job type ids; its
                // result comes back in onActivityResult under the intent-job request code.
                IntentJobActivity.show(MainResumeModifyFragment.this, mResumeDetail.getIntentionJobTypeIds());
            }
        });
        mLLIntentionPay.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mIntentPayPickerDialog = new DataInfoPickerDialog.Builder()
                        .setCallBack(new OnDataInfoSetListener() {
                            // Selecting a pay option updates both the visible name and the stored
                            // code in the resume at once.
                            @Override
                            public void onDateSet(DataInfoPickerDialog DataInfoPickerDialog, DataInfo dataInfo) {
                                mLLIntentionPay.setText(dataInfo.getName());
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

        mAddEduExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add screens are started for a result from this fragment, so onActivityResult
                // here receives the new entry.
                MainResumeAddEduExperienceActivity.show(MainResumeModifyFragment.this);
            }
        });
        mAddWorkExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainResumeAddWorkExperienceActivity.show(MainResumeModifyFragment.this);

            }
        });
        mResumeDetailSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateResume();
            }
        });
        // Runs after the picker click handlers are in place, so the validation binding covers the
        // same edit texts that those handlers fill.
        initValidate();
        mSelfEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The limit is 2500 characters. Up to the limit the grey counter shows the length, for
            // example 2400. Past it, the counter turns red and shows the negative excess, for
            // example 2510 characters shows "-10".
            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = s.length();
                int diffLength = 2500 - currentLength;
                if (diffLength >= 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(currentLength));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(diffLength));
                }
            }
        });


        mTvSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSampleDialog = new SampleDialog();
                mSampleDialog.show(getChildFragmentManager(), "SAMPLE");
            }
        });
    }

    /**
     * Each required field gets its own Validator, stored as the tag of its inner EditText. The
     * title needs at least 2 characters, and city, job and pay only need to be non-empty.
     */
    private void initValidate() {
        //输入框错误提示问题
        Validator mValidatorTitle = new Validator();
        mValidatorTitle.add(Rule.with(mLLTitle).required().minLength(2L));
        mValidatorTitle.setErrorHandler(new DefaultValidationListener());
        mLLTitle.getEditText().setTag(mValidatorTitle);

        Validator mValidatorIntentCity = new Validator();
        mValidatorIntentCity.add(Rule.with(mLLIntentionCity).required());
        mValidatorIntentCity.setErrorHandler(new DefaultValidationListener());
        mLLIntentionCity.getEditText().setTag(mValidatorIntentCity);

        Validator mValidatorIntentJob = new Validator();
        mValidatorIntentJob.add(Rule.with(mLLIntentionJob).required());
        mValidatorIntentJob.setErrorHandler(new DefaultValidationListener());
        mLLIntentionJob.getEditText().setTag(mValidatorIntentJob);
        Validator mValidatorIntentPay = new Validator();
        mValidatorIntentPay.add(Rule.with(mLLIntentionPay).required());
        mValidatorIntentPay.setErrorHandler(new DefaultValidationListener());
        mLLIntentionPay.getEditText().setTag(mValidatorIntentPay);

        // 有变化的字段就要开启他的监听器

        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        // Both save controls are bound to the same four required inputs, so the bottom button and
        // the title bar action are always enabled or disabled together.
        ArrayList<View> views = new ArrayList<>();
        views.add(mResumeDetailSave);
        views.add(mResumeDetailSave2);

        allEditTextChangeListener.editTextBindButton(views,
                mLLTitle.getEditText(),
                mLLIntentionCity.getEditText(),
                mLLIntentionJob.getEditText(),
                mLLIntentionPay.getEditText());

        // Applied once after binding so the buttons reflect the values already in the fields,
        // instead of waiting for the first edit.
        allEditTextChangeListener.updateStyle();
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * Called again after every add, modify or delete of a work entry. It rebuilds the adapter over
     * the same list, refreshes the count label and reattaches the item click handler.
     */
    private void initWorkExperience() {

        mWorkExperienceCount.setText(String.format("(当前%s个)", mWorkExperiences.size()));
        WorkExperienceAdapter adapter = new WorkExperienceAdapter(getContext(), mWorkExperiences);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.isAutoMeasureEnabled();
        mRvworkEpersion.setLayoutManager(linearLayoutManager);
        mRvworkEpersion.setNestedScrollingEnabled(false);
        mRvworkEpersion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped row so the returned entry replaces, or the delete result
                // removes, that same position.
                mModifyWorkExperiencePosition = position;
                WorkExperience workExperience = mWorkExperiences.get(position);
                MainResumeModifyWorkExperienceActivity.show(MainResumeModifyFragment.this, workExperience);

            }
        });


        // Unlike the education section, the add work button is always shown, with no upper limit
        // on entries.
        mAddWorkExperience.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws the education section from mEduExperiences after each change. The count is capped by
     * the three slots. For example, two entries fill slots 0 and 1, hide slot 2 and keep the add
     * button visible, while three entries hide the add button.
     */
    private void initEduExperience() {
        int count = Math.min(edu_experience_items.length, mEduExperiences.size());
        mEduExperienceCount.setText(String.format("(最多添加3个,当前%s个)", mEduExperiences.size()));

        int i = 0;
        for (; i < count; i++) {
            // mRoot comes from the base fragment and holds the inflated layout that contains the
            // three fixed slots.
            final RelativeLayout item = (RelativeLayout) mRoot.findViewById(edu_experience_items[i]);
            final EduExperience eduExperience = mEduExperiences.get(i);
            // The index is copied into a final variable so each slot's click handler records its
            // own position.
            final int finalI = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mModifyEduExperiencePosition = finalI;
                    Logger.e(eduExperience.getEduProfessional());
                    MainResumeModifyEduExperienceActivity.show(MainResumeModifyFragment.this, eduExperience);
                }
            });

            TextView schoolName = (TextView) item.findViewById(R.id.edu_experience_item_school_name);
            schoolName.setText(eduExperience.getEduSchool());

            TextView workName = (TextView) item.findViewById(R.id.edu_experience_item_work_name);
            workName.setText(eduExperience.getEduProfessional());

            TextView workDate = (TextView) item.findViewById(R.id.edu_experience_item_work_date);
            workDate.setText(eduExperience.getEduinTime() + " - " + eduExperience.getEduoutTime());
            Log.d("xiugaijianli", "initEduExperience: " + eduExperience.getEduinTime() + " - " + eduExperience.getEduoutTime());
            item.setVisibility(View.VISIBLE);


        }

        // Continues from where the fill loop stopped, hiding every slot that has no entry,
        // including one left over after a delete.
        for (; i < edu_experience_items.length; i++) {
            final RelativeLayout item = (RelativeLayout) mRoot.findViewById(edu_experience_items[i]);
            item.setVisibility(View.GONE);
        }

        if (mEduExperiences.size() < 3) {
            mAddEduExperience.setVisibility(View.VISIBLE);
        } else {
            mAddEduExperience.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initWidget, so the activity does not keep a listener
        // pointing at this destroyed fragment.
        super.onDestroy();
        ((MainResumeModifyActivity) getActivity()).unregisterMyOnKeyDownListener(myOnKeyDownListener);
    }

    /**
     * Each branch needs both the matching request code and result code. The modify and delete
     * branches use the position stored when the row was tapped, and each list change is followed
     * by a redraw of its section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //add eduExperience
        if (resultCode == MainResumeAddEduExperienceActivity.RESULT_ADD_EDU_EXPERIENCE && requestCode == MainResumeAddEduExperienceActivity.REQUEST_ADD_EDU_EXPERIENCE) {
            // Add and modify results carry the entry as a Serializable extra, "eduexperience" for
            // education and "workexperience" for work.
            Bundle arguments = data.getExtras();
            EduExperience eduExperience = (EduExperience) arguments.getSerializable("eduexperience");
            mEduExperiences.add(eduExperience);
            initEduExperience();
        }
        //modify eduExperience
        if (resultCode == MainResumeModifyEduExperienceActivity.RESULT_MODIFY_EDU_EXPERIENCE && requestCode == MainResumeModifyEduExperienceActivity.REQUEST_MODIFY_EDU_EXPERIENCE) {
            Bundle arguments = data.getExtras();
            EduExperience eduExperience = (EduExperience) arguments.getSerializable("eduexperience");
            mEduExperiences.set(mModifyEduExperiencePosition, eduExperience);
            initEduExperience();
        }
        // delete eduExperience
        if (resultCode == MainResumeModifyEduExperienceActivity.RESULT_DELETE_EDU_EXPERIENCE && requestCode == MainResumeModifyEduExperienceActivity.REQUEST_MODIFY_EDU_EXPERIENCE) {
            // A delete result comes back under the modify request code, because deletion is
            // offered from the modify screen.
            mEduExperiences.remove(mModifyEduExperiencePosition);
            initEduExperience();
        }
        //add workExperience
        if (resultCode == MainResumeAddWorkExperienceActivity.RESULT_ADD_WORK_EXPERIENCE && requestCode == MainResumeAddWorkExperienceActivity.REQUEST_ADD_WORK_EXPERIENCE) {
            Bundle arguments = data.getExtras();
            WorkExperience workExperience = (WorkExperience) arguments.getSerializable("workexperience");
            mWorkExperiences.add(workExperience);
            initWorkExperience();
        }
        //modify workExperience
        if (resultCode == MainResumeModifyWorkExperienceActivity.RESULT_MODIFY_WORK_EXPERIENCE && requestCode == MainResumeModifyWorkExperienceActivity.REQUEST_MODIFY_WORK_EXPERIENCE) {
            Bundle arguments = data.getExtras();
            WorkExperience workExperience = (WorkExperience) arguments.getSerializable("workexperience");
            mWorkExperiences.set(mModifyWorkExperiencePosition, workExperience);
            initWorkExperience();
        }
        // delete workExperience
        if (resultCode == MainResumeModifyWorkExperienceActivity.RESULT_DELETE_WORK_EXPERIENCE && requestCode == MainResumeModifyWorkExperienceActivity.REQUEST_MODIFY_WORK_EXPERIENCE) {
            mWorkExperiences.remove(mModifyWorkExperiencePosition);
            initWorkExperience();
        }

        //get jobCategories
        if (resultCode == IntentJobActivity.RESULT_ADD_INTENT_JOB && requestCode == IntentJobActivity.REQUEST_ADD_INTENT_JOB) {
            // The selected job categories come back as a list. Their names and ids are joined with
            // commas in the same order. For example, categories A with id 1 and B with id 2 give
            // "A,B" and "1,2". An empty list stores empty strings.
            Bundle arguments = data.getExtras();
            ArrayList<JobCategory> jobCategories = (ArrayList<JobCategory>) arguments.getSerializable("intentionJobTypeIds");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder intentionJobIds = new StringBuilder();

            for (int i = 0; i < jobCategories.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(jobCategories.get(i).getName());
                    intentionJobIds.append(jobCategories.get(i).getId());
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(jobCategories.get(i).getName());
                    intentionJobIds.append(",");
                    intentionJobIds.append(jobCategories.get(i).getId());
                }
            }
            mResumeDetail.setIntentionJobTypeIds(intentionJobIds.toString());
            mResumeDetail.setIntentionJobTypeNames(stringBuilder.toString());
            mLLIntentionJob.setText(stringBuilder.toString());
        }


    }

    /**
     * Copies the text inputs and both experience lists into the resume, with each list stored as
     * its own JSON string. The whole resume is then serialized and sent to the presenter.
     */
    private void updateResume() {
        mResumeDetail.setTitle(mLLTitle.getEditTextString()); //标题
        mResumeDetail.setPersonalProfile(mSelfEvaluation.getText().toString());
        mResumeDetail.setSkill(mResumeTechNical.getEditTextString());
        mResumeDetail.setCertificate(mResumeCertificate.getEditTextString());
        mResumeDetail.setWorkExperience(GsonConvert.toJson(mWorkExperiences));
        mResumeDetail.setEduExperience(GsonConvert.toJson(mEduExperiences));

        // The resume's id is copied into the separate resume id field before serialization, so the
        // JSON carries it under both.
        mResumeDetail.setResumeId(mResumeDetail.getId());

        // This dialog stays up until updateResumeSuccess, or showErrorMsg for a refused save,
        // dismisses it.
        mUpdateResumeProgressDialog.show();

        String resumeJson = GsonConvert.toJson(mResumeDetail);


        Log.d("updateResume", "updateResume: " + resumeJson);
        // The result comes back through updateResumeSuccess or showErrorMsg on this view.
        mPresenter.updateResume(resumeJson);
    }

    /**
     * 删除简历
     */
    @OnClick(R.id.resume_detail_delete)
    public void deleteResume() {
        // 请求删除 请求结束之后通知fragment结束该fragment
        if (mResumeDetail.isIsDefault())
            ToastHelper.show("主简历不能删除");
        else
            mPresenter.deteleResume(mResumeDetail.getId());
    }


    /**
     * 编辑简历的回调
     */
    @Override
    public void updateResumeSuccess() {
        // Finishing the activity ends the edit flow once the save succeeds.
        mUpdateResumeProgressDialog.dismiss();
        getActivity().finish();
    }

    /**
     * 删除简历的回调
     */
    @Override
    public void deleteResumeSuccess() {
        // The delete request is sent from deleteResume, which refuses the default resume with a
        // toast and passes the resume id to the presenter otherwise.
        mDeleteResumeProgressDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes the save progress dialog so a failed request does not leave it on screen, then
        // lets the base class show the message.
        mUpdateResumeProgressDialog.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    public void setContentType(RequestType type) {

    }
}
