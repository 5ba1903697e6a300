/*
 * Lets an enterprise sign up for a job fair. The fair id arrives in the fragment arguments. Jobs
 * are picked in EnterpriseSelectJobsForFairActivity and come back through onActivityResult. The
 * contact person, phone and remark are typed in place. onActivityResult turns the picked jobs into
 * a count plus comma-joined id and name strings, and the enroll button click hands these to the
 * presenter with the typed fields. The progress dialog is shown just before submit and closed in
 * enrollSuccess or enrollFail, and success also finishes the host activity.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.bean.JobInfoSelected;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseSelectJobsForFairActivity;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseEnrollFairContract;
import cn.valnoro.app.enterprise.resume.presenter.EnterpriseEnrollFairPresenter;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

/**
 * 企业报名参加招聘会
 */
public class EnterpriseEnrollFairFragment extends BasePresenterFragment<EnterpriseEnrollFairPresenter> implements EnterpriseEnrollFairContract.View {
    /**
     * Request code given to startActivityForResult for the job picker; the switch in
     * onActivityResult acts only on this code.
     */
    private final static int REQUEST_CODE_JOBS_IDS_AND_NAMES = 0;

    /**
     * 选择职位页面返回的已选择职位
     */
    public static final String EXTRA_SELECT_JOBS = "EXTRA_SELECT_JOBS";
    //选择职位的个数
    private int mJobCount;
    //多个职位名称按英文逗号分隔
    private String mJobNames;
    //多个职位ID按英文逗号分隔
    private String mJobIds;
    @BindView(R.id.select_jobs)
    ResumeSelectItem mSelectJobs;
    @BindView(R.id.contact_person)
    ResumeEditText mContactPerson;
    @BindView(R.id.contact_phone)
    ResumeEditText mContactPhone;
    @BindView(R.id.tv_enroll)
    TextView mTvEnroll;
    @BindView(R.id.edit_remark)
    AppCompatEditText mEtRemark;
    /**
     * Fair id read from the "BUNDLE_FAIRID" argument; it is null if the caller's bundle lacks that
     * key, and it is passed unchanged to the presenter on submit.
     */
    private String mFairId;
    /**
     * Last list returned by the job picker; null until the first result, and passed back to the
     * picker under the "selsetedjobs" key each time the picker is opened.
     */
    ArrayList<JobInfoSelected> selectedJobs;
    /**
     * Progress dialog built once in initWidget; within this class only enrollSuccess and
     * enrollFail dismiss it.
     */
    private ProgressDialog mApplyDialog;


    /**
     * Callers must put the fair id under "BUNDLE_FAIRID" in the bundle, because initArguments
     * reads it from that key.
     */
    public static EnterpriseEnrollFairFragment newInstance(Bundle bundle) {
        EnterpriseEnrollFairFragment fragment = new EnterpriseEnrollFairFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        mFairId = arguments.getString("BUNDLE_FAIRID");
    }

    @Override
    public void setContentType(RequestType contentType) {

    }

    @Override
    protected void initTitleBar(View root) {
        TitleBar titleBar = ButterKnife.findById(root, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setTitle("我要报名");
    }

    @Override
    protected void initInjector() {

        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mApplyDialog = MaterialDialog.getProgressDialog(getActivity(), "正在报名中", false);
        initValidate();
    }

    /**
     * Builds one Validator per contact field: the contact person must be non-empty and at least 2
     * characters long, and the phone must be non-empty and pass the phone rule. Each validator is
     * stored as the tag of the field's inner EditText, with a DefaultValidationListener as its
     * error handler.
     */
    private void initValidate() {
        Validator contactPersonValidator = new Validator();
        contactPersonValidator.add(Rule.with(mContactPerson).required().minLength(2L));
        contactPersonValidator.setErrorHandler(new DefaultValidationListener());
        mContactPerson.getEditText().setTag(contactPersonValidator);

        Validator contactPhoneValidator = new Validator();
        contactPhoneValidator.add(Rule.with(mContactPhone).required().phone());
        contactPhoneValidator.setErrorHandler(new DefaultValidationListener());
        mContactPhone.getEditText().setTag(contactPhoneValidator);
        // The listener ties the enroll button to both inner EditTexts; updateStyle is called once
        // right after binding, before any text change has happened.
        AllEditTextChangeListener changeTextListener = new AllEditTextChangeListener();
        //报名按钮的状态随联系人和联系电话输入框更新
        ArrayList<View> viewsForButton = new ArrayList<View>();
        viewsForButton.add(mTvEnroll);
        changeTextListener.editTextBindButton(
                viewsForButton, mContactPerson.getEditText(), mContactPhone.getEditText());
        changeTextListener.updateStyle();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the job picker with the current selection, which is null before the first pick;
        // the picker's answer returns in onActivityResult with REQUEST_CODE_JOBS_IDS_AND_NAMES.
        mSelectJobs.getEditText().setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                Intent intent = new Intent(getActivity(), EnterpriseSelectJobsForFairActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selsetedjobs", selectedJobs);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_JOBS_IDS_AND_NAMES);
            }
        });
        mTvEnroll.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                // mJobCount is set only in onActivityResult, so it stays 0 until jobs are picked
                // and goes back to 0 if the picker returns an empty list; in both cases nothing is
                // submitted.
                if (mJobCount == 0) {
                    ToastHelper.show("选择职位数必须大于0");
                    return;
                }
                // The dialog goes up before the request, and the person and phone are sent as
                // typed, with the remark taken straight from mEtRemark.
                mApplyDialog.show();
                mPresenter.submit(mFairId, mJobNames, mJobIds, mContactPerson.getEditTextString(), mContactPhone.getEditTextString(), mEtRemark.getText().toString());
            }
        });
    }

    /**
     * Shows the count as "已选择(n)" with only the digits coloured. For size 3 the text is "已选择(3)",
     * '(' is at index 3, and the span runs from 4 up to the ')' at 5, which covers just "3". For
     * size 12 it covers 4 to 6, which is "12". Size 0 returns early and leaves the label as it
     * was.
     */
    @Override
    public void setSelectedJobs(int size) {
        if (size == 0) {
            return;
        }
        String hasSelect = "已选择(" + size + ")";
        SpannableString ss = new SpannableString(hasSelect);
        // EXCLUSIVE_INCLUSIVE means text inserted right after the digits also takes the colour,
        // while text inserted before them does not.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f02a4b")), hasSelect.indexOf("(") + 1, hasSelect.indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mSelectJobs.setText(ss);
    }

    @Override
    public void enrollSuccess() {
        // On success the dialog is closed and the host activity is finished, which leaves the
        // enroll screen.
        mApplyDialog.dismiss();
        ToastHelper.show("报名成功");
        getActivity().finish();
    }

    @Override
    public void enrollFail(String msg) {
        // On failure the screen stays open with the entered values; only the dialog is closed and
        // msg is shown as given.
        mApplyDialog.dismiss();
        ToastHelper.show(msg);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_enroll_fair;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns early, so the previous selection, count and joined
        // strings are kept.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_CODE_JOBS_IDS_AND_NAMES:
                // The picker puts its list under EXTRA_SELECT_JOBS; the cast is unchecked, so that
                // extra must hold an ArrayList of JobInfoSelected.
                Bundle extras = data.getExtras();
                selectedJobs = (ArrayList<JobInfoSelected>) extras.getSerializable(EXTRA_SELECT_JOBS);
                setSelectedJobs(selectedJobs.size());
                // Joins ids and names with commas by appending one after each item and then
                // removing the last character. For example, jobs (12, "Cook") and (15, "Driver")
                // give "12,15" and "Cook,Driver". An empty list leaves both builders empty, so the
                // length checks skip the trim and both strings become empty.
                StringBuilder jobIdsBuilder = new StringBuilder();
                StringBuilder jobNamesBuilder = new StringBuilder();
                for (JobInfoSelected job : selectedJobs) {
                    jobIdsBuilder.append(job.getId() + ",");
                    jobNamesBuilder.append(job.getName() + ",");
                }
                if (jobIdsBuilder.length() > 0) {
                    jobIdsBuilder.deleteCharAt(jobIdsBuilder.length() - 1);
                }
                if (jobNamesBuilder.length() > 0) {
                    jobNamesBuilder.deleteCharAt(jobNamesBuilder.length() - 1);
                }
                // Count, ids and names are replaced together so that all three match the same
                // selection at the next submit.
                mJobCount = selectedJobs.size();
                mJobIds = jobIdsBuilder.toString();
                mJobNames = jobNamesBuilder.toString();

        }

    }
}
