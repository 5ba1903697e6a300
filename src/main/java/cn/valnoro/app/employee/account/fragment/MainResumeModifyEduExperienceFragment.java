/*
 * Edits one education entry of a résumé. initArguments takes an EduExperience from the arguments,
 * and initWidget fills the form from it. The pickers opened in initListener write each choice both
 * to the form and straight into that same object. Save copies the two typed fields in as well and
 * returns the object to the hosting activity, while delete returns only a result code. Every
 * handler dereferences mEduExperience, so initArguments must have set it before initWidget runs or
 * any click arrives.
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
import cn.valnoro.app.employee.account.activity.MainResumeModifyEduExperienceActivity;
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

public class MainResumeModifyEduExperienceFragment extends BaseTitleFragment{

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

     @BindView(R.id.edu_experience_delete)
     TextView mEduExperienceDelete;

     /**
      * Each click builds a fresh dialog, so these fields only hold the most recently opened one.
      */
     TimePickerDialog mInTimeDialog,mOutTimeDialog;
     DataInfoPickerDialog mEducationPickerDialog;

     /**
      * The one object all handlers share: picker callbacks write dates and the education level
      * into it as soon as they are chosen, and save adds the school and major.
      */
     private EduExperience mEduExperience;
     /**
      * Read once when the fragment instance is created; initWidget uses it to turn the stored
      * education level id into its display name.
      */
     ArrayList<DataInfo> mResumeDamandEducation = ConstantProvider.getDamandEducation();

     /**
      * The arguments must carry a Serializable EduExperience under "eduexperience". Without it,
      * initArguments stores null and initWidget fails on the first getter.
      */
     public static MainResumeModifyEduExperienceFragment newInstance(Bundle args) {
          MainResumeModifyEduExperienceFragment fragment = new MainResumeModifyEduExperienceFragment();
          fragment.setArguments(args);
          return fragment;
     }

     @Override
     protected void initArguments(Bundle arguments) {
          super.initArguments(arguments);
          // The same key is used by the save handler, so the caller reads the edited entry back
          // under the name it sent it.
          mEduExperience = (EduExperience) arguments.getSerializable("eduexperience");
     }

     @Override
     protected void initTitleBar(View rootView) {
          TitleBar titleBar = ButterKnife.findById(rootView,R.id.title_bar);
          titleBar.setLeftImageResource(R.drawable.ic_header_back);
          titleBar.setLeftClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // No setResult call comes first here, so the activity finishes with its
                    // default result (RESULT_CANCELED unless something else set it) and the caller
                    // receives no entry.
                    getActivity().finish();
               }
          });
          titleBar.setTitle("修改教育经历");
     }

     @Override
     protected void initWidget(View parent) {
          super.initWidget(parent);
          mSchool.setText(mEduExperience.getEduSchool());
          mProfessional.setText(mEduExperience.getEduProfessional());
          // Linear search by id. If no entry matches, the education item keeps its layout text. If
          // several match, the last match wins.
          for (DataInfo dataInfo : mResumeDamandEducation) {
               if (dataInfo.getId().equals(mEduExperience.getEduLevelValue())){
                    mLLEducation.setText(dataInfo.getName());
               }
          }
          // The dates are shown exactly as stored, with no parsing or reformatting.
          mLLInTime.setText(mEduExperience.getEduinTime());
          mLLOutTime.setText(mEduExperience.getEduoutTime());
     }

     @Override
     protected void initListener() {
          super.initListener();

          mLLInTime.getEditText().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    mInTimeDialog = new TimePickerDialog.Builder()
                            .setType(Type.YEAR_MONTH_DAY)
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("请选择入学时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setMinMillseconds(System.currentTimeMillis() - (long) 365*24*60*60*1000*50)
                            .setMaxMillseconds(System.currentTimeMillis())
                            .setCurrentMillseconds(DateHelper.getTimeStamp(mEduExperience.getEduinTime()))
                            .setWheelItemTextSize(16)
                            .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                            .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                            .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                            .setCallBack(new OnDateSetListener() {
                                 @Override
                                 public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                      Date date = new Date(millseconds);
                                      // For example, a pick of 1 September 2015 becomes
                                      // "2015/09/01", the same string that is stored and later
                                      // shown by initWidget.
                                      SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                                      String dateStartString = sdf.format(date);
                                      mLLInTime.setText(dateStartString);
                                      // Writing to the object here, not only to the view, is what
                                      // carries the date into the save result.
                                      mEduExperience.setEduinTime(dateStartString);
                                 }
                            }).build();
                    mInTimeDialog.show(getChildFragmentManager(), "TIME");
               }
          });

          mLLOutTime.getEditText().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    mOutTimeDialog = new TimePickerDialog.Builder()
                            .setType(Type.YEAR_MONTH_DAY)
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("请选择毕业时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setMinMillseconds(System.currentTimeMillis() - (long) 365*24*60*60*1000*50)
                            .setMaxMillseconds(System.currentTimeMillis() + (long) 365*24*60*60*1000*10)
                            .setCurrentMillseconds(DateHelper.getTimeStamp(mEduExperience.getEduoutTime()))
                            .setWheelItemTextSize(16)
                            .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                            .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                            .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                            .setNow(true)
                            .setCallBack(new OnDateSetListener() {
                                 @Override
                                 public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                      // A timestamp of 0 is not formatted as a date; it is stored
                                      // and shown as the literal text "至今" instead, so the stored
                                      // end date may be that text rather than yyyy/MM/dd.
                                      if (millseconds == 0){
                                           mLLOutTime.setText("至今");
                                           mEduExperience.setEduoutTime("至今");
                                      }else{
                                           Date date = new Date(millseconds);
                                           SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                                           String dateEndString = sdf.format(date);
                                           mLLOutTime.setText(dateEndString);
                                           mEduExperience.setEduoutTime(dateEndString);
                                      }
                                 }
                            }).build();
                    mOutTimeDialog.show(getChildFragmentManager(), "TIME");
               }
          });

          mLLEducation.getEditText().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // The current selection is found by the stored level id, and the choices come
                    // from a fresh ConstantProvider.getDamandEducation() call rather than the
                    // mResumeDamandEducation field.
                    mEducationPickerDialog = new DataInfoPickerDialog.Builder()
                            .setCancelString("取消")
                            .setSureString("确定")
                            .setTitleString("请选择学历")
                            .setWheelItemTextSize(16)
                            .setDataInfos(ConstantProvider.getDamandEducation())
                            .setCurrentDataInfo(mEduExperience.getEduLevelValue())
                            .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                            .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                            .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                            .setCallBack(new OnDataInfoSetListener() {
                                 @Override
                                 public void onDateSet(DataInfoPickerDialog dataInfoPickerDialog, DataInfo dataInfo) {
                                      mLLEducation.setText(dataInfo.getName());
                                      // Only the id goes into the object; the name is just for
                                      // display and is looked up again by id in initWidget.
                                      mEduExperience.setEduLevelValue(dataInfo.getId());
                                 }
                            }).build();
                    mEducationPickerDialog.show(getChildFragmentManager(), "EDUCATION");
               }
          });

          mEduExperienceSave.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Only the two free-text fields are copied at save time, because the dates and
                    // level were already written by the picker callbacks.
                    mEduExperience.setEduSchool(mSchool.getEditTextString());
                    mEduExperience.setEduProfessional(mProfessional.getEditTextString());
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("eduexperience", mEduExperience);
                    intent.putExtras(bundle);
                    // Save finishes with RESULT_MODIFY_EDU_EXPERIENCE and the whole edited object
                    // in the extras.
                    getActivity().setResult(MainResumeModifyEduExperienceActivity.RESULT_MODIFY_EDU_EXPERIENCE, intent);
                    getActivity().finish();
               }
          });

          mEduExperienceDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // Delete sends only a result code with no intent; the caller must know from
                    // its own state which entry to remove.
                    getActivity().setResult(MainResumeModifyEduExperienceActivity.RESULT_DELETE_EDU_EXPERIENCE);
                    getActivity().finish();
               }
          });

          // Runs last, after every click listener is attached.
          initValidator();
     }

     private void initValidator(){
          // Each of the five inputs gets its own Validator with one required rule and a
          // DefaultValidationListener as its error handler.
          Validator schoolValidator = new Validator();
          schoolValidator.add(Rule.with(mSchool,"学校名称").required());
          schoolValidator.setErrorHandler(new DefaultValidationListener());
          // The validator is stored as the edit text's tag, replacing any tag already set; nothing
          // here reads it back.
          mSchool.getEditText().setTag(schoolValidator);

          Validator professionalValidator = new Validator();
          professionalValidator.add(Rule.with(mProfessional,"专业").required());
          professionalValidator.setErrorHandler(new DefaultValidationListener());
          mProfessional.getEditText().setTag(professionalValidator);

          Validator inTimeValidator = new Validator();
          inTimeValidator.add(Rule.with(mLLInTime).required());
          inTimeValidator.setErrorHandler(new DefaultValidationListener());
          mLLInTime.getEditText().setTag(inTimeValidator);

          Validator outTimeValidator = new Validator();
          outTimeValidator.add(Rule.with(mLLOutTime).required());
          outTimeValidator.setErrorHandler(new DefaultValidationListener());
          mLLOutTime.getEditText().setTag(outTimeValidator);

          Validator educationValidator = new Validator();
          educationValidator.add(Rule.with(mLLEducation).required());
          educationValidator.setErrorHandler(new DefaultValidationListener());
          mLLEducation.getEditText().setTag(educationValidator);

          AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
          ArrayList<View> list = new ArrayList<>();
          list.add(mEduExperienceSave);
          // The save button is registered as the single view driven by changes to all five edit
          // texts, including the three filled only by pickers.
          allEditTextChangeListener.editTextBindButton(list,mSchool.getEditText(),mProfessional.getEditText(),mLLEducation.getEditText(),mLLInTime.getEditText(),mLLOutTime.getEditText());
          // Called once right after binding so that the prefilled values from initWidget set the
          // button's style before any text change happens.
          allEditTextChangeListener.updateStyle();
     }

     @Override
     protected int getContentLayoutId() {
          // This layout must contain every view id that the binding class requires, or binding
          // throws.
          return R.layout.resume_modify_education_experience_fragment;
     }
}
