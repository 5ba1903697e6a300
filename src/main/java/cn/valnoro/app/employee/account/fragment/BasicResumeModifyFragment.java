/*
 * Edits a job seeker's basic resume, which arrives in the fragment arguments, and sends the edited
 * record to the presenter as JSON. initWidget fills the widgets from that record, turning stored
 * codes into display names through ConstantProvider lists and resolving area ids on a background
 * thread; initValidate then ties five text fields to the two save controls. Pickers, radio groups
 * and the area choosers write their codes into mBasicResume as the user chooses, while
 * updateBaseResume copies the typed text in only at submit time. A progress dialog covers the
 * request until the view callbacks either finish the activity or show the error. The title-bar
 * back icon and key events forwarded by the activity open a save-or-discard prompt.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import cn.valnoro.app.employee.account.activity.BasicResumeModifyActivity;
import cn.valnoro.app.employee.account.contract.BasicResumeAddContract;
import cn.valnoro.app.employee.account.persenter.BasicResumeAddPresenter;
import cn.valnoro.app.utils.AppOperatorHelper;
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
import cn.valnoro.app.widget.city.CityUtils;
import cn.valnoro.app.widget.city.NativePlaceActivity;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BasicResumeModifyFragment extends BasePresenterFragment<BasicResumeAddPresenter> implements BasicResumeAddContract.View {
    /**
     * The bundle is expected to carry the resume under the key "baseResume", which initArguments
     * reads back.
     */
    public static BasicResumeModifyFragment newInstance(Bundle bundle) {
        BasicResumeModifyFragment basicResumeModifyFragment = new BasicResumeModifyFragment();
        basicResumeModifyFragment.setArguments(bundle);
        return basicResumeModifyFragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Replaces the empty default record with the one passed in, so every later read and write
        // in this fragment works on this object and updateBaseResume serializes it back.
        mBasicResume = (BasicResume) arguments.getSerializable("baseResume");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.basic_resume_modify_fragment;
    }

    @Override
    protected void initInjector() {
        // Fills in mPresenter through the dependency component; updateBaseResume relies on it.
        getEmployeeFragmentComponent().inject(this);
    }

    /**
     * mCustomDialog is rebuilt on each back attempt; keeping it in a field lets the positive
     * callback dismiss it.
     */
    private TitleBar mTitleBar;
    private CustomDialog mCustomDialog;
    /**
     * Kept so onDestroy can unregister the same instance that initWidget registered.
     */
    private BasicResumeModifyActivity.MyOnKeyDownListener myOnKeyDownListener;

    @Override
    protected void initTitleBar(View rootView) {
        mTitleBar = ButterKnife.findById(rootView, R.id.title_bar);
        mTitleBar.setLeftImageResource(R.drawable.ic_header_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnDialog();
            }
        });
        mTitleBar.setTitle("修改基本信息");
        // A second save control in the title bar; it and the layout's mBaseResumeSave both call
        // updateBaseResume and are both bound to the same five fields in initValidate.
        mBaseResumeSave2 = (TextView) mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                updateBaseResume();
            }
        });
        // A color state list lets this action's text color follow its view state, such as enabled
        // or disabled, instead of staying fixed.
        mBaseResumeSave2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initWidget(View rootView) {
        // The event's contents are ignored, so any key event the activity forwards, whatever the
        // key, opens the save-or-discard prompt.
        myOnKeyDownListener = new BasicResumeModifyActivity.MyOnKeyDownListener() {
            @Override
            public boolean onKeyDown(KeyEvent event) {
                ReturnDialog();
                return true;
            }
        };

        // The cast requires this fragment to be hosted by BasicResumeModifyActivity; any other
        // host makes it throw ClassCastException.
        BasicResumeModifyActivity basicResumeModifyActivity = (BasicResumeModifyActivity) getActivity();
        basicResumeModifyActivity.registerMyOnKeyDownListener(myOnKeyDownListener);
        super.initWidget(rootView);
        //提交基本简历对话框
        mUpdateBaseResumeProgressDialog = MaterialDialog.getProgressDialog(getActivity(), "正在提交修改");
        //初始化UI

        if (!mBasicResume.getName().isEmpty()) {
            // The name is trimmed for display, and updateBaseResume trims it again before saving,
            // so surrounding spaces do not survive a round trip.
            mResumeName.setText(mBasicResume.getName().trim());
        }
        // Only the exact code "A01" checks the male button; any other value, an empty one
        // included, checks the female button.
        if (mBasicResume.getGenderCode().equals("A01")) {
            mRgSex.check(R.id.boy);
        } else {
            mRgSex.check(R.id.girl);
        }
        if (!mBasicResume.getStature().isEmpty()) {
            mStature.setText(String.valueOf(mBasicResume.getStature()));
        }

        // The stored birthday is read as epoch milliseconds and shown as a date only, formatted in
        // the device's default time zone.
        if (mBasicResume.getBirthday() != null) {
            Date date = new Date(mBasicResume.getBirthday());
            String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
            mLLBirthday.getEditText().setText(time);
        }

        // "A02" checks the unmarried button and every other value, empty included, checks married;
        // these are the same codes the listener in initListener writes.
        if (mBasicResume.getMaritalStatusCode().equals("A02")) {
            mRgMarriage.check(R.id.unmarried);
        } else {
            mRgMarriage.check(R.id.married);
        }
        if (!mBasicResume.getNationCode().isEmpty()) {
            // Finds the stored code in the nation list; the loop has no break, so if two entries
            // shared an id the later name would win, and a code with no match leaves the field
            // blank.
            for (DataInfo item : mResumeNation) {
                if (item.getId().equals(mBasicResume.getNationCode())) {
                    mLLNation.getEditText().setText(item.getName());
                }
            }
        }

        if (!mBasicResume.getLiveAreaId().isEmpty()) {
            // The area lookup runs off the UI thread and only the result is posted back; if the
            // fragment no longer has an activity by then, the result is dropped.
            AppOperatorHelper.runOnThread(new Runnable() {
                public void run() {
                    // The stored id carries a 26-character prefix (onActivityResult builds it with
                    // 26 zeros), so substring(26) leaves only the district code; for example 26
                    // zeros followed by 123456 yields 123456.
                    Logger.e(mBasicResume.getLiveAreaId().substring(26));
                    final City city = CityUtils.getCity(mBasicResume.getLiveAreaId().substring(26));
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // mCity is assigned on the UI thread, where the click listeners read
                            // it; until this runs it stays null and the chooser receives null as
                            // the current city.
                            mCity = city;
                            mLLDomicile.setText(mCity.getProvince() + " " + mCity.getCity() + " " + mCity.getDistrict());
                        }
                    });
                }
            });
        }
        if (!mBasicResume.getNativePlaceAreaId().isEmpty()) {
            AppOperatorHelper.runOnThread(new Runnable() {
                public void run() {
                    Logger.e(mBasicResume.getNativePlaceAreaId().substring(26));
                    // Same 26-character prefix, but here the remainder is a city code, matching
                    // onActivityResult, which stores getCityCode for the native place.
                    final City city = CityUtils.getNativePlaceArea(mBasicResume.getNativePlaceAreaId().substring(26));
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            mNativePlace = city;
                            // The native place is shown as province and city only, two parts
                            // against three for the residence.
                            mLLNativePlace.setText(mNativePlace.getProvince() + " " + mNativePlace.getCity());
                        }
                    });
                }
            });
        }
        if (!mBasicResume.getWorkingAgeCode().isEmpty()) {

            // Work age, education, computer level and English level all use the same code-to-name
            // lookup as the nation field, with the same no-match and last-match behavior.
            for (DataInfo item : mResumeWorkAge) {
                if (item.getId().equals(mBasicResume.getWorkingAgeCode())) {
                    mLLWorkAge.setText(item.getName());
                }
            }
        }

        if (!mBasicResume.getGraduateSchool().isEmpty()) {
            mGraduateSchool.setText(mBasicResume.getGraduateSchool());
        }
        if (!mBasicResume.getMajorIn().isEmpty()) {
            mMajorIn.setText(mBasicResume.getMajorIn());
        }

        if (!mBasicResume.getEducationCode().isEmpty()) {

            for (DataInfo item : mResumeDamandEducation) {
                if (item.getId().equals(mBasicResume.getEducationCode())) {
                    mLLEducation.setText(item.getName());
                }
            }
        }
        if (!mBasicResume.getComputerLevelCode().isEmpty()) {

            for (DataInfo item : mResumeComputerLevel) {
                if (item.getId().equals(mBasicResume.getComputerLevelCode())) {
                    mLLComputerLevel.setText(item.getName());
                }
            }
        }
        if (!mBasicResume.getEnglishLevelCode().isEmpty()) {

            for (DataInfo item : mResumeEnglishLevel) {
                if (item.getId().equals(mBasicResume.getEnglishLevelCode())) {
                    mLLEnglishLevel.setText(item.getName());
                }
            }
        }

        if (!mBasicResume.getLabels().isEmpty()) {
            StringBuilder s = new StringBuilder();
            // Labels are stored as comma-separated ids; names are appended in the order of the
            // stored ids and ids missing from mResumeLabel are skipped, so "X,Y,Z" with only X and
            // Z known shows the names of X and Z joined by one comma.
            String[] labelsString = mBasicResume.getLabels().split(",");
            for (int i = 0; i < labelsString.length; i++) {
                for (DataInfo infoItem : mResumeLabel) {

                    if (labelsString[i].equals(infoItem.getId())) {
                        // Only the first name goes in without a separator, so commas appear only
                        // between names.
                        if (s.length() == 0) {
                            s.append(infoItem.getName());
                        } else {
                            s.append(",");
                            s.append(infoItem.getName());
                        }


                    }
                }
            }
            mLLUserTag.setText(s.toString());
        }
        // Phone, QQ, email and address are shown as stored, and updateBaseResume copies them back
        // as typed.
        if (!mBasicResume.getPhone().isEmpty()) {
            mPhone.setText(mBasicResume.getPhone());
        }
        if (!mBasicResume.getQQ().isEmpty()) {
            mQQ.setText(mBasicResume.getQQ());
        }

        if (!mBasicResume.getEmail().isEmpty()) {
            mEmail.setText(mBasicResume.getEmail());
        }

        if (!mBasicResume.getAddress().isEmpty()) {
            // This is the last field filled before initValidate, so the first button state update
            // there sees the loaded text and not empty fields.
            mAddress.setText(mBasicResume.getAddress());
        }


        //验证
        initValidate();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BasicResumeModifyActivity basicResumeActivity = (BasicResumeModifyActivity) getActivity();
        // Undoes the registration made in initWidget, using the instance kept in
        // myOnKeyDownListener.
        basicResumeActivity.unregisterMyOnKeyDownListener(myOnKeyDownListener);
    }


    //退出时候的返回监听
    private void ReturnDialog() {
        // A fresh prompt is built on each call; both the title-bar back icon and forwarded key
        // events come here.
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("不保存")
                .setSureString("保存并退出")
                .setDialogText("是否保存已经修改的个人信息？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Saving from the prompt goes ahead only while the title-bar save action
                        // is enabled; the prompt is not dismissed here, and
                        // updateBaseResumeSuccess closes the activity on success.
                        if(mBaseResumeSave2.isEnabled()){
                            updateBaseResume();
                        }
                        else{
                            // When the save action is disabled, the prompt closes and the user
                            // stays on the form to fill in the fields.
                            ToastHelper.show("字段不能为空");
                            mCustomDialog.dismiss();
                        }

                    }

                    @Override
                    public void onCancelClick() {
                        // Leaves without sending: picker choices may already have changed
                        // mBasicResume, but those changes exist only in this in-memory object.
                        getActivity().finish();
                    }
                })
                .build();
        mCustomDialog.show(getChildFragmentManager(), "BASIC_RESUME");
    }






    @Override
    protected void initListener() {
        super.initListener();
        //性别
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,  @IdRes int checkedId) {
                // Writes the gender code as soon as the selection changes, using the codes
                // initWidget reads: A01 for the male button, A02 for the female one.
                switch (checkedId) {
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
        //出生日期
        mLLBirthday.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilt on each click so it opens at the currently stored birthday. The
                        // earliest date is now minus 50 × 365 days; the 1000L literal forces long
                        // arithmetic, since 1000 × 60 × 60 × 24 × 365 × 50 = 1,576,800,000,000 ms
                        // is far beyond int range, and leap days are not counted, so the limit
                        // falls a dozen or so days short of fifty calendar years. The latest date
                        // is now.
                        mBirthdayDialog = new TimePickerDialog.Builder()
                                .setType(Type.YEAR_MONTH_DAY)
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerDialog, long milliseconds) {
                                        // Two formats of the same instant: the full date-time text
                                        // goes into the record, and only the date part is shown in
                                        // the field.
                                        Date time = new Date(milliseconds);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        String dataString = sdf.format(time);
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String dateOnly = dateFormat.format(time);
                                        mBasicResume.setBirthday(dataString);
                                        mLLBirthday.setText(dateOnly);
                                    }
                                })
                                .setCancelStringId("取消")
                                .setSureStringId("确定")
                                .setTitleStringId("请选择出生日期")
                                .setYearText("年")
                                .setMonthText("月")
                                .setDayText("日")
                                .setType(Type.YEAR_MONTH_DAY)
                                .setMinMillseconds(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365 * 50)
                                .setMaxMillseconds(System.currentTimeMillis())
                                .setCurrentMillseconds(mBasicResume.getBirthday())
                                .setWheelItemTextSize(16)
                                .setThemeColor(getResources().getColor(R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
                                .build();
                        mBirthdayDialog.show(getChildFragmentManager(), "TIME");
                    }
                });
        //婚姻状况
        mRgMarriage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Writes A01 for married and A02 for unmarried, the same mapping initWidget uses
                // to check a button.
                switch (checkedId) {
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
        //民族
        mLLNation.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click builds a new picker preset to the stored code; a choice
                        // writes the display name to the field and the code to the record in the
                        // same callback, so the two stay in step.
                        mNationPickerDialog = new DataInfoPickerDialog.Builder()
                                .setCallBack(new OnDataInfoSetListener() {
                                    @Override
                                    public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                        mLLNation.setText(dataInfo.getName());
                                        mBasicResume.setNationCode(dataInfo.getId());
                                    }
                                })
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setTitleString("请选择民族")
                                .setWheelItemTextSize(16)
                                .setDataInfos(mResumeNation)
                                .setCurrentDataInfo(mBasicResume.getNationCode())
                                .setThemeColor(getResources().getColor(R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
                                .build();
                        mNationPickerDialog.show(getChildFragmentManager(), "NATION");
                    }
                });
        //工作年龄
        mLLWorkAge.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern for work age, with mResumeWorkAge as both the picker
                        // contents and the list initWidget used for the stored code.
                        mWorkAgePickDialog = new DataInfoPickerDialog.Builder()
                                .setCallBack(new OnDataInfoSetListener() {
                                    @Override
                                    public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                        mLLWorkAge.setText(dataInfo.getName());
                                        mBasicResume.setWorkingAgeCode(dataInfo.getId());
                                    }
                                })
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setTitleString("请选择工作年龄")
                                .setWheelItemTextSize(16)
                                .setDataInfos(mResumeWorkAge)
                                .setCurrentDataInfo(mBasicResume.getWorkingAgeCode())
                                .setThemeColor(getResources().getColor(R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
                                .build();
                        mWorkAgePickDialog.show(getChildFragmentManager(), "WORKAGE");
                    }
                });
        //学历
        mLLEducation.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Education uses mResumeDamandEducation, the same list initWidget used to
                        // translate the stored code.
                        mEducationPickerDialog = new DataInfoPickerDialog.Builder()
                                .setCallBack(new OnDataInfoSetListener() {
                                    @Override
                                    public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                        mLLEducation.setText(dataInfo.getName());
                                        mBasicResume.setEducationCode(dataInfo.getId());
                                    }
                                })
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setTitleString("请选择学历")
                                .setWheelItemTextSize(16)
                                .setDataInfos(mResumeDamandEducation)
                                .setCurrentDataInfo(mBasicResume.getEducationCode())
                                .setThemeColor(getResources().getColor(R.color.color_f8f8f8))
                                .setWheelItemTextNormalColor(getResources().getColor(R.color.color_666666))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.color_f02a4b))
                                .build();
                        mEducationPickerDialog.show(getChildFragmentManager(), "EDUCATION");
                    }
                });

        //居住城市
        mLLDomicile.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the city chooser with the current selection; its result is handled
                        // in onActivityResult under CityConstant.REQUEST_CITY and RESULT_CITY.
                        CitySelectActivity.show(BasicResumeModifyFragment.this, mCity);
                    }
                });
        //籍贯城市
        mLLNativePlace.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The native-place chooser gets the current native place; its result is
                        // handled under REQUEST_NATIVE_PLACE and RESULT_NATIVE_PLACE.
                        NativePlaceActivity.show(BasicResumeModifyFragment.this, mNativePlace);
                    }
                });
        //计算机水平
        mLLComputerLevel.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The builder calls come in a different order from the pickers above, but
                        // the result is the same: name to the field, code to the record.
                        mLLComputerLevelDialog = new DataInfoPickerDialog.Builder()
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
                                    public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                        mLLComputerLevel.setText(dataInfo.getName());
                                        mBasicResume.setComputerLevelCode(dataInfo.getId());
                                    }
                                })
                                .build();
                        mLLComputerLevelDialog.show(getChildFragmentManager(), "EDUCATION");
                    }
                });
        //英语水平
        mLLEnglishLevel.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // English level follows the computer-level pattern, with its own list and
                        // record code.
                        mLLEnglishLevelDialog = new DataInfoPickerDialog.Builder()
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
                                    public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                        mLLEnglishLevel.setText(dataInfo.getName());
                                        mBasicResume.setEnglishLevelCode(dataInfo.getId());
                                    }
                                })
                                .build();
                        mLLEnglishLevelDialog.show(getChildFragmentManager(), "EDUCATION");
                    }
                });
        //个人标签
        mLLUserTag.getEditText().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preselects the stored comma-separated ids; the callback receives the new
                        // selection as an id list in the same form.
                        mUserTagDialog = new MutilateDataInfoPickerDialog.Builder()
                                .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                                .setCancelString("取消")
                                .setSureString("确定")
                                .setTitleString("已选择(%d/3)个个人标签")
                                .setCurrentDataInfo(mBasicResume.getLabels())
                                .setDataInfos(mResumeLabel)
                                .setCallBack(new OnMutilDateSetListener() {
                                    @Override
                                    public void onDateSet(MutilateDataInfoPickerDialog mutilateToolingPickerDialog, String value) {
                                        // Stores the id list as returned, then rebuilds the names
                                        // with the same loop as initWidget; an empty value clears
                                        // the field text and stores the empty list.
                                        mBasicResume.setLabels(value);
                                        StringBuilder s = new StringBuilder();
                                        if (!value.isEmpty()) {
                                            String[] labelsString = value.split(",");
                                            for (int i = 0; i < labelsString.length; i++) {
                                                for (DataInfo infoItem : mResumeLabel) {

                                                    if (labelsString[i].equals(infoItem.getId())) {
                                                        if (s.length() == 0) {
                                                            s.append(infoItem.getName());
                                                        } else {
                                                            s.append(",");
                                                            s.append(infoItem.getName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        mLLUserTag.setText(s.toString());
                                    }
                                })
                                .build();
                        mUserTagDialog.show(getChildFragmentManager(), "USERTAG");
                    }
                });



        // A disabled view receives no clicks, so this submit fires only while the button is
        // enabled under the field listener from initValidate.
        mBaseResumeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBaseResume();
            }
        });
    }

    /*****简历验证***********************************************************************************************************************/
    private void initValidate() {
        // Each validator is kept only as its EditText's tag, so the rules act through code that
        // reads that tag, not through a reference held here. The name must be present and at least
        // two characters long.
        Validator nameValidator = new Validator();
        nameValidator.add(Rule.with(mResumeName).required().minLength(2));
        nameValidator.setErrorHandler(new DefaultValidationListener());
        mResumeName.getEditText().setTag(nameValidator);

        Validator statureValidator = new Validator();
        // Stature must be present and an integer.
        statureValidator.add(Rule.with(mStature, "身高").required().integer());
        statureValidator.setErrorHandler(new DefaultValidationListener());
        mStature.getEditText().setTag(statureValidator);


        Validator phoneValidator = new Validator();
        // Phone must be present and pass the phone rule.
        phoneValidator.add(Rule.with(mPhone).required().phone());
        phoneValidator.setErrorHandler(new DefaultValidationListener());
        mPhone.getEditText().setTag(phoneValidator);

        Validator qqValidator = new Validator();
        // QQ and email get a format rule only, with no required() call.
        qqValidator.add(Rule.with(mQQ, "QQ号码").qqnumeric());
        qqValidator.setErrorHandler(new DefaultValidationListener());
        mQQ.getEditText().setTag(qqValidator);


        Validator emailValidator = new Validator();
        emailValidator.add(Rule.with(mEmail, "邮箱").email());
        emailValidator.setErrorHandler(new DefaultValidationListener());
        mEmail.getEditText().setTag(emailValidator);

        /***给EditText设置文字改变监听器*/
        //此处是添加EditText的验证类
        AllEditTextChangeListener mEditTextChangeListener=new AllEditTextChangeListener();
        //此处是添加设置与验证无关的几个按钮按钮
        ArrayList<View> mView = new ArrayList<>();
        // Both save controls go to the same listener and the same five fields; ReturnDialog reads
        // mBaseResumeSave2's enabled state to decide whether saving is allowed.
        mView.add(mBaseResumeSave);
        mView.add(mBaseResumeSave2);
        //设置他们
        mEditTextChangeListener.editTextBindButton(mView,mResumeName.getEditText(),mStature.getEditText(),mPhone.getEditText(),mQQ.getEditText(),mEmail.getEditText());
        //开启更新按钮状态的方法
        mEditTextChangeListener.updateStyle();

    }



    /**
     * Starts empty but initArguments replaces it; pickers, radio groups and onActivityResult write
     * codes into it as the user works, and updateBaseResume adds the typed text before
     * serializing.
     */
    BasicResume mBasicResume = new BasicResume();


    //显示到界面的UI
    @BindView(R.id.resume_name)
    ResumeEditText mResumeName;


    /****------------------------------------------个人资料-----------------------------------------------------*/
    @BindView(R.id.resume_stature)
    ResumeEditText mStature;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.boy)
    RadioButton mBoy;
    @BindView(R.id.girl)
    RadioButton mGirl;
    @BindView(R.id.ll_birthday)
    ResumeSelectItem mLLBirthday;
    @BindView(R.id.rg_marriage)
    RadioGroup mRgMarriage;
    @BindView(R.id.ll_nation)
    ResumeSelectItem mLLNation;
    /**
     * Picker dialogs are held in fields but rebuilt on each click, so each one opens on the
     * record's current code.
     */
    DataInfoPickerDialog mWorkAgePickDialog;
    DataInfoPickerDialog mNationPickerDialog;

    TimePickerDialog mBirthdayDialog;
    @BindView(R.id.ll_work_age)
    ResumeSelectItem mLLWorkAge;
    @BindView(R.id.ll_domicile)
    ResumeSelectItem mLLDomicile;
    @BindView(R.id.ll_native_place)
    ResumeSelectItem mLLNativePlace;
    @BindView(R.id.graduateSchool)
    ResumeEditText mGraduateSchool;
    @BindView(R.id.majorIn)
    ResumeEditText mMajorIn;
    @BindView(R.id.ll_education)
    ResumeSelectItem mLLEducation;
    @BindView(R.id.ll_computer_level)
    ResumeSelectItem mLLComputerLevel;
    @BindView(R.id.ll_english_level)
    ResumeSelectItem mLLEnglishLevel;
    @BindView(R.id.ll_user_tag)
    ResumeSelectItem mLLUserTag;
    @BindView(R.id.resume_phone)
    ResumeEditText mPhone;
    @BindView(R.id.QQ)
    ResumeEditText mQQ;
    @BindView(R.id.email)
    ResumeEditText mEmail;
    @BindView(R.id.address)
    EditText mAddress;

    DataInfoPickerDialog mEducationPickerDialog;
    DataInfoPickerDialog mLLComputerLevelDialog;
    DataInfoPickerDialog mLLEnglishLevelDialog;
    MutilateDataInfoPickerDialog mUserTagDialog;

    @BindView(R.id.base_resume_save)
    TextView mBaseResumeSave;
    /**
     * Created in initTitleBar, not bound by ButterKnife.
     */
    private TextView mBaseResumeSave2;


    //对应的资料
    ArrayList<DataInfo> mResumeNation = ConstantProvider.getNation();
    /**
     * Loaded when the fragment object is created; these lists translate stored codes into names in
     * initWidget and also supply the picker contents.
     */
    ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();
    ArrayList<DataInfo> mResumeWorkAge = ConstantProvider.getWorkAge();
    ArrayList<DataInfo> mResumeComputerLevel = ConstantProvider.getComputerLevel();
    ArrayList<DataInfo> mResumeEnglishLevel = ConstantProvider.getEnglishLevel();
    ArrayList<DataInfo> mResumeLabel = ConstantProvider.getResumeLabel();
    /**
     * Null until the background lookup or a chooser result sets it; it is passed to the chooser as
     * the current selection.
     */
    private City mCity;
    private City mNativePlace;


    //更新基本简历对话框
    private ProgressDialog mUpdateBaseResumeProgressDialog;



    //为地址选择器注册回传结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. A blank province counts as no
        // selection, and the method returns, leaving the previous city, text and id as they were.
        if (resultCode == CityConstant.RESULT_CITY && requestCode == CityConstant.REQUEST_CITY) {
            City cityTextData = data.getParcelableExtra("city");
            if (cityTextData.getProvince().equals("")) {
                return;
            }
            mCity = cityTextData;
            mLLDomicile.setText(mCity.getProvince() + " "
                    + mCity.getCity() + " " + mCity.getDistrict());
            // Prepends 26 zeros to the district code to form the stored id, which initWidget
            // strips again with substring(26); code 123456 becomes 26 zeros followed by 123456, 32
            // characters in all.
            mBasicResume.setLiveAreaId(String.format("00000000000000000000000000%s", mCity.getDistrictCode()));
        }
        if (resultCode == CityConstant.RESULT_NATIVE_PLACE && requestCode == CityConstant.REQUEST_NATIVE_PLACE) {
            City cityTextData = data.getParcelableExtra("native_place");
            if (cityTextData.getProvince().equals("")) {
                return;
            }
            mNativePlace = cityTextData;
            mLLNativePlace.setText(mNativePlace.getProvince() + " "
                    + mNativePlace.getCity());
            // Same 26-zero padding, but around the city code, since the native place stops at city
            // level.
            mBasicResume.setNativePlaceAreaId(String.format("00000000000000000000000000%s", mNativePlace.getCityCode()));
        }

    }


    public void updateBaseResume() {
        Logger.e(mQQ.getEditTextString());
        Logger.e(mEmail.getEditTextString());
        // Only the typed fields are copied here because picker values are already in the record;
        // the name is trimmed, the other text goes in as typed.
        mBasicResume.setName(mResumeName.getEditTextString().trim());
        mBasicResume.setStature(mStature.getEditTextString());
        mBasicResume.setGraduateSchool(mGraduateSchool.getEditTextString());
        mBasicResume.setMajorIn(mMajorIn.getEditTextString());
        mBasicResume.setPhone(mPhone.getEditTextString());
        mBasicResume.setQQ(mQQ.getEditTextString());
        mBasicResume.setEmail(mEmail.getEditTextString());
        mBasicResume.setAddress(mAddress.getText().toString());
        // The residence's displayed "province city district" text is stored as the cascade name
        // alongside the area id.
        mBasicResume.setLiveAreaCascadeName(mLLDomicile.getEditTextString());

        // The whole record is serialized, the progress dialog shown and the JSON handed to the
        // presenter; the outcome arrives in updateBaseResumeSuccess or errorText.
        String baseResumeString = GsonConvert.toJson(mBasicResume);
        Log.d("mBasicResume", "updateBaseResume: " + baseResumeString);
        mUpdateBaseResumeProgressDialog.show();
        mPresenter.updateBaseResume(baseResumeString);

    }
    /*
    * 修改模式接口成功
    *
    * */
    @Override
    public void updateBaseResumeSuccess() {
        // The screen closes only after the presenter reports success.
        mUpdateBaseResumeProgressDialog.dismiss();
        getActivity().finish();
    }

    /**
     * Nothing to do for this view.
     */
    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void errorText(String err_msg) {
        // Closes the progress dialog and shows the message; the form stays open with every edit
        // kept, so the user can submit again.
        mUpdateBaseResumeProgressDialog.dismiss();
        Toast.makeText(getContext(),err_msg,Toast.LENGTH_SHORT).show();
    }



}
