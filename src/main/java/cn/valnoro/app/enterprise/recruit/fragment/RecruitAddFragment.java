/*
 * Collects the fields of a new job posting from an employer and submits it through
 * RecruitAddPresenter. initWidget attaches a Validator to each input and ties the inputs to the
 * add button. initListener wires the pickers, the map screen and the category screen, and
 * onActivityResult folds what those screens return back into the form. Picker and screen choices
 * are written into the shared mRecruit as soon as they are made, while typed text is copied in
 * only by recruitAdd, just before the object is serialized with GsonConvert and passed to the
 * presenter. The presenter answers through recruitAddSuccess or recruitAddFail.
 */
package cn.valnoro.app.enterprise.recruit.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.recruit.activity.ResumeIntentJobActivity;
import cn.valnoro.app.enterprise.recruit.contract.RecruitAddContract;
import cn.valnoro.app.enterprise.recruit.presenter.RecruitAddPresenter;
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
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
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
 * Implements RecruitAddContract.View so the presenter can report the submit outcome; the presenter
 * is injected through the enterprise fragment component in initInjector.
 */
public class RecruitAddFragment
    extends BasePresenterFragment<RecruitAddPresenter>
    implements RecruitAddContract.View {

    @BindView(R.id.recruit_jobname) ResumeEditText mJobName; // 职位名称
    @BindView(R.id.recruit_jobarea) ResumeSelectItem mArea; // 所属区域
    @BindView(R.id.recruit_jobnature) ResumeSelectItem mJobNature; // 工作性质
    @BindView(R.id.recruit_jobcategory) ResumeSelectItem mJobCategory; // 意向职位
    @BindView(R.id.recruit_department) ResumeEditText mDepartement; // 所属部门
    @BindView(R.id.recruit_recruitcount) ResumeEditText mRecruitCount; // 招聘人数
    /**
     * Both pay inputs are LoginAutoCompleteEdit views, not ResumeEditText wrappers, so their text,
     * tags and watchers are used on the view itself rather than through getEditText.
     */
    @BindView(R.id.recruit_minpay) LoginAutoCompleteEdit mMinPay; // 最低薪资
    @BindView(R.id.recruit_maxpay) LoginAutoCompleteEdit mMaxPay; // 最高薪资
    @BindView(R.id.recruit_payway) ResumeSelectItem mPayWay; // 计薪方式
    @BindView(R.id.recruit_welfare) ResumeSelectItem mWelfare; // 职位福利
    @BindView(R.id.recruit_contactpeople) ResumeEditText mContactPeople; // 联系人
    @BindView(R.id.recruit_contactphone) ResumeEditText mPhone; // 办公电话
    @BindView(R.id.recruit_companyaddress) EditText mAddress; // 公司地址
    @BindView(R.id.recruit_jobdescribe) EditText mJobDescribe; // 职位描述
    /**
     * Stays empty until a map location comes back in onActivityResult; the address watcher reads
     * empty text here as "no location chosen yet".
     */
    @BindView(R.id.tv_location_msg) TextView mTvLocationMsg; // 经纬度信息
    @BindView(R.id.recruit_add) TextView mRecruitAdd; // 添加职位
    @BindView(R.id.address_error_msg) TextView mAddressErrorMsg; // 地址错误信息显示
    @BindView(R.id.pay_error_msg) TextView mPayErrorMsg; // 薪酬错误信息提示
    @BindView(R.id.change_location) ImageView mChangeLocation; // 更改地址
    @BindView(R.id.currentLength) TextView mCurrentLength; // 当前长度

    /**
     * Builds the posting step by step: pickers and returned screens set nature, pay way, welfare,
     * work area, job type and map location here, and recruitAdd fills in the typed fields just
     * before sending.
     */
    private Recruit mRecruit = new Recruit();
    /**
     * Kept in a field so onDestroy can unregister the same instance it registered with
     * RecruitAddActivity.
     */
    private RecruitAddActivity.MyOnKeyDownListener myOnKeyDownListener;
    /**
     * Shared by showLocation and ReturnDialog; each call replaces it, so a dismiss always acts on
     * whichever of those dialogs was built most recently.
     */
    private CustomDialog mCustomDialog;
    DataInfoPickerDialog mJobNatureDialog;
    DataInfoPickerDialog mPayWayDialog;
    MutilateDataInfoPickerDialog mWelfareDialog;
    private ProgressDialog mLoadingDialog;

    /**
     * These lists are both the picker contents and the lookup used to turn stored ids back into
     * display names, as the welfare callback does.
     */
    ArrayList<DataInfo> mJobNatures = ConstantProvider.getJobNature();
    ArrayList<DataInfo> mPayWays = ConstantProvider.getJobPayWay();
    ArrayList<DataInfo> mWelfares = ConstantProvider.getWelfare();

    /**
     * Arguments are an empty Bundle; the fragment needs no input to start.
     */
    public static RecruitAddFragment newInstance() {
        Bundle args = new Bundle();
        RecruitAddFragment fragment = new RecruitAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The back arrow does not close the screen directly; it opens the save-or-discard prompt in
     * ReturnDialog.
     */
    @Override protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ReturnDialog();
            }
        });
        titleBar.setTitle("发布职位");
    }

    @Override protected void initWidget(View view) {
        // Returning true marks every key event forwarded by the activity as consumed, so the
        // activity does not handle it further and the prompt is shown instead.
        myOnKeyDownListener = new RecruitAddActivity.MyOnKeyDownListener() {
            @Override public boolean onKeyDown(KeyEvent event) {
                ReturnDialog();
                return true;
            }
        };
        ((RecruitAddActivity) getActivity()).registerMyOnKeyDownListener(myOnKeyDownListener);
        super.initWidget(view);
        // 职位名称
        final Validator nameEmptyValidator = new Validator();
        nameEmptyValidator.add(Rule.with(mJobName).required());
        nameEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobName.getEditText().setTag(nameEmptyValidator);
        // 所属区域
        final Validator areaEmptyValidator = new Validator();
        areaEmptyValidator.add(Rule.with(mArea).required());
        areaEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mArea.getEditText().setTag(areaEmptyValidator);
        // 工作性质
        final Validator jobnatureEmptyValidator = new Validator();
        jobnatureEmptyValidator.add(Rule.with(mJobNature).required());
        jobnatureEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobNature.getEditText().setTag(jobnatureEmptyValidator);
        // 职位类别
        final Validator jobcategoryEmptyValidator = new Validator();
        jobcategoryEmptyValidator.add(Rule.with(mJobCategory).required());
        jobcategoryEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mJobCategory.getEditText().setTag(jobcategoryEmptyValidator);
        // 所属部门
        final Validator departmentEmptyValidator = new Validator();
        departmentEmptyValidator.add(Rule.with(mDepartement).required());
        departmentEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mDepartement.getEditText().setTag(departmentEmptyValidator);
        // 招聘人数
        final Validator recruitCountEmptyValidator = new Validator();
        // The head count must be present and must also pass the integerOne rule, so that
        // recruitAdd can parse it with Integer.valueOf.
        recruitCountEmptyValidator.add(Rule.with(mRecruitCount).required().integerOne());
        recruitCountEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mRecruitCount.getEditText().setTag(recruitCountEmptyValidator);
        // 计薪方式
        final Validator payWayEmptyValidator = new Validator();
        payWayEmptyValidator.add(Rule.with(mPayWay).required());
        payWayEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mPayWay.getEditText().setTag(payWayEmptyValidator);
        // 职位薪资(最小)
        final Validator payminEmptyValidator = new Validator();
        payminEmptyValidator.add(Rule.with(mMinPay).required());
        // Min and max pay share the single mPayErrorMsg label, so these handlers replace the
        // default listener and write into that label instead; a valid result from either validator
        // hides it.
        payminEmptyValidator.setErrorHandler(new DefaultValidationListener() {
            @Override public void onValid(List<Rule> tags) {
                mPayErrorMsg.setVisibility(View.GONE);
            }

            @Override public void onInValid(List<Rule> tags, List<ValidationError> errors) {
                // For each error, messages are appended key by key until the buffer becomes
                // non-empty, and that first non-empty text is shown. The outer loop keeps going,
                // so when several errors carry a message, the last one is what stays on screen.
                for (ValidationError currentError : errors) {
                    StringBuilder msg = new StringBuilder();
                    for (String key : currentError.errorMessages().keySet()) {
                        msg.append(currentError.errorMessages().get(key));
                        if (!"".equals(msg.toString())) {
                            mPayErrorMsg.setVisibility(View.VISIBLE);
                            mPayErrorMsg.setText(msg.toString());
                            break;
                        }
                    }
                }
            }
        });
        mMinPay.setTag(payminEmptyValidator);
        // 职位薪资(最大)
        final Validator paymaxEmptyValidator = new Validator();
        // Max pay is required and is checked with greater against mMinPay, so its result depends
        // on the current min pay text.
        paymaxEmptyValidator.add(Rule.with(mMaxPay).required().greater(mMinPay));
        paymaxEmptyValidator.setErrorHandler(new DefaultValidationListener() {
            @Override public void onValid(List<Rule> tags) {
                mPayErrorMsg.setVisibility(View.GONE);
            }

            @Override public void onInValid(List<Rule> tags, List<ValidationError> errors) {
                for (ValidationError currentError : errors) {
                    StringBuilder msg = new StringBuilder();
                    for (String key : currentError.errorMessages().keySet()) {
                        msg.append(currentError.errorMessages().get(key));
                        if (!"".equals(msg.toString())) {
                            mPayErrorMsg.setVisibility(View.VISIBLE);
                            mPayErrorMsg.setText(msg.toString());
                            break;
                        }
                    }
                }
            }
        });
        mMaxPay.setTag(paymaxEmptyValidator);
        mMaxPay.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Re-runs the max-pay check on every edit while the field has text; clearing the field
            // skips validation, so a message shown earlier stays visible until the next non-empty
            // edit or a min-pay result.
            @Override public void afterTextChanged(Editable editable) {
                if (!mMaxPay.getText().toString().isEmpty()) {
                    paymaxEmptyValidator.validate(true);
                }
            }
        });
        // 职位福利
        final Validator welfareEmptyValidator = new Validator();
        welfareEmptyValidator.add(Rule.with(mWelfare).required());
        welfareEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mWelfare.getEditText().setTag(welfareEmptyValidator);
        // 联系人
        final Validator contactpeopleEmptyValidator = new Validator();
        contactpeopleEmptyValidator.add(Rule.with(mContactPeople).required());
        contactpeopleEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mContactPeople.getEditText().setTag(contactpeopleEmptyValidator);
        // 办公电话
        final Validator phoneEmptyValidator = new Validator();
        phoneEmptyValidator.add(Rule.with(mPhone).required());
        phoneEmptyValidator.setErrorHandler(new DefaultValidationListener());
        mPhone.getEditText().setTag(phoneEmptyValidator);
        // 公司地址
        final Validator addressEmptyValidator = new Validator();
        addressEmptyValidator.add(Rule.with(mAddress).required());
        // The address handler calls the default listener first and then mirrors the result into
        // mAddressErrorMsg, so both the default handling and the separate label are updated.
        addressEmptyValidator.setErrorHandler(new DefaultValidationListener() {
            @Override public void onValid(List<Rule> tags) {
                super.onValid(tags);
                mAddressErrorMsg.setVisibility(View.GONE);
            }

            @Override public void onInValid(List<Rule> tags, List<ValidationError> errors) {
                super.onInValid(tags, errors);
                for (ValidationError currentError : errors) {
                    StringBuilder msg = new StringBuilder();
                    for (String key : currentError.errorMessages().keySet()) {
                        msg.append(currentError.errorMessages().get(key));
                        if (!"".equals(msg.toString())) {
                            mAddressErrorMsg.setVisibility(View.VISIBLE);
                            mAddressErrorMsg.setText(msg.toString());
                            break;
                        }
                    }
                }
            }
        });
        mAddress.setTag(addressEmptyValidator);
        final Validator jobDescribeEmptyValidator = new Validator();
        // The description must be present and at least 20 characters long; both handlers are
        // empty, so a failing description shows no message here.
        jobDescribeEmptyValidator.add(Rule.with(mJobDescribe).required().minLength(20));
        jobDescribeEmptyValidator.setErrorHandler(new DefaultValidationListener() {
            @Override public void onValid(List<Rule> tags) {

            }

            @Override public void onInValid(List<Rule> tags, List<ValidationError> errors) {

            }
        });
        mJobDescribe.setTag(jobDescribeEmptyValidator);
        // Binds the add button to the listed inputs through AllEditTextChangeListener, which
        // manages its state from their text. mAddress is not in this list. ReturnDialog later
        // reads the button's enabled state as its completeness check.
        AllEditTextChangeListener tmpOnChangeListener = new AllEditTextChangeListener();
        ArrayList<View> nodes = new ArrayList<>();
        nodes.add(mRecruitAdd);
        tmpOnChangeListener.editTextBindButton(
            nodes, mJobName.getEditText(), mArea.getEditText(), mJobNature.getEditText(),
            mMaxPay, mMinPay, mJobCategory.getEditText(), mDepartement.getEditText(),
            mRecruitCount.getEditText(), mPayWay.getEditText(), mWelfare.getEditText(),
            mContactPeople.getEditText(), mPhone.getEditText(), mJobDescribe
        );
        // Created once and reused for every submit; it is shown before each request and hidden on
        // failure.
        mLoadingDialog = MaterialDialog.getProgressDialog(getActivity(), "正在添加职位中", false);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        ((RecruitAddActivity) getActivity()).unregisterMyOnKeyDownListener(myOnKeyDownListener);
        // Dismisses the loading dialog so it is not left showing after the fragment is destroyed.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override protected void initListener() {
        super.initListener();
        // 工作性质
        mJobNature.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A new picker is built on every tap and preselects the id already stored in
                // mRecruit, so reopening it shows the last choice.
                mJobNatureDialog = new DataInfoPickerDialog.Builder()
                    .setCancelString("取消").setSureString("确定").setTitleString("请选择工作性质")
                    .setWheelItemTextSize(16).setDataInfos(mJobNatures)
                    .setCurrentDataInfo(mRecruit.getNature())
                    .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                    .setWheelItemTextNormalColor(
                        ContextCompat.getColor(getContext(), R.color.color_666666))
                    .setWheelItemTextSelectorColor(
                        ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                    .setCallBack(new OnDataInfoSetListener() {
                        @Override
                        public void onDateSet(DataInfoPickerDialog mDataInfoPickerDailog,
                            DataInfo mDataInfo) {
                            // The label shows the chosen name while only the id goes into
                            // mRecruit; recruitAdd sends that id.
                            mJobNature.setText(mDataInfo.getName());
                            mRecruit.setNature(mDataInfo.getId());
                        }
                    }).build();
                mJobNatureDialog.show(getChildFragmentManager(), "JOBNATURE");
            }
        });
        // 修改地址
        mChangeLocation.setOnClickListener(new View.OnClickListener() {
            // Opens the map search with the current map location and the enterprise-address
            // request code; the chosen place comes back in onActivityResult.
            @Override public void onClick(View view) {
                RoutePlaningSearchActivity.show(RecruitAddFragment.this, mRecruit.getMapLocation(),
                    RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
            }
        });
        mAddress.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Prompts for a map location whenever the address is empty or no location has been
            // chosen, and clears the location label. This fires on every edit until a location is
            // set, so typing an address by hand keeps reopening the prompt.
            @Override public void afterTextChanged(Editable editable) {
                if (mAddress.getText().toString().trim().isEmpty()
                    || mTvLocationMsg.getText().toString().trim().isEmpty()) {
                    showLocation();
                    mTvLocationMsg.setText("");
                }
            }
        });
        // 计薪方式
        mPayWay.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Same builder pattern as the nature picker; the selected id is stored through
                // setPayWay.
                mPayWayDialog = new DataInfoPickerDialog.Builder()
                    .setCancelString("取消").setSureString("确定").setTitleString("请选择计薪方式")
                    .setWheelItemTextSize(16).setDataInfos(mPayWays)
                    .setCurrentDataInfo(mRecruit.getJobPayUnit())
                    .setCurrentDataInfo(mRecruit.getPayWay())
                    .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                    .setWheelItemTextNormalColor(
                        ContextCompat.getColor(getContext(), R.color.color_666666))
                    .setWheelItemTextSelectorColor(
                        ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                    .setCallBack(new OnDataInfoSetListener() {
                        @Override
                        public void onDateSet(DataInfoPickerDialog mDataInfoPickerDailog,
                            DataInfo mDataInfo) {
                            mPayWay.setText(mDataInfo.getName());
                            mRecruit.setPayWay(mDataInfo.getId());
                        }
                    }).build();
                mPayWayDialog.show(getChildFragmentManager(), "PAYWAYS");
            }
        });
        // 职位福利
        mWelfare.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The title contains a %d placeholder for the selection count, and the tag limit
                // equals the whole welfare list, so every item may be selected at once.
                mWelfareDialog = new MutilateDataInfoPickerDialog.Builder()
                    .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                    .setCancelString("取消").setSureString("确定").setTitleString(
                        "已选择( %d )个职位福利").setDataInfos(mWelfares)
                    .setCurrentDataInfo(mRecruit.getWelfare()).setMaxTagCount(mWelfares.size())
                    .setCallBack(new OnMutilDateSetListener() {
                        @Override
                        public void onDateSet(MutilateDataInfoPickerDialog mDataInfoPickerDailog,
                            String mIds) {
                            // mIds is stored as given. For display, each comma-separated id is
                            // looked up in mWelfares in selection order, so ids "1,3" give the
                            // names of items 1 and 3 joined by "、". An empty mIds leaves the label
                            // empty.
                            mRecruit.setWelfare(mIds);
                            StringBuilder sb = new StringBuilder();
                            if (!mIds.isEmpty()) {
                                String[] welfares = mIds.split(",");
                                for (int i = 0; i < welfares.length; i++) {
                                    for (DataInfo p : mWelfares) {
                                        if (welfares[i].equals(p.getId())) {
                                            if (i == 0) {
                                                sb.append(p.getName());
                                            } else {
                                                sb.append("、").append(p.getName());
                                            }
                                        }
                                    }
                                }
                            }
                            mWelfare.setText(sb.toString());
                        }
                    }).build();
                mWelfareDialog.show(getChildFragmentManager(), "WELFARE");
            }
        });
        // 所属区域
        mArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The picker needs both a city and a district to preselect.
                String mCityId;
                String mDistrictID;
                // When a district id was already chosen, its city is looked up through
                // AreaProvider; otherwise the two fixed ids below are used as the initial
                // selection.
                if (mRecruit.getWorkAreaId() != null) {
                    mCityId = AreaProvider.getCityId(mRecruit.getWorkAreaId());
                    mDistrictID = mRecruit.getWorkAreaId();
                } else {
                    mCityId = "00000000000000000000000000440500";
                    mDistrictID = "00000000000000000000000000440507";
                }
                new CityInfoPickerDialog.Builder()
                    .setCancelString("取消")
                    .setSureString("确定")
                    .setTitleString("请选择所属区域")
                    .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                    .setWheelTextViewNormalColor(
                        ContextCompat.getColor(getContext(), R.color.color_666666))
                    .setWheelTextViewSelectorColor(
                        ContextCompat.getColor(getContext(), R.color.color_f02a4b))
                    .setCitys(AreaProvider.getAreaCitys())
                    .setDistricts(AreaProvider.getAreaDistricts())
                    .setCityId(mCityId).setDistrictID(mDistrictID)
                    .setOnCityInfoPickerCallBack(new CityInfoPickerDialog.OnCityInfoPickerCallBack() {
                        @Override public void onClick(DataInfo mCity, DataInfo mDistrictInfo) {
                            // The label shows "city district", but only the district id is stored;
                            // the city is recovered from it the next time the picker opens.
                            mArea.getEditText().setText(mCity.getName() + " " + mDistrictInfo.getName());
                            mRecruit.setWorkAreaId(mDistrictInfo.getId());
                        }
                    }).build().show(getChildFragmentManager(), "CNMB");
            }
        });
        // 职位类别
        mJobCategory.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Passes the current job type ids to the category screen, whose result is handled
                // in onActivityResult under ResumeIntentJobActivity's request and result codes.
                ResumeIntentJobActivity.show(
                    RecruitAddFragment.this, mRecruit.getJobTypeId()
                );
            }
        });
        // 添加职位
        mRecruitAdd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The loading dialog is shown before the request starts; recruitAddFail hides it,
                // and on success the activity is finished.
                mLoadingDialog.show();
                recruitAdd();
            }
        });
        mJobDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the length against a 2500-character limit. Below it the count is shown
                // in grey, for example 120 shows "120". At or beyond it the remainder is shown in
                // red instead, so 2500 shows "0" and 2510 shows "-10".
                int currentLength = s.length();
                int max = 2500;
                int remnant = max - currentLength;
                if (remnant > 0) {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    mCurrentLength.setText(String.valueOf(currentLength));
                } else {
                    mCurrentLength.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f02a4b));
                    mCurrentLength.setText(String.valueOf(remnant));
                }

            }
        });
    }

    /**
     * Asks the user to pick a work address on the map. Choosing opens the same map search as the
     * change-location icon, and its result arrives in onActivityResult.
     */
    private void showLocation() {
        mCustomDialog = new CustomDialog.Builder()
            .setCancelString("暂不选择")
            .setSureString("选择地址")
            .setDialogText("请选择工作地址")
            .setCallBack(new OnClickBottomListener() {
                @Override public void onPositiveClick() {
                    RoutePlaningSearchActivity.show(RecruitAddFragment.this, mRecruit.getMapLocation(), RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS);
                }

                @Override public void onCancelClick() {
                    // setText("") re-enters the address watcher synchronously, which calls
                    // showLocation again and replaces mCustomDialog. The dismiss on the next line
                    // therefore acts on that newly built dialog.
                    mAddress.setText("");
                    mCustomDialog.dismiss();
                }
            }).build();
        mCustomDialog.show(getChildFragmentManager(), "SHOW_LOCATION");
    }

    /**
     * Copies the typed fields into mRecruit and hands the JSON to the presenter. The count and
     * both pay values go through Integer.valueOf, which throws NumberFormatException unless the
     * text is a decimal int, so this must only run once those fields hold whole numbers.
     */
    private void recruitAdd() {
        mRecruit.setName(mJobName.getEditTextString());
        mRecruit.setDepartment(mDepartement.getEditTextString());
        mRecruit.setRecruitingCount(Integer.valueOf(mRecruitCount.getEditTextString()));
        mRecruit.setPayMin(Integer.valueOf(mMinPay.getText().toString()));
        mRecruit.setPayMax(Integer.valueOf(mMaxPay.getText().toString()));
        mRecruit.setContactManName(mContactPeople.getEditTextString());
        mRecruit.setContactManPhone(mPhone.getEditTextString());
        // HTML tags are stripped from the description with TextViewHelper before it is stored.
        mRecruit.setJobDescribe(TextViewHelper.delHTMLTag((mJobDescribe.getText().toString())));
        // The address is sent as typed or as filled in from the map; the coordinates travel
        // separately in mapLocation.
        mRecruit.setWorkAddress(mAddress.getText().toString());
        mPresenter.recruitAdd(GsonConvert.toJson(mRecruit));
    }

    /**
     * Shared back handler for the title bar and forwarded key events. Saving submits the form, and
     * discarding finishes the activity without setting a result.
     */
    private void ReturnDialog() {
        mCustomDialog = new CustomDialog.Builder()
            .setCancelString("不保存")
            .setSureString("保存并退出")
            .setDialogText("是否保存已经修改的职位信息？")
            .setCallBack(new OnClickBottomListener() {
                @Override public void onPositiveClick() {
                    // Uses the add button's enabled state as the check that the bound fields are
                    // filled; otherwise it warns with a toast and only closes the prompt.
                    if (mRecruitAdd.isEnabled()) {
                        mLoadingDialog.show();
                        recruitAdd();
                    } else {
                        ToastHelper.show("字段不能为空");
                        mCustomDialog.dismiss();
                    }
                }

                @Override public void onCancelClick() {
                    getActivity().finish();
                }
            }).build();
        mCustomDialog.show(getChildFragmentManager(), "RESUME_ADD");
    }

    @Override public void recruitAddSuccess(String data) {
        // Returns the id from the presenter's data and the typed job name to the calling activity
        // with RESULT_OK, hiding the soft keyboard before the activity finishes.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_NEW_JOB_ID", data);
        intent.putExtra("EXTRA_NEW_JOB_NAME", mJobName.getEditTextString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        SystemHelper.hideSoftKeyboard(getActivity());
        getActivity().finish();
    }

    @Override public void recruitAddFail(String data) {
        // Shows the presenter's message and hides the loading dialog without dismissing it, so the
        // same dialog can be shown again on the next submit.
        ToastHelper.show(data);
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.hide();
        }
    }

    /**
     * Performs the dependency injection that supplies this fragment's presenter.
     */
    @Override protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override protected int getContentLayoutId() {
        return R.layout.recruit_add_new_work_fragment;
    }

    /**
     * No-op; this view ignores the request type.
     */
    @Override public void setContentType(RequestType type) {

    }

    /**
     * Handles two returns: a map place from RoutePlaningSearchActivity and selected categories
     * from ResumeIntentJobActivity. Each branch runs only when both the request code and the
     * result code match.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS && requestCode == RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS) {
            PoiInfo poiInfo = data.getExtras().getParcelable("enterprise_address");
            // The place's coordinates are converted with gcj02_To_Bd09. The result is read as
            // gps[0] latitude and gps[1] longitude, as the label below shows, so mapLocation is
            // stored as "longitude,latitude".
            double[] gps = GPSUtil.gcj02_To_Bd09(poiInfo.location.latitude, poiInfo.location.longitude);
            mRecruit.setMapLocation(String.valueOf(gps[1]) + "," + String.valueOf(gps[0]));
            // Setting the address first fires the address watcher while the location label may
            // still be empty, which opens the location prompt. The label is filled right after,
            // and the dismiss below closes that prompt or the one that led to the map.
            mAddress.setText(poiInfo.address);
            mTvLocationMsg.setText("经度(Lng)：" + gps[1] + "，纬度(Lat)：" + gps[0]);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }
        if (resultCode == ResumeIntentJobActivity.RESULT_MODIFY_INTENT_JOB && requestCode == ResumeIntentJobActivity.REQUEST_MODIFY_INTENT_JOB) {
            ArrayList<JobCategory> mCategoryList = (ArrayList<JobCategory>) data.getExtras()
                .getSerializable("intentionJobTypeIds");
            StringBuilder mCategoryName = new StringBuilder();
            StringBuilder mCategoryId = new StringBuilder();
            // Names and ids are both joined with "、" in list order; for two categories A and B the
            // label reads "A、B" and the stored job type id is "idA、idB". An empty list leaves both
            // strings empty.
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (i == 0) {
                    mCategoryName.append(mCategoryList.get(i).getName());
                    mCategoryId.append(mCategoryList.get(i).getId());
                } else {
                    mCategoryName.append("、").append(mCategoryList.get(i).getName());
                    mCategoryId.append("、").append(mCategoryList.get(i).getId());
                }
            }
            mRecruit.setJobTypeId(mCategoryId.toString());
            mJobCategory.setText(mCategoryName.toString());
        }
    }

}
