/*
 * Edits one work-experience entry of a resume and hands it back to the hosting activity. The entry
 * arrives as a Serializable in the fragment arguments and fills the company, job, start date, end
 * date and description fields. The entry is changed in place: each date picker writes its chosen
 * date straight into it, while the save button copies the text fields in and returns the entry in
 * a result Intent. Delete returns only a result code. Each input keeps a Validator in its view
 * tag, and an AllEditTextChangeListener is given the five inputs plus the save button.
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
import cn.valnoro.app.employee.account.activity.MainResumeModifyWorkExperienceActivity;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.TextViewHelper;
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

public class MainResumeModifyWorkExperienceFragment extends BaseTitleFragment {

    /**
     * 公司名称
     */
    @BindView(R.id.company_name)
    ResumeEditText mCompanyName;
    /**
     * 职位名称
     */

    @BindView(R.id.job_name)
    ResumeEditText mJobName;
    /**
     * 入职时间
     */
    @BindView(R.id.ll_in_time)
    ResumeSelectItem mLLInTime;
    /**
     * 离职时间
     */
    @BindView(R.id.ll_out_time)
    ResumeSelectItem mLLOutTime;
    /**
     * 工作描述
     */
    @BindView(R.id.job_detail)
    EditText mJobDetail;
    /**
     * 当前工作描述输入长度
     */
    @BindView(R.id.current_length)
    TextView mCurrentLength;
    /**
     * 保存
     */
    @BindView(R.id.work_experience_save)
    TextView mWorkExperienceSave;
    @BindView(R.id.work_experience_delete)
    TextView mWorkExperienceDelete;

    /**
     * Entry being edited. It is read by initWidget and by both pickers, and written by the picker
     * callbacks and the save button, all without a null check, so the arguments must carry it
     * under the "workexperience" key.
     */
    WorkExperience mWorkExperience;

    /**
     * The bundle must hold a WorkExperience under "workexperience", because initArguments reads it
     * back from these arguments.
     */
    public static MainResumeModifyWorkExperienceFragment newInstance(Bundle bundle) {
        MainResumeModifyWorkExperienceFragment fragment = new MainResumeModifyWorkExperienceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A missing key yields null, which later field reads would dereference. A different
        // Serializable under this key fails the cast with a ClassCastException.
        mWorkExperience = (WorkExperience) bundle.getSerializable("workexperience");
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the activity without calling setResult, unlike the save
                // and delete buttons.
                getActivity().finish();
            }
        });
        titleBar.setTitle("修改工作经历");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mCompanyName.setText(mWorkExperience.getJobCompany());
        mJobName.setText(mWorkExperience.getJobName());
        // The stored description may contain HTML tags, which are stripped before display, so a
        // later save writes back the plain text.
        mJobDetail.setText(TextViewHelper.delHTMLTag(mWorkExperience.getJobDetail()));
        // Both dates are shown as their stored strings, and the pickers pass these same strings to
        // DateHelper.getTimeStamp for their initial position.
        mLLOutTime.setText(mWorkExperience.getJoboutTime());
        mLLInTime.setText(mWorkExperience.getJobinTime());
    }

    /**
     * A new dialog is built on every tap, so each of these fields holds only the most recent
     * instance.
     */
    TimePickerDialog mInTimeDialog;
    TimePickerDialog mOutTimeDialog;

    @Override
    protected void initListener() {
        super.initListener();
        /**
         * 选择入职时间
         */
        mLLInTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range reaches 50 years back: 1000*60*60*24*365*50 = 1,576,800,000,000 ms,
                // with leap days ignored. The long literal 1000l keeps the product in long
                // arithmetic, because the int product overflows. The maximum is the current time,
                // so no future date can be picked.
                mInTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("请选择入职时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setMinMillseconds(System.currentTimeMillis() - 1000l * 60 * 60 * 24 * 365 * 50)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mWorkExperience.getJobinTime()))
                        .setWheelItemTextSize(16)
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                Date date = new Date(millseconds);
                                // The date is formatted as zero-padded year/month/day with
                                // slashes, using the default time zone. The same string goes to
                                // both the view and the entry, so saving returns exactly what is
                                // shown.
                                String stringDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                                mLLInTime.setText(stringDate);
                                mWorkExperience.setJobinTime(stringDate);
                            }
                        }).build();
                mInTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });
        /**
         * 选择离职时间
         */
        mLLOutTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This picker uses the same bounds as the start-date picker and adds setNow(true).
                // Its callback treats a 0 ms result as the open-ended choice.
                mOutTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("请选择离职时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setMinMillseconds(System.currentTimeMillis() - 1000l * 60 * 60 * 24 * 365 * 50)
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mWorkExperience.getJoboutTime()))
                        .setWheelItemTextSize(16)
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setNow(true)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // A value of 0 is stored as the literal 至今 instead of a formatted
                                // date. When the picker reopens, that string is what
                                // DateHelper.getTimeStamp receives as the initial position.
                                if (millseconds == 0) {
                                    mLLOutTime.setText("至今");
                                    mWorkExperience.setJoboutTime("至今");
                                } else {
                                    Date date = new Date(millseconds);
                                    String stringDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                                    mLLOutTime.setText(stringDate);
                                    mWorkExperience.setJoboutTime(stringDate);
                                }
                            }
                        }).build();
                mOutTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });
        /**
         * 保存按钮
         */
        mWorkExperienceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three text fields are copied here, because the picker callbacks have
                // already written both dates into the entry.
                mWorkExperience.setJobCompany(mCompanyName.getEditTextString());
                mWorkExperience.setJobName(mJobName.getEditTextString());
                // The description is saved as plain text exactly as typed, with no length check at
                // this point.
                mWorkExperience.setJobDetail(mJobDetail.getText().toString());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("workexperience", mWorkExperience);
                intent.putExtras(bundle);
                // This result code, together with the entry under the same "workexperience" key it
                // arrived with, carries the edited data back to the caller.
                getActivity().setResult(MainResumeModifyWorkExperienceActivity.RESULT_MODIFY_WORK_EXPERIENCE, intent);
                getActivity().finish();
            }
        });
        /**
         * 删除工作经历
         */
        mWorkExperienceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the result code is returned, with no Intent and no entry data.
                getActivity().setResult(MainResumeModifyWorkExperienceActivity.RESULT_DELETE_WORK_EXPERIENCE);
                getActivity().finish();
            }
        });
        initValidator();
    }

    /**
     * Builds one Validator per input and stores it in that input's view tag. Company name, job
     * name and both dates are required. The description is required and limited to 2500
     * characters. The first four validators get a DefaultValidationListener as error handler, but
     * the description's validator gets none.
     */
    private void initValidator() {
        /**
         * 公司名称
         */
        Validator validator = new Validator();
        validator.add(Rule.with(mCompanyName, "公司名称").required());
        validator.setErrorHandler(new DefaultValidationListener());
        mCompanyName.getEditText().setTag(validator);
        /**
         * 职位名称
         */
        Validator jobNameValidator = new Validator();
        jobNameValidator.add(Rule.with(mJobName, "职位名称").required());
        jobNameValidator.setErrorHandler(new DefaultValidationListener());
        mJobName.getEditText().setTag(jobNameValidator);
        /**
         * 入职时间
         */
        Validator inTimeValidator = new Validator();
        // The two date rules are built without a label string, unlike the two name rules.
        inTimeValidator.add(Rule.with(mLLInTime).required());
        inTimeValidator.setErrorHandler(new DefaultValidationListener());
        mLLInTime.getEditText().setTag(inTimeValidator);
        /**
         * 离职时间
         */
        Validator outTimeValidator = new Validator();
        outTimeValidator.add(Rule.with(mLLOutTime).required());
        outTimeValidator.setErrorHandler(new DefaultValidationListener());
        mLLOutTime.getEditText().setTag(outTimeValidator);
        /**
         * 工作描述
         */
        Validator jobDetailValidator = new Validator();
        jobDetailValidator.add(Rule.with(mJobDetail).required().maxLength(2500));
        // The tag is set on the EditText itself, not through getEditText, because mJobDetail is a
        // plain EditText.
        mJobDetail.setTag(jobDetailValidator);
        mJobDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the text is within 2500 characters, the grey counter shows how many
                // characters were typed. Past the limit, the counter turns red and shows the
                // negative remainder. For example, 2500 characters gives a remainder of 0 and
                // shows "2500" in grey, while 2503 characters shows "-3" in red.
                int inputLength = s.length();
                int remainingLength = 2500 - inputLength;
                if (remainingLength >= 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(inputLength));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remainingLength));
                }
            }
        });
        // The save button is the only view bound to the five inputs. The delete button stays
        // outside this binding.
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(mWorkExperienceSave);
        allEditTextChangeListener.editTextBindButton(buttons, mCompanyName.getEditText(),
                mJobName.getEditText(), mLLInTime.getEditText(), mLLOutTime.getEditText(), mJobDetail);
        // Called once right after binding, so the button style is computed for whatever text the
        // fields already hold instead of waiting for the first edit.
        allEditTextChangeListener.updateStyle();
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain title_bar and all eight ids looked up in
        // MainResumeModifyWorkExperienceFragment_ViewBinding.
        return R.layout.resume_modify_work_experience_fragment;
    }
}
