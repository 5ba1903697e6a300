/*
 * Collects the details of an interview invitation for one resume and forwards them to a
 * confirmation screen. The job comes from SelectJobForInterviewActivity and the time from a
 * date-time picker. Place, phone and contact default from the saved enterprise account, and job
 * and time from the last invite. The contact fields are validated and tied to the enroll button.
 * Pressing it checks job and time, saves them, fills a string template and starts
 * InviteInterviewConfirmInfoActivity. A RESULT_OK return from that screen closes the host
 * activity.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseTitleFragment;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.enterprise.resume.activity.InviteInterviewConfirmInfoActivity;
import cn.valnoro.app.enterprise.resume.activity.SelectJobForInterviewActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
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
import cn.valnoro.app.widget.toast.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InviteInterviewFragment extends BaseTitleFragment {
    @BindView(R.id.rsi_select_jobs)
    ResumeSelectItem mRsiSelectJobs;
    @BindView(R.id.rsi_select_time)
    ResumeSelectItem mRsiSelectTime;

    @BindView(R.id.ret_interview_place)
    ResumeEditText mRetInterviewPlace;
    @BindView(R.id.ret_contact_phone)
    ResumeEditText mRetContactPhone;
    @BindView(R.id.ret_contact_man)
    ResumeEditText mRetContactMan;

    @BindView(R.id.tv_enroll)
    TextView mTvEnroll;

    /**
     * The resume passed under BUNDLE_RESUME; only its id goes on to the confirmation screen.
     */
    private ProfessionalDetail mResume;

    /**
     * Request codes that let onActivityResult tell the job picker apart from the confirmation
     * screen.
     */
    private final static int REQUEST_JOB = 0;
    private final static int REQUEST_INVITE_SUCCESS = 1;

    /**
     * Extra key under which the job picker returns the chosen JobInfo.
     */
    public final static String BUNDLE_JOB = "BUNDLE_JOB";

    /**
     * Set only when a job is chosen through REQUEST_JOB; sent on as BUNDLE_JOBID.
     */
    private String mJobId;


    public InviteInterviewFragment() {
    }

    public static InviteInterviewFragment newInstance(Bundle bundle) {
        InviteInterviewFragment fragment = new InviteInterviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // The cast expects a whole ProfessionalDetail here, while jumpToConfirmInfo reuses the
        // same key in its outgoing bundle for just the id string.
        mResume = (ProfessionalDetail) bundle.getSerializable("BUNDLE_RESUME");
    }

    @Override
    protected void initTitleBar(View rootView) {
        TitleBar titleBar = ButterKnife.findById(rootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the host activity without a result.
                getActivity().finish();
            }
        });
        titleBar.setTitle("邀请面试详情");
        titleBar.setActionTextColor(ContextCompat.getColor(getContext(),R.color.white));


    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Validation is wired here, once the bound views exist.
        initValidate();
    }

    @Override
    protected void initData() {
        super.initData();
        // Job and time start from the last saved invite; place, contact name and phone come from
        // the account.
        EnterpriseAccount enterpriseAccount = EnterpriseAccountHelper.getAccountInfo();
        mRsiSelectJobs.setText(EnterpriseAccountHelper.getPreviousInviteJob());
        mRsiSelectTime.setText(EnterpriseAccountHelper.getPreviousInviteTime());
        mRetInterviewPlace.setText(enterpriseAccount.getAddress());
        mRetContactMan.setText(enterpriseAccount.getContactManName());
        mRetContactPhone.setText(enterpriseAccount.getContactManPhone());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These listeners on the inner EditTexts make tapping the field itself open the job picker
        // or the time picker, like the @OnClick on the outer item.
        mRsiSelectJobs.getEditText().setOnClickListener(view -> startActivityForResult(new Intent
                (getActivity(), SelectJobForInterviewActivity.class), REQUEST_JOB));
        mRsiSelectTime.getEditText().setOnClickListener(view -> selectInterviewTime());
    }


    @OnClick({R.id.rsi_select_time, R.id.rsi_select_jobs, R.id.etnsi_interview_place, R.id.etnsi_contact_phone, R.id
            .etnsi_contact_man, R.id
            .tv_enroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rsi_select_jobs:
                startActivityForResult(new Intent(getActivity(), SelectJobForInterviewActivity.class), REQUEST_JOB);
                break;
            case R.id.rsi_select_time:
                selectInterviewTime();
                break;
            case R.id.tv_enroll:
                jumpToConfirmInfo();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result from either request is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_JOB) {
            Bundle bundle = data.getExtras();
            // The picker must return a JobInfo under BUNDLE_JOB; its name fills the field and its
            // id is kept for the confirmation.
            JobInfo job = (JobInfo) bundle.getSerializable(BUNDLE_JOB);
            mRsiSelectJobs.setText(job.getName());
            mJobId = job.getId();
        }
        if (requestCode == REQUEST_INVITE_SUCCESS) {
            //邀请发送成功，关闭该Activity
            getActivity().finish();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_invite_interview_detail;
    }


    /**
     * 选择面试时间
     */
    private void selectInterviewTime() {
        // The picker covers year through minute, opens at the current time and accepts nothing
        // earlier than now; the upper bound is now plus a fixed offset.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择面试时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 1576800000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setWheelItemTextSize(16)
                .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen millis are formatted in the default time zone as yyyy-MM-dd
                        // HH:mm:ss, a 24-hour time with seconds, and jumpToConfirmInfo later reads
                        // this text.
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = sdf.format(date);
                        mRsiSelectTime.setText(time);

                    }
                }).build();
        mDialogYearMonthDay.show(getChildFragmentManager(), "TIME");
    }

    /**
     * edittext的判断
     */
    private void initValidate() {
        Validator contactManValidator = new Validator();
        // The contact name is required and needs at least two characters; the validator is kept
        // only as the EditText's tag, with DefaultValidationListener handling errors.
        contactManValidator.add(Rule.with(mRetContactMan).required().minLength(2L));
        contactManValidator.setErrorHandler(new DefaultValidationListener());
        mRetContactMan.getEditText().setTag(contactManValidator);
        Validator contactPhoneValidator = new Validator();
        // The contact phone must be present and pass the phone rule.
        contactPhoneValidator.add(Rule.with(mRetContactPhone).required().phone());
        contactPhoneValidator.setErrorHandler(new DefaultValidationListener());
        mRetContactPhone.getEditText().setTag(contactPhoneValidator);
        //mTvEnroll设置可用状态
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mTvEnroll);
        // Ties mTvEnroll's state to the contact name and phone fields only; job and time are
        // checked separately in jumpToConfirmInfo.
        allEditTextChangeListener.editTextBindButton(views, mRetContactMan.getEditText(), mRetContactPhone.getEditText
                ());
        // Applies the binding once right away, before any text change.
        allEditTextChangeListener.updateStyle();

    }

    private void jumpToConfirmInfo() {
        // Job and time are checked here because the enroll button does not track them; if either
        // is empty, a toast is shown and nothing else happens.
        if (TextUtils.isEmpty(mRsiSelectJobs.getEditTextString())) {
            ToastHelper.show("职位不能为空");
            return;
        }
        if (TextUtils.isEmpty(mRsiSelectTime.getEditTextString())) {
            ToastHelper.show("面试时间不能为空");
            return;
        }
        // Job text and time are saved before navigating, so they are kept even if the confirmation
        // is cancelled.
        EnterpriseAccountHelper.saveInviteInfo(mRsiSelectJobs.getEditTextString(),mRsiSelectTime.getEditTextString());
        // Template arguments in order: job, time, place, phone, contact name.
        String content = String.format(getStringRes(R.string.invite_interview_content_template), mRsiSelectJobs
                .getEditTextString(), mRsiSelectTime.getEditTextString(), mRetInterviewPlace.getEditTextString(),
                mRetContactPhone.getEditTextString(), mRetContactMan.getEditTextString());
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONTENT", content);
        bundle.putString("BUNDLE_RESUME", mResume.getId());
        bundle.putString("BUNDLE_JOBID", mJobId);
        Intent intent = new Intent(getActivity(), InviteInterviewConfirmInfoActivity.class);
        intent.putExtras(bundle);
        // Started for REQUEST_INVITE_SUCCESS, so a RESULT_OK return closes this screen too.
        startActivityForResult(intent, REQUEST_INVITE_SUCCESS);
    }


}
