/*
 * Collects a job seeker's basic résumé details on one form screen and submits them through a
 * presenter. Picker dialogs, radio groups and city-selection activities write their chosen codes
 * straight into the shared mBasicResume model as the user picks. Typed text fields are copied into
 * that model only when a save button is pressed. addBaseResume then serializes the model to JSON
 * and hands it to the presenter, which reports back through updateBaseResumeSuccess or errorText.
 * Both save buttons are wired to the required fields by a change listener set up in initValidate.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.BasicResume;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;
import cn.valnoro.app.employee.account.contract.BasicResumeAddContract;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityConstant;
import cn.valnoro.app.widget.city.CitySelectActivity;
import cn.valnoro.app.widget.city.NativePlaceActivity;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Screen for the first résumé step. It acts as the contract's View, so the presenter calls back
 * into it when a save finishes or fails.
 */
public class BasicResumeAddFragment extends BasePresenterFragment<BasicResumeAddPresenter> implements
        BasicResumeAddContract.View {

    @BindView(R.id.base_resume_save)
    TextView mBaseResumeSave;

    @BindView(R.id.resume_name)
    ResumeEditText mResumeName;

    @BindView(R.id.boy)
    RadioButton mBoy;

    @BindView(R.id.girl)
    RadioButton mGirl;

    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;

    @BindView(R.id.ll_birthday)
    ResumeSelectItem mLLBirthday;


    @BindView(R.id.rg_marriage)
    RadioGroup mRgMarriage;

    @BindView(R.id.ll_nation)
    ResumeSelectItem mLLNation;

    @BindView(R.id.ll_domicile)
    ResumeSelectItem mLLDomicile;

    @BindView(R.id.ll_native_place)
    ResumeSelectItem mLLNativePlace;

    @BindView(R.id.ll_work_age)
    ResumeSelectItem mLLWorkAge;

    @BindView(R.id.ll_education)
    ResumeSelectItem mLLEducation;

    @BindView(R.id.ll_computer_level)
    ResumeSelectItem mLLComputerLevel;

    @BindView(R.id.ll_english_level)
    ResumeSelectItem mLLEnglishLevel;

    @BindView(R.id.graduateSchool)
    ResumeEditText mGraduateSchool;

    @BindView(R.id.majorIn)
    ResumeEditText mMajorIn;

    @BindView(R.id.resume_phone)
    ResumeEditText mPhone;

    @BindView(R.id.QQ)
    ResumeEditText mQQ;

    @BindView(R.id.email)
    ResumeEditText mEmail;

    @BindView(R.id.address)
    ResumeEditText mAddress;

    @BindView(R.id.ll_user_tag)
    ResumeSelectItem mLLUserTag;

    @BindView(R.id.resume_stature)
    ResumeEditText mStature;

    /**
     * Text-action button added to the title bar in initTitleBar. initValidate puts it in the same
     * list as mBaseResumeSave, so both buttons react to the required fields in the same way.
     */
    private TextView mBaseResumeSave2;

    TimePickerDialog mBirthdayDialog;


    /**
     * Last domicile chosen. It is passed back into the city picker so the picker can start from
     * the earlier choice, and it is replaced only when a result with a non-empty province arrives.
     */
    private City mCity;
    /**
     * Last native place chosen. It is sent to NativePlaceActivity as the "native_place" extra and
     * replaced under the same non-empty-province rule as mCity.
     */
    private City mNativePlace;

    /**
     * Each option list is read from ConstantProvider once, when the fragment is constructed. Its
     * dialog is rebuilt on every tap from that same list.
     */
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    DataInfoPickerDialog mNationPickerDialog;

    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();
    DataInfoPickerDialog mEducationPickerDialog;

    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    DataInfoPickerDialog mWorkAgePickDialog;

    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    DataInfoPickerDialog mComputerLevelPickDialog;

    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    DataInfoPickerDialog mEnglishLevelPickDialog;

    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();
    MutilateDataInfoPickerDialog mUserTagPickDialog;

    /**
     * Single model that every listener below writes into. Its current codes also set each picker's
     * initial selection, so reopening a picker shows the previous choice.
     */
    BasicResume mBasicResume = new BasicResume();

    /**
     * Created in initWidget, shown before the presenter call, and dismissed by whichever of the
     * two presenter callbacks runs.
     */
    private ProgressDialog mUpdateBaseResumeProgressDialog;


    /**
     * Plain factory with no arguments, so the fragment needs no bundle to start.
     */
    public static BasicResumeAddFragment newInstance() {
        return new BasicResumeAddFragment();
    }

    @Override
    protected void initInjector() {
        // Dependency injection must run here so that mPresenter is set before addBaseResume uses
        // it.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.basic_resume_add_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // addAction's return value is cast to TextView so that its colour and enabled state can be
        // driven like the bottom save button. Pressing it runs the same save path.
        mBaseResumeSave2 = (TextView) titleBar.addAction(new TitleBar.TextAction("下一步") {
            @Override
            public void performAction(View view) {
                addBaseResume();
            }
        });
        mBaseResumeSave2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
        titleBar.setTitle("请填写基本资料");
    }

    /**
     * initValidate puts mBaseResumeSave2 into its button list, so initTitleBar must already have
     * run when this method is called, or that list gets a null entry.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mUpdateBaseResumeProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在保存");
        // Seeds the gender and marital codes in the model so a save still sends values when the
        // user never touches either radio group. These codes are the same ones the radio listeners
        // write.
        mBasicResume.setGenderCode("A01");
        mBasicResume.setMaritalStatusCode("A02");
        initValidate();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Maps the checked button id to a gender code: boy gives "A01" and girl gives "A02". Any
        // other id leaves the model unchanged.
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.boy:
                        Logger.e("A01");
                        mBasicResume.setGenderCode("A01");
                        break;
                    case R.id.girl:
                        Logger.e("A02");
                        mBasicResume.setGenderCode("A02");
                        break;
                }
            }
        });


        mLLBirthday.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is rebuilt on each tap and limited to the last 50 fixed 365-day
                // years. The value is 365L × 24 × 60 × 60 × 1000 × 50 = 1,576,800,000,000 ms. The
                // long suffix matters: one year alone is 31,536,000,000 ms, which would overflow
                // an int.
                mBirthdayDialog = new TimePickerDialog
                        .Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("请选择出生日期")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setMinMillseconds(System.currentTimeMillis() - (365l * 24 * 60 * 60 * 1000 * 50))
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(mBasicResume.getBirthday())
                        .setWheelItemTextSize(16)
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Produces two forms of the same instant. The model gets the full
                                // "yyyy-MM-dd HH:mm:ss" text, while the field shows only
                                // "yyyy-MM-dd". For example, a pick of 1990-05-03 shows as
                                // "1990-05-03" and is stored as "1990-05-03 HH:mm:ss", with the
                                // time of day taken from the picked millis.
                                Date nowDate = new Date(millseconds);
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String time = formatter.format(nowDate);
                                String dateOnly = new SimpleDateFormat("yyyy-MM-dd")
                                        .format(nowDate);
                                mLLBirthday.setText(dateOnly);
                                mBasicResume.setBirthday(time);
                            }
                        })
                        .build();
                mBirthdayDialog.show(getChildFragmentManager(), "TIME");
            }
        });

        // Same pattern as the gender group. married writes "A01" and unmarried writes "A02",
        // overwriting the default set in initWidget.
        mRgMarriage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.married:
                        Logger.e("A01");
                        mBasicResume.setMaritalStatusCode("A01");
                        break;
                    case R.id.unmarried:
                        Logger.e("A02");
                        mBasicResume.setMaritalStatusCode("A02");
                        break;
                }
            }
        });

        // Each single-choice picker follows one pattern. It is built on every tap from a fixed
        // list and preselected from the model's current code. On confirm, the item's name goes to
        // the field and its id goes to the model.
        mLLNation.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNationPickerDialog = new DataInfoPickerDialog
                        .Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择民族")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mResumeNation)
                        .setCurrentDataInfo(mBasicResume.getNationCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLNation.setText(dataInfo.getName());
                                mBasicResume.setNationCode(dataInfo.getId());
                            }
                        })
                        .build();
                mNationPickerDialog.show(getChildFragmentManager(), "NATION");
            }
        });

        // The result comes back through onActivityResult under CityConstant.REQUEST_CITY.
        mLLDomicile.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CitySelectActivity.show(BasicResumeAddFragment.this, mCity);
            }
        });

        mLLNativePlace.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment rather than the activity, so onActivityResult below
                // receives the REQUEST_NATIVE_PLACE result.
                Intent intent = new Intent(getActivity(), NativePlaceActivity.class);
                intent.putExtra("native_place", mNativePlace);
                startActivityForResult(intent, CityConstant.REQUEST_NATIVE_PLACE);
            }
        });

        // Fills the working-age code from the mResumeWorkAge list. It behaves the same as the
        // nation picker apart from its list and model field.
        mLLWorkAge.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWorkAgePickDialog = new DataInfoPickerDialog
                        .Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择年龄")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mResumeWorkAge)
                        .setCurrentDataInfo(mBasicResume.getWorkingAgeCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLWorkAge.setText(dataInfo.getName());
                                mBasicResume.setWorkingAgeCode(dataInfo.getId());
                            }
                        })
                        .build();
                mWorkAgePickDialog.show(getChildFragmentManager(), "WORKAGE");
            }
        });

        // Fills the education code from mResumeDamandEducation.
        mLLEducation.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEducationPickerDialog = new DataInfoPickerDialog
                        .Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择学历")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mResumeDamandEducation)
                        .setCurrentDataInfo(mBasicResume.getEducationCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLEducation.setText(dataInfo.getName());
                                mBasicResume.setEducationCode(dataInfo.getId());
                            }
                        })
                        .build();
                mEducationPickerDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        // Fills the computer-level code. It is shown under the same fragment tag string as the
        // education dialog.
        mLLComputerLevel.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mComputerLevelPickDialog = new DataInfoPickerDialog
                        .Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择计算机水平")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mResumeComputerLevel)
                        .setCurrentDataInfo(mBasicResume.getComputerLevelCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLComputerLevel.setText(dataInfo.getName());
                                mBasicResume.setComputerLevelCode(dataInfo.getId());
                            }
                        })
                        .build();
                mComputerLevelPickDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        // Fills the English-level code. It is also shown under that shared tag string.
        mLLEnglishLevel.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEnglishLevelPickDialog = new DataInfoPickerDialog
                        .Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择英语水平")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mResumeEnglishLevel)
                        .setCurrentDataInfo(mBasicResume.getEnglishLevelCode())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mLLEnglishLevel.setText(dataInfo.getName());
                                mBasicResume.setEnglishLevelCode(dataInfo.getId());
                            }
                        })
                        .build();
                mEnglishLevelPickDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });

        mLLUserTag.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-choice picker preselected from the model's comma-separated label ids. The
                // title is passed with its %d placeholder still unformatted.
                mUserTagPickDialog = new MutilateDataInfoPickerDialog
                        .Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择(%d/3)个个人标签")
                        .setCurrentDataInfo(mBasicResume.getLabels())
                        .setDataInfos(mResumeLabel)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String ids) {
                                // The raw id string is stored as-is. The display text is then
                                // rebuilt by looking each id up in mResumeLabel.
                                mBasicResume.setLabels(ids);
                                StringBuilder labels = new StringBuilder();
                                // An empty result skips the split, so the field is cleared to "".
                                // For example, ids "b,a" give names in id order, "NameB NameA",
                                // with one space between names and none before the first.
                                if (!ids.isEmpty()) {
                                    String[] id = ids.split(",");
                                    // Each id is compared with every label entry. An id with no
                                    // match adds nothing to the text.
                                    for (int i = 0; i < id.length; i++) {
                                        for (DataInfo dataInfo : mResumeLabel) {
                                            if (id[i].equals(dataInfo.getId())) {
                                                if (i == 0) {
                                                    labels.append(dataInfo.getName());
                                                } else {
                                                    labels.append(" ");
                                                    labels.append(dataInfo.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                                mLLUserTag.setText(labels.toString());
                            }
                        })
                        .build();
                mUserTagPickDialog.show(getChildFragmentManager(), "USERTAG");
            }
        });

        // Bottom save button. It shares addBaseResume with the title-bar action.
        mBaseResumeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBaseResume();
            }
        });


    }

    /**
     * Handles both city-selection flows. Each block checks both the request code and the result
     * code, so any other activity result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == CityConstant.RESULT_CITY && requestCode == CityConstant.REQUEST_CITY) {
            City city = data.getParcelableExtra("city");
            // An empty province means no real selection was made. The method returns early,
            // keeping the previous mCity and field text.
            if (city.getProvince().equals("")) {
                return;
            }
            mCity = city;
            // Shown as "province city district" with single spaces.
            mLLDomicile.setText(mCity.getProvince() + " " + mCity.getCity() + " " + mCity.getDistrict());
            // The live-area id is the district code with a fixed run of zeros in front. Native
            // place uses the city code instead.
            mBasicResume.setLiveAreaId(String.format("00000000000000000000000000%s", mCity.getDistrictCode()));
        }

        if (resultCode == CityConstant.RESULT_NATIVE_PLACE && requestCode == CityConstant.REQUEST_NATIVE_PLACE) {
            City city = data.getParcelableExtra("native_place");
            if (city.getProvince().equals("")) {
                return;
            }
            mNativePlace = city;
            // Only province and city are shown here, with no district, matching the city-level
            // code stored below.
            mLLNativePlace.setText(mNativePlace.getProvince() + " " + mNativePlace.getCity());
            mBasicResume.setNativePlaceAreaId(String.format("00000000000000000000000000%s", mNativePlace.getCityCode()));
        }
    }

    /**
     * Left empty. This screen does not switch content by request type.
     */
    @Override
    public void setContentType(RequestType type) {
    }

    /**
     * Each required field's EditText gets its own Validator as its view tag, and each Validator
     * uses DefaultValidationListener for errors. Graduate school, major, QQ, email, address and
     * the selection items other than the seven tagged here get no rule.
     */
    private void initValidate() {
        Validator validatoreResumeName = new Validator();
        // The name must be present and at least 2 characters long.
        validatoreResumeName.add(Rule.with(mResumeName).required().minLength(2));
        validatoreResumeName.setErrorHandler(new DefaultValidationListener());
        mResumeName.getEditText().setTag(validatoreResumeName);

        Validator validatoreStature = new Validator();
        // Stature must be present and must be an integer.
        validatoreStature.add(Rule.with(mStature).required().integer());
        validatoreStature.setErrorHandler(new DefaultValidationListener());
        mStature.getEditText().setTag(validatoreStature);

        Validator validatoreBirthday = new Validator();
        // Picker-backed fields only need some text. That text is set by their dialogs or by
        // activity results, not typed.
        validatoreBirthday.add(Rule.with(mLLBirthday).required());
        validatoreBirthday.setErrorHandler(new DefaultValidationListener());
        mLLBirthday.getEditText().setTag(validatoreBirthday);

        Validator validatoreNation = new Validator();
        validatoreNation.add(Rule.with(mLLNation).required());
        validatoreNation.setErrorHandler(new DefaultValidationListener());
        mLLNation.getEditText().setTag(validatoreNation);

        Validator validatoreDomicile = new Validator();
        validatoreDomicile.add(Rule.with(mLLDomicile).required());
        validatoreDomicile.setErrorHandler(new DefaultValidationListener());
        mLLDomicile.getEditText().setTag(validatoreDomicile);

        Validator validatoreNativePlace = new Validator();
        validatoreNativePlace.add(Rule.with(mLLNativePlace).required());
        validatoreNativePlace.setErrorHandler(new DefaultValidationListener());
        mLLNativePlace.getEditText().setTag(validatoreNativePlace);

        Validator validatoreWorkAge = new Validator();
        validatoreWorkAge.add(Rule.with(mLLWorkAge).required());
        validatoreWorkAge.setErrorHandler(new DefaultValidationListener());
        mLLWorkAge.getEditText().setTag(validatoreWorkAge);

        Validator validatorePhone = new Validator();
        // The phone must be present and must pass the phone rule.
        validatorePhone.add(Rule.with(mPhone).required().phone());
        validatorePhone.setErrorHandler(new DefaultValidationListener());
        mPhone.getEditText().setTag(validatorePhone);

        // Binds the eight validated EditTexts to both save buttons, so the buttons' state follows
        // those fields as they change.
        AllEditTextChangeListener listener = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<View>();
        buttons.add(mBaseResumeSave);
        buttons.add(mBaseResumeSave2);
        listener.editTextBindButton(buttons, mResumeName.getEditText(), mStature.getEditText(),
                mLLBirthday.getEditText(), mLLNation.getEditText(), mLLDomicile.getEditText(),
                mLLNativePlace.getEditText(), mLLWorkAge.getEditText(), mPhone.getEditText());
        // Run once at setup so that the buttons start in the right state before the user types
        // anything.
        listener.updateStyle();
    }

    /**
     * Copies the typed fields into mBasicResume, shows the progress dialog, and sends the model as
     * JSON. Values from pickers and radios are already in the model.
     */
    protected void addBaseResume() {
        mBasicResume.setName(mResumeName.getEditTextString());
        // Stature is copied only when non-empty. An empty box leaves whatever stature the model
        // already holds.
        if (!mStature.getEditTextString().isEmpty()) {
            mBasicResume.setStature(mStature.getEditTextString());
        }
        mBasicResume.setGraduateSchool(mGraduateSchool.getEditTextString());
        mBasicResume.setMajorIn(mMajorIn.getEditTextString());
        mBasicResume.setPhone(mPhone.getEditTextString());
        mBasicResume.setQQ(mQQ.getEditTextString());
        mBasicResume.setEmail(mEmail.getEditTextString());
        mBasicResume.setAddress(mAddress.getEditTextString());
        mUpdateBaseResumeProgressDialog.show();
        // The progress dialog stays up until updateBaseResumeSuccess or errorText dismisses it.
        mPresenter.updateBaseResume(GsonConvert.toJson(mBasicResume));
    }

    /**
     * After a successful save, the dialog is closed and the next résumé step,
     * MainResumeAddActivity, is opened. This fragment's activity is not finished here.
     */
    @Override
    public void updateBaseResumeSuccess() {
        mUpdateBaseResumeProgressDialog.dismiss();
        MainResumeAddActivity.show(getActivity());
    }

    /**
     * On failure the dialog is closed and the presenter's message is shown as a short toast. The
     * form keeps its values, so the user can press save again.
     */
    @Override
    public void errorText(String errorText) {
        mUpdateBaseResumeProgressDialog.dismiss();
        Toast.makeText(getContext(), errorText, Toast.LENGTH_SHORT).show();
    }
}
