/*
 * Collects one education entry for a resume and returns it to the hosting activity as a result. A
 * single EduExperience object is the shared state. The entry-date, graduation-date and
 * education-level pickers each start their wheel from it and write the chosen value back, while
 * the school and major text is copied into it only when save is tapped. initListener wires every
 * click handler and then calls initValidate, which attaches required-field validators and links
 * the save button to four of the text fields. Saving packs the object into the result Intent and
 * finishes the activity, so nothing is stored by this class itself.
 */
package cn.valnoro.app.employee.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.EduExperience;
import cn.valnoro.app.employee.account.activity.MainResumeAddEduExperienceActivity;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.TimePickerDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainResumeAddEduExperienceFragment extends BaseTitleFragment {

    @BindView(R.id.school)
    ResumeEditText mSchool;
    @BindView(R.id.professional)
    ResumeEditText mProfessional;
    @BindView(R.id.ll_in_time)
    ResumeSelectItem mLLInTime;
    @BindView(R.id.ll_out_time)
    ResumeSelectItem mLLOutTime;
    @BindView(R.id.ll_education)
    ResumeSelectItem mLLEducation;
    @BindView(R.id.edu_experience_save)
    TextView mEduExperienceSave;
    /**
     * The picker dialogs are rebuilt on every tap, so each of these fields holds only the most
     * recently built instance.
     */
    DataInfoPickerDialog mEducationPickerDialog;
    TimePickerDialog mInTimeDialog;
    TimePickerDialog mOutTimeDialog;

    /**
     * Holds the entry being edited and starts empty, so a picker's first opening reads unset
     * values from it; the finished object is what save returns.
     */
    private EduExperience mEduExperience = new EduExperience();

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the activity without calling setResult, so the caller
                // receives no entry.
                getActivity().finish();
            }
        });
        titleBar.setTitle("添加教育经历");
    }

    @Override
    protected void initListener() {
        // Base setup runs before these handlers are attached.
        super.initListener();
        mLLInTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry-date range starts 50 years of 365 days before now (50 × 365 × 24 × 60
                // × 60 × 1000 = 1,576,800,000,000 ms) and ends at now, so a future entry date
                // cannot be picked. The wheel starts at the date already stored in mEduExperience.
                mInTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)//显示类型
                        .setCancelStringId("取消")//取消字符串
                        .setSureStringId("确定")//确定字符串
                        .setTitleStringId("请选择入学日期")//标题字符串
                        .setYearText("年")//年字符串
                        .setMonthText("月")//月字符串
                        .setDayText("日")//天字符串
                        .setMinMillseconds(System.currentTimeMillis() - 50L * 365 * 24 * 60 * 60 * 1000)//最小时间
                        .setMaxMillseconds(System.currentTimeMillis())//最大时间
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mEduExperience.getEduinTime()))//当前时间
                        .setWheelItemTextSize(16)//字体大小
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))//主题色
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))//普通字体颜色
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))//选中字体颜色
                        .setCallBack(new OnDateSetListener() {//回调监听
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long l) {
                                Date date = new Date(l);
                                // The pattern gives a four-digit year and two-digit month and day,
                                // separated by slashes, so month 9 is written 09. The same string
                                // goes to the visible field and to the model, which keeps them in
                                // step.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                                String str = format.format(date);
                                mLLInTime.setText(str);
                                mEduExperience.setEduinTime(str);
                            }
                        })
                        .build();
                // Both date dialogs use the tag TIME in the child fragment manager.
                mInTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });
        mLLOutTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graduation date keeps the same 50-year lower bound but reaches 10 years
                // ahead. 10 × 365 × 24 × 60 × 60 is 315,360,000, which still fits in an int before
                // the 1000L turns the product into the long 315,360,000,000 ms. setNow(true) adds
                // an open-ended option to the wheel.
                mOutTimeDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)//显示类型
                        .setCancelStringId("取消")//取消字符串
                        .setSureStringId("确定")//确定字符串
                        .setTitleStringId("请选择毕业日期")//标题字符串
                        .setYearText("年")//年字符串
                        .setMonthText("月")//月字符串
                        .setDayText("日")//天字符串
                        .setMinMillseconds(System.currentTimeMillis() - 50L * 365 * 24 * 60 * 60 * 1000)//最小时间
                        .setMaxMillseconds(System.currentTimeMillis() + 10 * 365 * 24 * 60 * 60 * 1000L)//最大时间
                        .setCurrentMillseconds(DateHelper.getTimeStamp(mEduExperience.getEduoutTime()))//当前时间
                        .setWheelItemTextSize(16)//字体大小
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))//主题色
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))//普通字体颜色
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))//选中字体颜色
                        .setNow(true) //显示至今
                        .setCallBack(new OnDateSetListener() {//回调监听
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long l) {
                                // A callback value of 0 is taken as the open-ended choice and
                                // stored as the text 至今 (up to now) instead of a date. Any other
                                // value is formatted the same way as the entry date.
                                if (l == 0) {
                                    mLLOutTime.setText("至今");
                                    mEduExperience.setEduoutTime("至今");
                                } else {
                                    Date date = new Date(l);
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                                    String str = format.format(date);
                                    mEduExperience.setEduoutTime(str);
                                    mLLOutTime.setText(str);
                                }

                            }
                        })
                        .build();
                mOutTimeDialog.show(getChildFragmentManager(), "TIME");
            }
        });
        mLLEducation.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Education-level options come from ConstantProvider.getDamandEducation(), and the
                // wheel is preset to the id already stored. The chosen DataInfo's name is shown,
                // but only its id goes into the model.
                mEducationPickerDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")//取消字符串
                        .setSureString("确定")//确定字符串
                        .setTitleString("请选择学历")//标题字符串
                        .setWheelItemTextSize(16)//滚轮字体大小
                        .setDataInfos(ConstantProvider.getDamandEducation())//数据
                        .setCurrentDataInfo(mEduExperience.getEduLevelValue())//设置当前数据
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))//主题色
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))//普通字体颜色
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))//选择字体颜色
                        .setCallBack(new OnDataInfoSetListener() {//回调监听
                            @Override
                            public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo data) {
                                mLLEducation.setText(data.getName());
                                mEduExperience.setEduLevelValue(data.getId());
                            }
                        })
                        .build();
                mEducationPickerDialog.show(getChildFragmentManager(), "EDUCATION");
            }
        });
        // Save copies the two free-text fields into the model at tap time; the dates and the level
        // were already written by the picker callbacks. The object goes back as a Serializable
        // extra under the key eduexperience with result code RESULT_ADD_EDU_EXPERIENCE, and the
        // caller must match both to read it.
        mEduExperienceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEduExperience.setEduSchool(mSchool.getEditTextString());
                mEduExperience.setEduProfessional(mProfessional.getEditTextString());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("eduexperience", mEduExperience);
                intent.putExtras(bundle);
                getActivity().setResult(MainResumeAddEduExperienceActivity.RESULT_ADD_EDU_EXPERIENCE, intent);
                getActivity().finish();
            }
        });
        // Validation is attached last, after all the click listeners above.
        initValidate();
    }

    /**
     * Gives school, major, entry date and graduation date each their own Validator, holding a
     * single required rule and the default error handler. Each validator is stored in that field's
     * edit-text tag, where code reading the tag can find it. The education level gets no
     * validator.
     */
    private void initValidate() {
        Validator validator;
        validator = new Validator();
        validator.add(Rule.with(mSchool).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mSchool.getEditText().setTag(validator);

        validator = new Validator();
        validator.add(Rule.with(mProfessional).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mProfessional.getEditText().setTag(validator);

        validator = new Validator();
        validator.add(Rule.with(mLLInTime).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mLLInTime.getEditText().setTag(validator);

        validator = new Validator();
        validator.add(Rule.with(mLLOutTime).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mLLOutTime.getEditText().setTag(validator);

        // Links the save button to the same four edit texts through
        // AllEditTextChangeListener.editTextBindButton; the button list holds only the save
        // button.
        AllEditTextChangeListener listener = new AllEditTextChangeListener();

        ArrayList<View> list = new ArrayList<>();
        list.add(mEduExperienceSave);

        listener.editTextBindButton(list,
                mSchool.getEditText(),
                mProfessional.getEditText(),
                mLLInTime.getEditText(),
                mLLOutTime.getEditText());
    }

    /**
     * Factory that attaches an argument bundle carrying no values.
     */
    public static MainResumeAddEduExperienceFragment newInstance() {

        Bundle args = new Bundle();

        MainResumeAddEduExperienceFragment fragment = new MainResumeAddEduExperienceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        // Supplies the content layout in which the bound view ids are looked up.
        return R.layout.resume_add_education_experience_fragment;
    }
}
