/*
 * Lets an enterprise user edit an existing job posting: it reads the posting id from the
 * arguments, asks the presenter for the record, fills a form from it and sends the edited record
 * back as JSON. Data arrives in getJobInfoSuccess, which keeps the record in mRecruit, fills each
 * widget and attaches a Validator to it. The picker dialogs and the two result-returning
 * activities then write their choices straight into mRecruit, while modifyJobInfo copies the typed
 * fields in just before sending. mRecruit is null until getJobInfoSuccess runs, so the click
 * handlers and modifyJobInfo depend on the detail request having succeeded first. Leaving through
 * the title bar back arrow or a key forwarded by the activity goes through a save-or-discard
 * prompt.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.ConstantProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.data.bean.JobCategory;
import cn.valnoro.app.data.bean.Recruit;
import cn.valnoro.app.data.callback.GsonConvert;
import cn.valnoro.app.employee.nearby.map.GPSUtil;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitModifyActivity;
import cn.valnoro.app.enterprise.recruit.activity.ResumeIntentJobActivity;
import cn.valnoro.app.enterprise.recruit.contract.RecruitModifyContract;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitModifyPresenter;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.TextViewHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginAutoCompleteEdit;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.material.listener.OnClickBottomListener;
import cn.valnoro.app.widget.dialog.resume.CityInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.DataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.listener.OnDataInfoSetListener;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改职位的Fragment
 *
 */

public class RecruitModifyFragment extends BasePresenterFragment<RecruitModifyPresenter> implements RecruitModifyContract.View {

    /**
     * Kept in a field so that onDestroy can unregister the same instance that initWidget
     * registered with the host activity.
     */
    private RecruitModifyActivity.MyOnKeyDownListener myOnKeyDownListener;

    @BindView(R.id.recruit_jobname)
    ResumeEditText mJobName;

    @BindView(R.id.recruit_jobarea)
    ResumeSelectItem mArea;

    @BindView(R.id.recruit_jobnature)
    ResumeSelectItem mJobNature;

    @BindView(R.id.recruit_jobcategory)
    ResumeSelectItem mJobCategory;


    @BindView(R.id.recruit_department)
    ResumeEditText mDepartement;

    @BindView(R.id.recruit_payway)
    ResumeSelectItem mPayWay;

    @BindView(R.id.recruit_recruitcount)
    ResumeEditText mRecruitCount;

    /**
     * One error label serves both pay fields, so whichever pay validator reports last decides
     * whether it is shown and what it says.
     */
    @BindView(R.id.pay_error_msg)
    TextView mPayErrorMsg;

    /**
     * Error label driven only by the address validator's handler in getJobInfoSuccess.
     */
    @BindView(R.id.address_error_msg)
    TextView mAddressErrorMsg;


    @BindView(R.id.recruit_welfare)
    ResumeSelectItem mWelfare;

    @BindView(R.id.recruit_contactpeople)
    ResumeEditText mContactPeople;

    @BindView(R.id.recruit_contactphone)
    ResumeEditText mPhone;

    @BindView(R.id.recruit_companyaddress)
    EditText mAddress;

    @BindView(R.id.recruit_jobdescribe)
    EditText mJobDescribe;

    /**
     * The pay bounds are bound as whole edit widgets, not wrappers with getEditText(). Their
     * validators are therefore tagged on the widgets themselves, and modifyJobInfo reads their
     * text directly for Integer.valueOf.
     */
    @BindView(R.id.recruit_minpay)
    LoginAutoCompleteEdit mMinPay;

    @BindView(R.id.recruit_maxpay)
    LoginAutoCompleteEdit mMaxPay;

    /**
     * In-form save button. Its enabled state, shared with the title bar action, is driven by
     * AllEditTextChangeListener. ReturnDialog reads that state as its fill check.
     */
    @BindView(R.id.recruit_modify)
    TextView mRecruitModify;

    /**
     * Shows the coordinates of mRecruit's map location. The address watcher treats an empty label
     * as "no location chosen yet".
     */
    @BindView(R.id.tv_location_msg)
    TextView mTvLocationMsg;

    /**
     * Character counter under the job description, refreshed by the description watcher set in
     * initListener.
     */
    @BindView(R.id.currentLength)
    TextView mCurrentLength;

    @BindView(R.id.change_location)
    ImageView mChangeLocation;

    /**
     * The title bar 保存 action created in initTitleBar. It is disabled there and is passed to
     * AllEditTextChangeListener once the form is filled.
     */
    private TextView mIconSend;

    /**
     * Option lists for the nature, pay way and welfare pickers. They are built once, when the
     * fragment object is created, and every dialog opened from initListener reuses them.
     */
    ArrayList<DataInfo> mJobNatures = ConstantProvider.getJobNature();
    ArrayList<DataInfo> mPayWays = ConstantProvider.getJobPayWay();
    ArrayList<DataInfo> mWelfares = ConstantProvider.getWelfare();

    /**
     * Each click rebuilds its picker dialog, so these fields only hold the most recently shown
     * instance.
     */
    DataInfoPickerDialog mPayWayDialog;
    DataInfoPickerDialog mJobNatureDialog;
    MutilateDataInfoPickerDialog mWelfareDialog;

    /**
     * Holds whichever CustomDialog was built last: either the exit prompt from ReturnDialog or the
     * location prompt from showLocation. The dismiss calls in the callbacks and in
     * onActivityResult act on that latest one.
     */
    private CustomDialog mCustomDialog;

    /**
     * The posting being edited. getJobInfoSuccess sets it, the pickers and activity results change
     * it in place, and modifyJobInfo completes it before it is serialised.
     */
    private Recruit mRecruit;
    /**
     * Read from the "recruitId" argument and used only in initData to request the record.
     */
    private String mRecruitId;

    /**
     * The bundle is attached unchanged; initArguments expects it to carry a "recruitId" string.
     */
    public static RecruitModifyFragment newInstance(Bundle args) {

        RecruitModifyFragment fragment = new RecruitModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // A bundle without this key leaves mRecruitId null, and that null is then passed as is to
        // getRecruitDetail.
        mRecruitId = arguments.getString("recruitId");
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        // The back arrow does not close the screen itself; it opens the save-or-discard prompt.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReturnDialog();
            }
        });
        titleBar.setTitle("修改职位");
        // The view returned by addAction is cast to TextView so that its enabled state and text
        // colour can be changed here and by the later binding.
        mIconSend = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {

            @Override
            public void performAction(View view) {

                modifyJobInfo();
            }
        });
        // Starts disabled. The colour state list follows the enabled flag, so the action looks
        // inactive until getJobInfoSuccess binds it to the filled fields.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The cast below assumes the host is RecruitModifyActivity. Returning true reports any key
        // the activity forwards as handled, after the exit prompt has been opened.
        myOnKeyDownListener = new RecruitModifyActivity.MyOnKeyDownListener() {
            @Override
            public boolean onKeyDown(KeyEvent event) {
                ReturnDialog();
                return true;
            }
        };

        ((RecruitModifyActivity) getActivity()).registerMyOnKeyDownListener(myOnKeyDownListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // The only request for the record. The presenter answers through getJobInfoSuccess, which
        // fills the form and sets mRecruit.
        mPresenter.getRecruitDetail(mRecruitId);
    }

    @Override
    public void onDestroy() {
        // Removes the callback registered in initWidget, so the activity stops forwarding keys to
        // a destroyed fragment.
        super.onDestroy();
        ((RecruitModifyActivity) getActivity()).unregisterMyOnKeyDownListener(myOnKeyDownListener);
    }

    @Override
    public void modifyJobInfoSuccess() {
        // Presenter callback after a successful save. Finishing the host activity here also
        // completes the 保存并退出 path of ReturnDialog, which does not close the screen itself.
        ToastHelper.show("修改成功");
        SystemHelper.hideSoftKeyboard(getActivity());
        getActivity().finish();
    }

    private void ReturnDialog() {
        // Exit prompt. 保存并退出 saves only when the fill check passes; otherwise it reports empty
        // fields and keeps the user on screen. 不保存 closes without sending anything.
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("不保存")
                .setSureString("保存并退出")
                .setDialogText("是否保存已经修改的职位信息？")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // mRecruitModify shares its enabled state with the save action through
                        // AllEditTextChangeListener. Its enabled flag is therefore used as the
                        // test that every bound field is filled.
                        if (mRecruitModify.isEnabled()) {
                            // The screen is not closed here; modifyJobInfoSuccess finishes the
                            // activity once the presenter reports success.
                            modifyJobInfo();
                        } else {
                            ToastHelper.show("字段不能为空");
                            mCustomDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Discards the edits, including choices the pickers already wrote into
                        // mRecruit, since nothing is sent.
                        getActivity().finish();
                    }
                })
                .build();
        mCustomDialog.show(getChildFragmentManager(), "RECRUIT_MODIFY");
    }

    @Override
    public void getJobInfoSuccess(Recruit info) {
        // Each block below fills one widget from the record and attaches a required-field
        // Validator. The validator is stored as the tag of the same EditText that is later bound
        // to the save buttons.
        mRecruit = info;

        //职位名
        mJobName.setText(mRecruit.getName());
        Validator nameEmptyValidator = new Validator();
        nameEmptyValidator.add(Rule.with(mJobName).required());
        nameEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobName.getEditText().setTag(nameEmptyValidator);
        //区域
        mArea.setText(AreaProvider.getCityName(mRecruit.getWorkAreaId()) + mRecruit.getWorkAreaName());
        // The area text shown on load is the city name looked up from the district id followed by
        // the stored area name, with no separator. The area picker later writes "city district"
        // with a space.
        Validator areaEmptyValidator = new Validator();
        areaEmptyValidator.add(Rule.with(mArea).required());
        areaEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mArea.getEditText().setTag(areaEmptyValidator);
        //工作性质
        ArrayList<DataInfo> jobNature = ConstantProvider.getJobNature();
        // Maps the stored nature id to its display name. The loop does not stop at a match, so the
        // last matching entry wins. With no match the field is left as it was and is judged by its
        // required rule.
        for (DataInfo item : jobNature) {
            if (item.getId().equals(mRecruit.getNature())) {
                mJobNature.setText(item.getName());
            }
        }
        Validator jobnatureEmptyValidator = new Validator();
        jobnatureEmptyValidator.add(Rule.with(mJobNature).required());
        jobnatureEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobNature.getEditText().setTag(jobnatureEmptyValidator);
        //职位类型
        mJobCategory.setText(mRecruit.getJobTypeName());
        Validator jobcategoryEmptyValidator = new Validator();
        jobcategoryEmptyValidator.add(Rule.with(mJobCategory).required());
        jobcategoryEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobCategory.getEditText().setTag(jobcategoryEmptyValidator);
        //部门名字
        mDepartement.setText(mRecruit.getDepartment());
        Validator departmentEmptyValidator = new Validator();
        departmentEmptyValidator.add(Rule.with(mDepartement).required());
        departmentEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mDepartement.getEditText().setTag(departmentEmptyValidator);
        //招聘人数
        mRecruitCount.setText(String.valueOf(mRecruit.getRecruitingCount()));
        // The count is an int, so the field always receives digits here, "0" included.
        // modifyJobInfo parses it back with Integer.valueOf.
        Validator recruitCountEmptyValidator = new Validator();
        recruitCountEmptyValidator.add(Rule.with(mRecruitCount).required());
        recruitCountEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mRecruitCount.getEditText().setTag(recruitCountEmptyValidator);
        //计薪方式
        ArrayList<DataInfo> jobPayWay = ConstantProvider.getJobPayWay();
        // Same id-to-name lookup as for work nature, run against the pay way list.
        for (DataInfo item : jobPayWay) {
            if (item.getId().equals(mRecruit.getPayWay())) {
                mPayWay.setText(item.getName());
            }
        }
        Validator payWayEmptyValidator = new Validator();
        payWayEmptyValidator.add(Rule.with(mPayWay).required());
        payWayEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mPayWay.getEditText().setTag(payWayEmptyValidator);
        //最小工资
        mMinPay.setText(String.valueOf(mRecruit.getPayMin()));
        final Validator payminEmptyValidator = new Validator();
        payminEmptyValidator.add(Rule.with(mMinPay).required());
        // Replaces the default handler so that messages go to the shared mPayErrorMsg label.
        // Unlike the address handler, it does not call super.
        payminEmptyValidator.setErrorHandler(new DefaultValidationListener() {

            @Override
            public void onValid(List<Rule> violatedRules) {
                mPayErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
                // Messages of each error are appended key by key, and the loop breaks at the first
                // non-empty one, so the label shows the first non-empty message of that error.
                // Example: messages {a:"", b:"X"} give "X". With several errors, the last one that
                // has a message sets the text.
                for (ValidationError error : errors) {
                    String message = "";
                    for (String key : error.errorMessages().keySet()) {
                        message += error.errorMessages().get(key);
                        if (!"".equals(message)) {
                            mPayErrorMsg.setVisibility(View.VISIBLE);
                            mPayErrorMsg.setText(message);
                            break;
                        }
                    }
                }
            }
        });
        // Tagged on mMinPay itself, matching how the pay widgets are bound.
        mMinPay.setTag(payminEmptyValidator);
        //最大工资
        mMaxPay.setText(String.valueOf(mRecruit.getPayMax()));
        final Validator paymaxEmptyValidator = new Validator();
        // Max pay must be present and must pass greater(mMinPay), so a maximum below the minimum
        // is reported on mPayErrorMsg. A later valid result from either pay validator hides that
        // label again.
        paymaxEmptyValidator.add(Rule.with(mMaxPay).required().greater(mMinPay));
        paymaxEmptyValidator.setErrorHandler(new DefaultValidationListener() {

            @Override
            public void onValid(List<Rule> violatedRules) {
                mPayErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    String message = "";
                    for (String key : error.errorMessages().keySet()) {
                        message += error.errorMessages().get(key);
                        if (!"".equals(message)) {
                            mPayErrorMsg.setVisibility(View.VISIBLE);
                            mPayErrorMsg.setText(message);
                            break;
                        }
                    }
                }
            }
        });
        mMaxPay.setTag(paymaxEmptyValidator);
        // Re-runs the max-pay check on each edit, so the greater-than rule is checked as the user
        // types. Editing only the minimum does not trigger this watcher.
        mMaxPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While max pay is empty this watcher skips validation, so clearing the field
                // shows no pay message from here.
                if (!mMaxPay.getText().toString().isEmpty()) {
                    paymaxEmptyValidator.validate(true);
                }
            }
        });
        //福利
        if (!mRecruit.getWelfare().isEmpty()) {
            // Turns the stored comma-separated welfare ids into names joined by 、. Example: ids
            // "2,5" whose names are A and B give "A、B". The separator depends on the position i in
            // the id list, and an id with no matching entry adds nothing. An empty welfare string
            // leaves the field untouched.
            StringBuilder sb1 = new StringBuilder();
            String[] split = mRecruit.getWelfare().split(",");
            for (int i = 0; i < split.length; i++) {
                ArrayList<DataInfo> welfare = ConstantProvider.getWelfare();
                for (DataInfo item : welfare) {
                    if (split[i].equals(item.getId())) {
                        if (i == 0) {
                            sb1.append(item.getName());
                        } else {
                            sb1.append("、").append(item.getName());
                        }
                    }
                }
            }
            mWelfare.setText(sb1.toString());
        }
        Validator welfareEmptyValidator = new Validator();
        welfareEmptyValidator.add(Rule.with(mWelfare).required());
        welfareEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mWelfare.getEditText().setTag(welfareEmptyValidator);

        //联系人
        mContactPeople.setText(mRecruit.getContactManName());
        Validator contactpeopleEmptyValidator = new Validator();
        contactpeopleEmptyValidator.add(Rule.with(mContactPeople).required());
        contactpeopleEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mContactPeople.getEditText().setTag(contactpeopleEmptyValidator);
        //电话号码
        mPhone.setText(mRecruit.getContactManPhone());
        Validator phoneEmptyValidator = new Validator();
        phoneEmptyValidator.add(Rule.with(mPhone).required());
        phoneEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mPhone.getEditText().setTag(phoneEmptyValidator);
        //地址
        mAddress.setText(mRecruit.getWorkAddress());
        // mapLocation is a comma-separated pair. Index 0 is labelled longitude and index 1
        // latitude. A value with one part throws ArrayIndexOutOfBoundsException, which is caught
        // and shown as zeros. An empty value leaves the label untouched.
        String mapLocation[] = mRecruit.getMapLocation().split(",");
        if (!"".equals(mRecruit.getMapLocation())) {
           try {
               mTvLocationMsg.setText("经度(Lng)：" + mapLocation[0] + "，纬度(Lat)：" + mapLocation[1]);
           }catch(Exception e){
               mTvLocationMsg.setText("经度(Lng)：" + "0" + "，纬度(Lat)：" + "0");
           }
        }
        // This handler calls super first and then toggles mAddressErrorMsg. mAddress is not among
        // the views passed to AllEditTextChangeListener below, so it plays no part in enabling the
        // save buttons through that binding.
        Validator addressEmptyValidator = new Validator();
        addressEmptyValidator.add(Rule.with(mAddress).required());
        addressEmptyValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> violatedRules) {
                super.onValid(violatedRules);
                mAddressErrorMsg.setVisibility(View.GONE);
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
                super.onInValid(violatedRules, errors);
                for (ValidationError error : errors) {
                    String message = "";
                    for (String key : error.errorMessages().keySet()) {
                        message += error.errorMessages().get(key);
                        if (!"".equals(message)) {
                            mAddressErrorMsg.setVisibility(View.VISIBLE);
                            mAddressErrorMsg.setText(message);
                            break;
                        }
                    }

                }
            }
        });
        mAddress.setTag(addressEmptyValidator);
        //职位描述
        mJobDescribe.setText(TextViewHelper.delHTMLTag(mRecruit.getJobDescribe()));
        // Both callbacks have empty bodies, so validating the description shows nothing on screen.
        // The field still takes part in the save-button binding.
        Validator jobDescribeEmptyValidator = new Validator();
        jobDescribeEmptyValidator.add(Rule.with(mJobDescribe).required());
        jobDescribeEmptyValidator.setErrorHandler(new DefaultValidationListener() {

            @Override
            public void onValid(List<Rule> violatedRules) {
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
            }
        });
        mJobDescribe.setTag(jobDescribeEmptyValidator);

        // Binds the two save views to the thirteen listed fields; ReturnDialog relies on this for
        // its fill check. updateStyle is called once after binding because every setText above ran
        // before any listener was attached.
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mRecruitModify);
        views.add(mIconSend);
        allEditTextChangeListener
                .editTextBindButton(views,
                        mJobName.getEditText(), mArea.getEditText(), mJobNature.getEditText(),
                        mMaxPay, mMinPay,
                        mJobCategory.getEditText(), mDepartement.getEditText(),
                        mRecruitCount.getEditText(), mPayWay.getEditText(), mWelfare.getEditText(),
                        mContactPeople.getEditText(), mPhone.getEditText(), mJobDescribe);
        allEditTextChangeListener.updateStyle();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The nature picker preselects the stored nature id. It writes the chosen id into mRecruit
        // and the chosen name into the field. mRecruit must already be loaded, because the builder
        // reads from it.
        mJobNature.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mJobNatureDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择工作性质")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mJobNatures)
                        .setCurrentDataInfo(mRecruit.getNature())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mJobNature.setText(dataInfo.getName());
                                mRecruit.setNature(dataInfo.getId());
                            }
                        })
                        .build();
                mJobNatureDialog.show(getChildFragmentManager(), "JOBNATURE");
            }
        });
        // Opens the place search with the current map location. The chosen place returns in
        // onActivityResult under REQUEST_MODIFY_ENTERPRISE_ADDRESS.
        mChangeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoutePlaningSearchActivity.show(RecruitModifyFragment.this,mRecruit.getMapLocation(),RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
            }
        });
        mAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Prompts for a map location when the address is cleared or no coordinates are
                // shown, then clears the coordinate label. With the label empty, every later
                // address edit repeats the prompt until onActivityResult writes coordinates again.
                if (mAddress.getText().toString().trim().isEmpty() || mTvLocationMsg.getText().toString().trim().isEmpty()) {
                    showLocation();
                    mTvLocationMsg.setText("");
                }
            }
        });
        // Pay way picker. setCurrentDataInfo receives the pay unit and then the pay way id. A
        // choice updates both the field and mRecruit's pay way.
        mPayWay.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayWayDialog = new DataInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择计薪方式")
                        .setWheelItemTextSize(16)
                        .setDataInfos(mPayWays)
                        .setCurrentDataInfo(mRecruit.getJobPayUnit())
                        .setCurrentDataInfo(mRecruit.getPayWay())
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCallBack(new OnDataInfoSetListener() {
                            @Override
                            public void onDateSet(DataInfoPickerDialog dialog, DataInfo dataInfo) {
                                mPayWay.setText(dataInfo.getName());
                                mRecruit.setPayWay(dataInfo.getId());
                            }
                        })
                        .build();
                mPayWayDialog.show(getChildFragmentManager(), "PAYWAYS");
            }
        });
        // Welfare picker that works with comma-separated id strings in both directions. It starts
        // from mRecruit's ids and returns the new selection as ids, which are stored unchanged and
        // turned into 、-joined names as in getJobInfoSuccess. The maximum count equals the list
        // size, so every option may be chosen.
        mWelfare.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWelfareDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择( %d )个职位福利")
                        .setDataInfos(mWelfares)
                        .setCurrentDataInfo(mRecruit.getWelfare())
                        .setMaxTagCount(mWelfares.size())
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String ids) {
                                mRecruit.setWelfare(ids);
                                StringBuilder sb = new StringBuilder();
                                // An empty selection skips the lookup and sets the field to an
                                // empty string.
                                if (!ids.isEmpty()) {
                                    String[] split = ids.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        for (DataInfo item : mWelfares) {
                                            if (split[i].equals(item.getId())) {
                                                if (i == 0) {
                                                    sb.append(item.getName());
                                                } else {
                                                    sb.append("、").append(item.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                                mWelfare.setText(sb.toString());
                            }
                        })
                        .build();
                mWelfareDialog.show(getChildFragmentManager(), "WELFARE");
            }
        });
        mArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fallback city and district ids, used when the record has no work area id.
                // Otherwise the city id is derived from the stored district id through
                // AreaProvider.
                String cityId = "00000000000000000000000000440500";
                String districtId = "00000000000000000000000000440507";
                if (mRecruit.getWorkAreaId() != null) {
                    cityId = AreaProvider.getCityId(mRecruit.getWorkAreaId());
                    districtId = mRecruit.getWorkAreaId();
                }
                CityInfoPickerDialog cityInfoPickerDialog = new CityInfoPickerDialog.Builder()
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("请选择所属区域")
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setWheelTextViewNormalColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                        .setWheelTextViewSelectorColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                        .setCitys(AreaProvider.getAreaCitys())
                        .setDistricts(AreaProvider.getAreaDistricts())
                        .setCityId(cityId)
                        .setDistrictID(districtId)
                        .setOnCityInfoPickerCallBack(new CityInfoPickerDialog.OnCityInfoPickerCallBack() {
                            @Override
                            public void onClick(DataInfo city, DataInfo district) {
                                // Writes "city district" into the field but keeps only the
                                // district id in mRecruit; the city is derived from it when the
                                // picker is next opened.
                                mArea.getEditText().setText(city.getName() + " " + district.getName());
                                mRecruit.setWorkAreaId(district.getId());
                            }
                        })
                        .build();
                cityInfoPickerDialog.show(getChildFragmentManager(), "CNMB");
            }
        });
        mJobCategory.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the job category chooser seeded with the current type ids. The selection
                // returns in onActivityResult under REQUEST_MODIFY_INTENT_JOB.
                ResumeIntentJobActivity.show(RecruitModifyFragment.this,
                        mRecruit.getJobTypeId());
            }
        });
        mRecruitModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same save path as the title bar action.
                modifyJobInfo();
            }
        });
        mJobDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter against a 2500-character limit. While under the limit, the current
                // length is shown in grey; at or over it, the remaining count (zero or negative)
                // is shown in red. Example: 2400 chars show "2400", 2500 show "0" in red, 2510
                // show "-10".
                int currentLength = editable.length();
                int mLength = 2500 - currentLength;
                if (mLength > 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(currentLength));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(mLength));
                }
            }
        });

    }
    /**
     * Location prompt raised by the address watcher. 选择地址 opens the place search, and
     * onActivityResult dismisses the prompt when a place returns. 暂不选择 clears the address, which
     * runs the address watcher again.
     */
    private void showLocation() {
        mCustomDialog = new CustomDialog.Builder()
                .setCancelString("暂不选择")
                .setSureString("选择地址")
                .setDialogText("请选择工作地址")
                .setCallBack(new OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        RoutePlaningSearchActivity.show(RecruitModifyFragment.this,mRecruit.getMapLocation(),RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
                    }

                    @Override
                    public void onCancelClick() {
                        mAddress.setText("");
                        mCustomDialog.dismiss();
                    }
                })
                .build();
        mCustomDialog.show(getChildFragmentManager(), "SHOW_LOCATION");
    }

    /**
     * Copies only the typed fields into mRecruit. The nature, pay way, welfare, area, job type and
     * map location were already written by their callbacks. Requires mRecruit to be loaded and the
     * count and both pay fields to hold integer text, since Integer.valueOf throws
     * NumberFormatException on empty or non-numeric input.
     */
    private void modifyJobInfo() {
        // The loaded record's id is also sent as its jobId.
        mRecruit.setJobId(mRecruit.getId());
        mRecruit.setName(mJobName.getEditTextString());
        mRecruit.setDepartment(mDepartement.getEditTextString());
        mRecruit.setRecruitingCount(Integer.valueOf(mRecruitCount.getEditTextString()));
        mRecruit.setPayMin(Integer.valueOf(mMinPay.getText().toString()));
        mRecruit.setPayMax(Integer.valueOf(mMaxPay.getText().toString()));
        mRecruit.setContactManName(mContactPeople.getEditTextString());
        mRecruit.setContactManPhone(mPhone.getEditTextString());
        // The description is sent as typed. The HTML tags removed by delHTMLTag on load are not
        // put back.
        mRecruit.setJobDescribe(mJobDescribe.getText().toString());
        mRecruit.setWorkAddress(mAddress.getText().toString());
        // Sends the whole record as JSON. The presenter reports success through
        // modifyJobInfoSuccess.
        mPresenter.modifyJobInfo(GsonConvert.toJson(mRecruit));
    }

    /**
     * Left empty, so request type changes do not alter this screen.
     */
    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recruit_modify_work_fragment;
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras are read only when both the result code and the request code match. The place's
        // coordinates are converted and stored as "lng,lat", taking index 1 as longitude and index
        // 0 as latitude, the same order getJobInfoSuccess reads back from the map location.
        if(resultCode == RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS && requestCode == RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS) {
            Bundle bundle = data.getExtras();
            PoiInfo info = bundle.getParcelable("enterprise_address");
            // GCJ02坐标转百度坐标
            double[] locates = GPSUtil.gcj02_To_Bd09(info.location.latitude, info.location.longitude);
            mRecruit.setMapLocation(locates[1] + "," + locates[0]);
            // Setting the address runs the address watcher before the coordinate label is refilled
            // on the next line.
            mAddress.setText(info.address);
            mTvLocationMsg.setText("经度(Lng)：" + locates[1] + "，纬度(Lat)：" + locates[0]);
            // Closes whichever CustomDialog mCustomDialog last held, if any was built.
            if(mCustomDialog != null) mCustomDialog.dismiss();

        }
        // Job category result: the names and the ids of the chosen categories are each joined with
        // 、. Two categories with ids 3 and 7 are stored as "3、7", and their names are shown joined
        // the same way. An empty list yields empty strings for both.
        if (resultCode == ResumeIntentJobActivity.RESULT_MODIFY_INTENT_JOB && requestCode == ResumeIntentJobActivity.REQUEST_MODIFY_INTENT_JOB) {
            Bundle bundle = data.getExtras();
            List<JobCategory> items = (List<JobCategory>) bundle.getSerializable("intentionJobTypeIds");
            StringBuilder nameBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();

                for (int i = 0; i < items.size(); i++) {
                    if (i == 0) {
                        nameBuilder.append(items.get(i).getName());
                        idBuilder.append(items.get(i).getId());
                    } else {
                        nameBuilder.append("、").append(items.get(i).getName());
                        idBuilder.append("、").append(items.get(i).getId());
                    }
                }
            mRecruit.setJobTypeId(idBuilder.toString());
            mJobCategory.setText(nameBuilder.toString());

          }
        }
}
