/*
 * Collects one work-experience entry (company, job title, start and end dates, and a description
 * of up to 2500 characters) and returns it to the hosting activity as a serialized result. The
 * start and end dates are chosen from date-wheel dialogs, whose callbacks write the formatted date
 * into both the visible field and the shared WorkExperience object at once. The save handler
 * copies the three text fields into that same object, puts it into the result Intent and finishes
 * the activity. initListener wires the click handlers and then calls initValidator, which gives
 * each input a Validator as its view tag and ties all five inputs to the save button. The bound
 * view fields must be set before initListener runs, because every handler uses them.
 */
package cn.valnoro.app.employee.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.employee.account.activity.MainResumeAddWorkExperienceActivity;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainResumeAddWorkExperienceFragment extends BaseTitleFragment {

    /**
     * Serves both as the description validator's maxLength rule and as the limit the live
     * character counter measures against.
     */
    public static final int MAX_TEXT_LENGTH = 2500;

    @BindView(R.id.company_name)
    ResumeEditText mCompanyName;
    @BindView(R.id.job_name)
    ResumeEditText mJobName;

    /**
     * Builds up across the screen's lifetime: the date callbacks set the in and out times as soon
     * as a date is picked, while company, job name and detail are copied in only at save time.
     * This same instance is what gets serialized.
     */
    WorkExperience mWorkExperience = new WorkExperience();

    /**
     * A new dialog is built on every tap, so these fields hold only the most recently built
     * dialog.
     */
    TimePickerDialog mInTimeDialog;
    TimePickerDialog mOutTimeDialog;

    @BindView(R.id.ll_in_time)
    ResumeSelectItem mLLInTime;

    @BindView(R.id.ll_out_time)
    ResumeSelectItem mLLOutTime;

    @BindView(R.id.job_detail)
    EditText mJobDetail;

    @BindView(R.id.current_length)
    TextView mCurrentLength;

    @BindView(R.id.work_experience_save)
    TextView mWorkExperienceSave;

    @Override
    protected void initTitleBar(View root) {
        TitleBar titleBar = ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here sets no result, so the caller receives no work-experience extra.
                getActivity().finish();
            }
        });
        titleBar.setTitle("添加工作经历");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mLLInTime.getEditText().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The allowed range is from 50×365 days before now up to now, which ignores leap
                // days. The wheel opens at the previously chosen start date, converted back from
                // its stored string by DateHelper.getTimeStamp.
                mInTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("请选择入职时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setMinMillseconds(System.currentTimeMillis() - 1000L*60*60*24*365* 50)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mWorkExperience.getJobinTime()))
                        .setWheelItemTextSize(16)
                        .setThemeColor(ContextCompat.getColor(getContext(),R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(),R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(),R.color.color_f02a4b))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The same "yyyy/MM/dd" string goes to the field and to the model,
                                // so what is shown is exactly what is saved. SimpleDateFormat
                                // formats in the device's default time zone.
                                Date date=new Date(millseconds);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String dateTime = simpleDateFormat.format(date);
                                mLLInTime.setText(dateTime);
                                mWorkExperience.setJobinTime(dateTime);
                            }
                        })
                        .build();
                // Both date dialogs use the tag "TIME" in the child fragment manager.
                mInTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });

        mLLOutTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is configured like the start-date one, except that setNow(true) is
                // also set. The callback below treats a value of 0 as the "until now" choice.
                mOutTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("请选择离职时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setMinMillseconds(System.currentTimeMillis() - 1000L*60*60*24*365* 50)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mWorkExperience.getJoboutTime()))
                        .setWheelItemTextSize(16)
                        .setThemeColor(ContextCompat.getColor(getContext(),R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(),R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(),R.color.color_f02a4b))
                        .setNow(true)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // A value of 0 stores the literal text "至今" instead of a date, so
                                // getJoboutTime may hold a non-date string. That string is then
                                // passed to DateHelper.getTimeStamp the next time this dialog
                                // opens.
                                if(millseconds == 0){
                                    mLLOutTime.setText("至今");
                                    mWorkExperience.setJoboutTime("至今");
                                } else {
                                    Date date=new Date(millseconds);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                    String dateTime = simpleDateFormat.format(date);
                                    mLLOutTime.setText(dateTime);
                                    mWorkExperience.setJoboutTime(dateTime);
                                }
                            }
                        })
                        .build();
                mOutTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });

        mWorkExperienceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No validator is consulted in this handler. It reads the current texts as they
                // stand, and the dates are already in the model from the dialog callbacks.
                mWorkExperience.setJobCompany(mCompanyName.getEditTextString());
                mWorkExperience.setJobName(mJobName.getEditTextString());
                mWorkExperience.setJobDetail(mJobDetail.getText().toString());
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // The receiver must read the object back under the same "workexperience" key.
                b.putSerializable("workexperience",mWorkExperience);
                intent.putExtras(b);
                // The result code is the activity's own constant rather than RESULT_OK, so the
                // caller must match on it.
                getActivity().setResult(MainResumeAddWorkExperienceActivity.RESULT_ADD_WORK_EXPERIENCE,intent);
                getActivity().finish();
            }
        });

        initValidator();
    }

    /**
     * Each Validator is stored as the tag of the inner EditText, so any code that reads these tags
     * expects to find a Validator there.
     */
    private void initValidator() {
        Validator validator = new Validator();
        validator.add(Rule.with(mCompanyName).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mCompanyName.getEditText().setTag(validator);


        // A fresh Validator is created for each field so that rules never pile up on a shared
        // instance.
        validator = new Validator();
        validator.add(Rule.with(mJobName).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mJobName.getEditText().setTag(validator);

        validator = new Validator();
        validator.add(Rule.with(mLLInTime).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mLLInTime.getEditText().setTag(validator);

        validator = new Validator();
        validator.add(Rule.with(mLLOutTime).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mLLOutTime.getEditText().setTag(validator);

        // Unlike the other four, this validator gets no error handler, and its tag goes on
        // mJobDetail itself because it is a plain EditText.
        validator = new Validator();
        validator.add(Rule.with(mJobDetail).required().maxLength(MAX_TEXT_LENGTH));
        mJobDetail.setTag(validator);

        mJobDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below the limit, the counter shows the length in grey; at or past the limit, it
                // shows the remainder in red. For example, 2499 characters shows grey "2499", 2500
                // shows red "0", and 2503 shows red "-3".
                int length = editable.length();
                int remain = MAX_TEXT_LENGTH - length;
                if(remain > 0){
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(length));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remain));
                }
            }
        });

        // One listener watches all five inputs, and the save button is the only view in the list
        // whose state it changes.
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> needChangeStateViews = new ArrayList<>();
        needChangeStateViews.add(mWorkExperienceSave);
        allEditTextChangeListener.editTextBindButton(needChangeStateViews,
                mCompanyName.getEditText(),
                mJobName.getEditText(),
                mLLInTime.getEditText(),
                mLLOutTime.getEditText(),
                mJobDetail);
    }

    public static MainResumeAddWorkExperienceFragment newInstance() {
        // The arguments Bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        MainResumeAddWorkExperienceFragment fragment = new MainResumeAddWorkExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain every id bound in the ViewBinding class, or binding fails.
        return R.layout.resume_add_work_experience_fragment;
    }
}
