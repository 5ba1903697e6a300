/*
 * Runs the employee sign-up form. It binds the form views and stores a Validator in each input's
 * tag. It hands the six inputs and the register button to AllEditTextChangeListener. An SMS or
 * voice code request first opens a captcha dialog, and that dialog's success callback passes the
 * returned ticket and randstr to the presenter along with the phone number. The image captcha is
 * fetched through the presenter and comes back in setCaptcha, which keeps an MD5 of it. The
 * register click sends the chosen city ids, the form text and that hash to the presenter, and the
 * results return through the View callbacks.
 */
package cn.valnoro.app.employee.account.fragment;

import android.graphics.Bitmap;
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
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.contract.EmployeeRegisterContract;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class EmployeeRegisterFragment extends BasePresenterFragment<EmployeeRegisterPresenter> implements EmployeeRegisterContract.View {


    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;

    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;

    @BindView(R.id.edit_password)
    LoginEditText mEditPassword;

    @BindView(R.id.edit_confirm_password)
    LoginEditText mEditConfirmPassword;

    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha; // 图片验证码

    @BindView(R.id.btn_register)
    TextView mBtnRegister;

    @BindView(R.id.tv_location)
    EditText mEditLocation;

    @BindView(R.id.tv_location_error_msg)
    TextView mTvLocationErrorMsg;

    /**
     * Rebuilt on every click of the location field, so this always refers to the most recently
     * opened picker.
     */
    public MutilateDataInfoPickerDialog mIntentionCityDialog;

    /**
     * Candidate cities for the picker; onDateSet turns the chosen ids back into names by scanning
     * this list.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();

    /**
     * At most one captcha dialog is kept. Each new code request dismisses the previous one, and
     * onDestroyView dismisses and clears it.
     */
    private TCaptchaDialog dialog;
    /**
     * Runs when the captcha dialog finishes in SMS mode. Only a ret of 0 sends the request, and
     * the phone number is read at callback time, not when the dialog opened. A missing key throws
     * JSONException, which is printed, and no request is made.
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        //验证码回调
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if ((jsonObject.getInt("ret") == 0)) {
                    //发送短信验证码
                    mPresenter.getSmsCode(mEditPhone.getEditText().getText().toString(), SMSCodeType.TYPE_REGISTER, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Same flow as captchaVerifyListener, but asks the presenter for a voice code with
     * PhoneCodeType.TYPE_REGISTER.
     */
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        //验证码回调
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if ((jsonObject.getInt("ret") == 0)) {
                    //发送语音验证码
                    mPresenter.getPhoneCode(mEditPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_REGISTER, jsonObject.getString("ticket"), jsonObject.getString("randstr"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    //ui面板
    @Override
    protected void initTitleBar(View contentView) {
        TitleBarContainer container = ButterKnife.findById(contentView, R.id.title_bar_container);
        container.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        TitleBar titleBar = ButterKnife.findById(contentView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);
        titleBar.setActionTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        // The close icon hides the soft keyboard first and then finishes the host activity.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });

        titleBar.setTitle("新用户注册");
        titleBar.setTitleSize(18);
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Returns a fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static EmployeeRegisterFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeRegisterFragment fragment = new EmployeeRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the employee fragment component; every presenter call in the
        // listeners below reads that field.
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // Pairs with sendLocalReceiver, which registerSuccess calls after a successful sign-up.
        registerLocalReceiver();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // 手机号
        final Validator phoneValidator = new Validator();
        // The phone must be present and pass the phone rule; the handler below also enables or
        // disables the code button from the result.
        phoneValidator.add(Rule.with(mEditPhone).required().phone());
        phoneValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> rules) {
                mEditPhone.getErrorMsg().setVisibility(View.GONE);
                mEditPhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> rules, List<ValidationError> errors) {
                // For each error, its messages are appended one at a time and the first non-empty
                // text is shown. The break leaves only the inner loop, so with several errors the
                // last error's message is the one left on screen.
                for (ValidationError error : errors) {
                    StringBuilder msg = new StringBuilder();
                    for (String errorMsg : error.errorMessages().keySet()) {
                        msg.append(error.errorMessages().get(errorMsg));
                        if (!"".equals(msg.toString())) {
                            mEditPhone.getErrorMsg().setVisibility(View.VISIBLE);
                            mEditPhone.getErrorMsg().setText(msg.toString());
                            mEditPhone.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // The validator is stored on the inner EditText, not on the LoginEditText wrapper.
        mEditPhone.getEditText().setTag(phoneValidator);
        mEditPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {

            }

            @Override
            public void requestSmsCode() {

                // A fresh captcha dialog replaces any one still showing. Exceptions from creating
                // or showing it are printed and swallowed, so no code request follows.
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Verification results arrive in captchaVerifyListener, which sends the SMS
                    // code request.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaVerifyListener, null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestPhoneCode() {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Same dialog setup, but results go to captchaPhoneCodeListener, which asks
                    // for a voice code.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 短信
        Validator validator = new Validator();
        validator.add(Rule.with(mEditSmsCode).required());
        validator.setErrorHandler(new DefaultValidationListener());
        mEditSmsCode.getEditText().setTag(validator);

        // 密码
        Validator passwordValidator = new Validator();
        // Example: a 5-character password fails minLength(6), and a 17-character one fails
        // maxLength(16).
        passwordValidator.add(Rule.with(mEditPassword).required()
                .minLength(6)
                .maxLength(16)
                .password());
        passwordValidator.setErrorHandler(new DefaultValidationListener());
        mEditPassword.getEditText().setTag(passwordValidator);

        // 确认密码
        final Validator confirmPasswordValidator = new Validator();
        confirmPasswordValidator.add(Rule.with(mEditConfirmPassword).required()
                .confirmed(mEditPassword));
        confirmPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEditConfirmPassword.getEditText().setTag(confirmPasswordValidator);

        // Editing the password re-validates the confirmation field, so a match that later breaks
        // is flagged. The check is skipped while the confirmation is still empty, so an untouched
        // field shows no error.
        mEditPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mEditConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidator.validate(true);
                }
            }
        });

        // 图形验证码
        Validator captchaValidator = new Validator();
        captchaValidator.add(Rule.with(mEditCaptcha).required());
        captchaValidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaValidator);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                // Requests a captcha image sized from 60×24 dp converted to pixels; the presenter
                // answers through setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_REGISTER);
            }

            @Override
            public void requestSmsCode() {

            }

            @Override
            public void requestPhoneCode() {

            }
        });
        // Loads the first image as soon as the form is built, which fills md5Base64ImgStr through
        // setCaptcha.
        mEditCaptcha.requestCaptcha();// 加载图片

        // 意向工作地点
        final Validator locationValidator = new Validator();
        // Location only has to be non-empty; its text is written by the city picker's onDateSet.
        locationValidator.add(Rule.with(mEditLocation).required());
        locationValidator.setErrorHandler(new DefaultValidationListener() {

            @Override
            public void onValid(List<Rule> rules) {
                for (Rule rule : rules) {
                    mTvLocationErrorMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInValid(List<Rule> rules, List<ValidationError> errors) {
                // Same first-non-empty-message display as the phone handler, but shown in the
                // separate location error view, with no button to toggle.
                for (ValidationError error : errors) {
                    StringBuilder msg = new StringBuilder();
                    for (String errorMsg : error.errorMessages().keySet()) {
                        msg.append(error.errorMessages().get(errorMsg));
                        if (!"".equals(msg.toString())) {
                            mTvLocationErrorMsg.setVisibility(View.VISIBLE);
                            mTvLocationErrorMsg.setText(msg.toString());
                            break;
                        }
                    }
                }
            }
        });
        // Unlike the other inputs, the tag goes on mEditLocation itself, because it is a plain
        // EditText rather than a LoginEditText.
        mEditLocation.setTag(locationValidator);

        // The register button is the only view handed to the listener, bound against all six
        // inputs.
        AllEditTextChangeListener allTextChange = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mBtnRegister);
        allTextChange.editTextBindButton(views
                , mEditPhone.getEditText()
                , mEditSmsCode.getEditText()
                , mEditPassword.getEditText()
                , mEditConfirmPassword.getEditText()
                , mEditCaptcha.getEditText()
                , mEditLocation);

        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the comma-separated city ids rather than names, and the MD5 of the last
                // captcha image rather than the image. The confirmation text is not sent.
                mPresenter.register(mIntentionArea.getId(), mEditPhone.getEditTextString(), mEditSmsCode.getEditTextString(), mEditPassword.getEditTextString(), mEditCaptcha.getEditTextString(), md5Base64ImgStr);
            }
        });

//        意向城市
        mEditLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each click and preselected with the stored ids, so
                // reopening it shows the previous choice.
                mIntentionCityDialog = new MutilateDataInfoPickerDialog
                        .Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setTitleString("已选择(%d/3)个城市")
                        .setCurrentDataInfo(mIntentionArea.getId())
                        .setDataInfos(mIntentionAreaP)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog mMutilDateInfoPickerDialog, String checkIds) {

                                // The ids are stored first; the visible text is then rebuilt from
                                // them.
                                mIntentionArea.setId(checkIds);
                                StringBuilder sb = new StringBuilder();
                                // Example: checkIds "a,b" with names X and Y gives "X Y", in
                                // checkIds order rather than list order. An empty checkIds writes
                                // an empty string, so the required location rule fails again.
                                if (!checkIds.isEmpty()) {
                                    String[] areaIds = checkIds.split(",");
                                    for (int i = 0; i < areaIds.length; i++) {
                                        for (DataInfo area : mIntentionAreaP) {
                                            if (areaIds[i].equals(area.getId())) {
                                                if (i == 0) {
                                                    sb.append(area.getName());
                                                } else {
                                                    sb.append(" ").append(area.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                                mEditLocation.setText(sb.toString());
                            }
                        })
                        .build();
                mIntentionCityDialog.show(getChildFragmentManager(), "INTENTIONCITY");
            }
        });
    }

    @Override
    public void registerSuccess() {
        // Sets the push alias to the new user id, sends the local broadcast, and then opens the
        // basic resume page.
        JPushHelper.setAlias(getActivity(), EmployeeAccountHelper.getUserId());
        ToastHelper.show("注册成功");
        sendLocalReceiver();
        BasicResumeAddActivity.show(getActivity());
    }

    @Override
    public void smsCodeError() {
        ToastHelper.show("短信验证码错误");
    }

    @Override
    public void catchCodeError() {
        ToastHelper.show("图形验证码错误");
    }

    @Override
    public void alreadyRegister() {
        ToastHelper.show("该账号已经被注册");
    }

    /**
     * MD5 of the last captcha Base64 string. It is null until setCaptcha first runs and is
     * replaced with each new image.
     */
    private String md5Base64ImgStr;

    @Override
    public void setCaptcha(String base64Image) {
        // The hash is taken from the same Base64 string that is decoded, so the value sent on
        // register matches the image most recently received.
        md5Base64ImgStr = CipherUtils.md5L(base64Image);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64Image);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;

    /**
     * Starts with an empty id and name; the picker callback overwrites only the id, as a
     * comma-separated list.
     */
    DataInfo mIntentionArea = new DataInfo("", "");

    @Override
    protected void initListener() {
        super.initListener();
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's own text is the mode flag. If it shows captche_type_phone, a click
                // switches to voice mode and relabels it captche_type_msg; any other text switches
                // back to SMS mode.
                if (mTvMsgOrTel.getText().toString().equals(getString(R.string.captche_type_phone))) {

                    mTvMsgOrTel.setText(getString(R.string.captche_type_msg));
                    mEditPhone.setCodeType(true);
                    mEditPhone.getBtnSmsCode().setText("获取语音验证");

                } else {
                    mTvMsgOrTel.setText(getString(R.string.captche_type_phone));
                    mEditPhone.setCodeType(false);
                    mEditPhone.getBtnSmsCode().setText("获取短信验证");
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_register_fragment;
    }

    @Override
    public void setContentType(RequestType type) {

    }

    /**
     * A sent SMS or voice code produces no change on this screen.
     */
    @Override
    public void setSmsCode() {
    }

    @Override
    public void setPhoneCode() {
    }

    @Override
    public void onDestroyView() {
        // Dismisses the captcha dialog before the view goes away and drops the reference, so the
        // next request starts with no old dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
