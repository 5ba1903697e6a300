/*
 * Drives the employee sign-up screen: each input (phone, SMS code, password, confirmation, image
 * captcha, intended cities) gets a Validator stored on it as a view tag, and
 * AllEditTextChangeListener ties the register button to those six fields. Asking for an SMS or
 * voice code first opens a captcha dialog, and its verify callback passes the returned ticket and
 * random string to the presenter. The image captcha is fetched as soon as the widgets are set up,
 * and the hash of that image is kept for the register call. The presenter answers through the
 * contract view methods, and registerSuccess leaves for the resume form.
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

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeRegisterContract;
import cn.valnoro.app.employee.account.persenter.EmployeeRegisterPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.UIHelper;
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
 * mPresenter is filled by initInjector through the fragment component, and every network action on
 * this screen goes through it.
 */
public class RegisterAccountFragment extends BasePresenterFragment<EmployeeRegisterPresenter> implements EmployeeRegisterContract.View {
    /**
     * Phone field with a built-in code button; the phone validator's handlers turn that button on
     * and off.
     */
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;

    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;

    @BindView(R.id.edit_password)
    LoginEditText mEditPassword;

    @BindView(R.id.edit_confirm_password)
    LoginEditText mEditConfirmPassword;

    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha;

    @BindView(R.id.btn_register)
    TextView mBtnRegister;

    @BindView(R.id.tv_location)
    EditText mEditLocation;

    @BindView(R.id.tv_location_error_msg)
    TextView mTvLocationErrorMsg;

    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;

    /**
     * City list loaded when the fragment is created; the picker shows it, and onDateSet maps
     * chosen ids back to names with it.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();

    /**
     * Its id holds the chosen city ids as one comma-separated string, empty until a choice is
     * made; that id is what register sends.
     */
    DataInfo mIntentionArea = new DataInfo("", "");

    public MutilateDataInfoPickerDialog mIntentionCityDialog;

    /**
     * MD5 of the base64 text of the last captcha image, set in setCaptcha and sent with register
     * next to the typed captcha text; it is null until an image arrives.
     */
    private String md5Base64ImgStr;

    /**
     * The three relevance values come from the arguments and go to register unchanged; each is
     * null when its key is missing from the Bundle.
     */
    private String relevanceType;
    private String relevanceOpenId;
    private String relevanceToken;
    /**
     * The captcha dialog now open, if any; each new request dismisses the old one first, and
     * onDestroyView dismisses and clears it.
     */
    private TCaptchaDialog dialog;

    // After a successful captcha check, request the SMS code
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {

        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // A ret of 0 means the check passed; any other value sends no request.
                if (jsonObject.getInt("ret") == 0) {
                    // The phone number is read when the callback fires, not when the dialog
                    // opened, so an edit made in between is what gets sent.
                    mPresenter.getSmsCode(mEditPhone.getEditText().getText().toString(),SMSCodeType.TYPE_REGISTER,jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                // A missing ret, ticket or randstr key throws JSONException, which is only logged,
                // so no code is requested.
                e.printStackTrace();
            }
        }
    };

    // After a successful captcha check, request the voice code
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {

        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if (jsonObject.getInt("ret") == 0) {
                    // Same flow as captchaVerifyListener, but it asks for a voice code with the
                    // register phone-code type.
                    mPresenter.getPhoneCode(mEditPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_REGISTER,jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.register_account_fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // These keys must match the ones the caller puts in the arguments Bundle.
        relevanceType = arguments.getString("BUNDLE_RELEVANCE_TYPE");
        relevanceOpenId = arguments.getString("BUNDLE_RELEVANCE_OPENID");
        relevanceToken = arguments.getString("BUNDLE_RELEVANCE_TOKEN");
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initTitleBar(View view) {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        Validator validator = new Validator();
        validator.add(Rule.with(mEditPhone).required().phone());
        validator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> violatedRules) {
                // A valid phone hides the error text and enables the code button.
                mEditPhone.getErrorMsg().setVisibility(View.GONE);
                mEditPhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
                // For each error, messages are appended in key order until the text is no longer
                // empty; that text is shown and the code button disabled, then the inner loop
                // stops. For example, messages "" and then "bad format" show "bad format". A later
                // error with a message replaces the text already shown.
                for (ValidationError error : errors) {
                    StringBuilder errorMsg = new StringBuilder();
                    for (String msg : error.errorMessages().keySet()) {
                        errorMsg.append(error.errorMessages().get(msg));
                        if (!"".equals(errorMsg.toString())) {
                            mEditPhone.getErrorMsg().setVisibility(View.VISIBLE);
                            mEditPhone.getErrorMsg().setText(errorMsg.toString());
                            mEditPhone.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }

                }
            }
        });
        // The validator is attached by putting it in the EditText's tag; nothing in this class
        // calls validate on it directly.
        mEditPhone.getEditText().setTag(validator);

        mEditPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Dismissing the earlier dialog first means only one captcha dialog is open at
                    // a time, and the field always refers to the newest one.
                    if(dialog!=null){
                        dialog.dismiss();
                    }

                    // 首先，创建对象
                    dialog = new TCaptchaDialog(getContext(),
                            true, // 设置宽高是否适应内容
                            null, // 设置整个window的背景，不是captchaDialog的背景，没效果可以设置为空("")或者null,注意这里一定要给Dialog设置背景，要不然会有对齐问题
                            "YOUR_CAPTCHA_APP_ID", // CaptchaAppId
                            captchaVerifyListener, // 验证码状态返回的接口
                            null);
                    // Any exception while building or showing the dialog is only logged, and the
                    // code request is dropped.
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestPhoneCode() {
                try {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // Same as requestSmsCode, except the verify result goes to
                    // captchaPhoneCodeListener and so asks for a voice code.
                    dialog = new TCaptchaDialog(getContext(),
                            true, // 设置宽高是否适应内容
                            null, // 设置整个window的背景，不是captchaDialog的背景，没效果可以设置为空("")或者null,注意这里一定要给Dialog设置背景，要不然会有对齐问题
                            "YOUR_CAPTCHA_APP_ID", // CaptchaAppId
                            captchaPhoneCodeListener, // 验证码状态返回的接口
                            null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The phone field shows no image captcha, so this callback does nothing.
            @Override
            public void requestCaptcha() {

            }
        });

        Validator smsCodeValidator = new Validator();
        smsCodeValidator.add(Rule.with(mEditSmsCode).required());
        smsCodeValidator.setErrorHandler(new DefaultValidationListener());
        mEditSmsCode.getEditText().setTag(smsCodeValidator);

        final Validator passwordValidator = new Validator();
        // The password must be present, 6 to 16 characters long and pass the password rule; for
        // example, a 5-character entry fails minLength.
        passwordValidator.add(Rule.with(mEditPassword).required().minLength(6).maxLength(16).password());
        passwordValidator.setErrorHandler(new DefaultValidationListener());
        mEditPassword.getEditText().setTag(passwordValidator);

        final Validator confirmPasswordValidator = new Validator();
        // The confirmation must be present and must match mEditPassword under the confirmed rule.
        confirmPasswordValidator.add(Rule.with(mEditConfirmPassword).required().confirmed(mEditPassword));
        confirmPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEditConfirmPassword.getEditText().setTag(confirmPasswordValidator);

        mEditPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirmation is checked again whenever the password changes, but only once
                // it has text, so an empty confirmation shows no error while the password is
                // typed. For example, with confirmation "abc123", changing the password to
                // "abc1234" runs the check against the new password.
                if(!mEditConfirmPassword.getEditTextString().isEmpty()){
                    confirmPasswordValidator.validate(true);
                }
            }
        });

        Validator captchaValidator = new Validator();
        captchaValidator.add(Rule.with(mEditCaptcha).required());
        captchaValidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaValidator);

        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestSmsCode() {

            }

            @Override
            public void requestCaptcha() {
                // Asks for a 60 by 24 dp image, converted to pixels for this device; the result
                // arrives in setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_REGISTER);
            }
        });
        // Fires the listener above at once, so an image is requested when the screen is built
        // rather than on the first tap.
        mEditCaptcha.requestCaptcha();

        Validator locationValidator = new Validator();
        locationValidator.add(Rule.with(mEditLocation).required());
        locationValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> violatedRules) {
                // The message is hidden once for each entry in violatedRules, so an empty list
                // leaves its visibility as it was.
                for (Rule rule : violatedRules) {
                    mTvLocationErrorMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInValid(List<Rule> violatedRules, List<ValidationError> errors) {
                // Same message building as the phone handler, but the text goes to the separate
                // location error view and no button changes.
                for (ValidationError error : errors) {
                    StringBuilder errorMsg = new StringBuilder();
                    for (String msg : error.errorMessages().keySet()) {
                        errorMsg.append(error.errorMessages().get(msg));
                        if (!"".equals(errorMsg.toString())) {
                            mTvLocationErrorMsg.setVisibility(View.VISIBLE);
                            mTvLocationErrorMsg.setText(errorMsg.toString());
                            break;
                        }
                    }

                }
            }
        });
        // The location field is a plain EditText, so the validator goes in that view's own tag.
        mEditLocation.setTag(locationValidator);

        AllEditTextChangeListener listener = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(mBtnRegister);
        // All six fields, including the location text, feed the register button's state; the
        // enable rule itself lives in AllEditTextChangeListener.
        listener.editTextBindButton(buttons,
                mEditPhone.getEditText(),
                mEditSmsCode.getEditText(),
                mEditPassword.getEditText(),
                mEditConfirmPassword.getEditText(),
                mEditCaptcha.getEditText(),
                mEditLocation);


        mBtnRegister.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Sends the comma-separated city ids, the form text, the hash of the latest
                // captcha image and the three relevance values.
                mPresenter.register(mIntentionArea.getId(),mEditPhone.getEditTextString(), mEditSmsCode.getEditTextString(), mEditPassword.getEditTextString(), mEditCaptcha.getEditTextString(), md5Base64ImgStr, relevanceType,relevanceOpenId,relevanceToken);
            }
        });


        mEditLocation.setOnClickListener(view -> {
            // A new picker is built on each tap and given the current ids, so earlier choices show
            // as selected again.
            mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder().setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                    .setCancelString("取消")
                    .setSureString("确定")
                    .setTitleString("已选择(%d/3)个城市")
                    .setCurrentDataInfo(mIntentionArea.getId())
                    .setDataInfos(mIntentionAreaP)
                    .setCallBack(new OnMutilDateSetListener() {
                        @Override
                        public void onDateSet(MutilateDataInfoPickerDialog dialog, String choseData) {
                            // The raw id string becomes the selection even when it is empty, and
                            // an empty choice clears the location text.
                            mIntentionArea.setId(choseData);
                            StringBuilder sb = new StringBuilder();
                            if (!choseData.isEmpty()) {
                                // Each chosen id is looked up in mIntentionAreaP and its name
                                // appended in the chosen order, with spaces between names. For
                                // example, "12,34" with names A and B gives "A B". An id not in
                                // the list adds no name.
                                String[] ids = choseData.split(",");
                                for (int i = 0; i < ids.length; i++) {
                                    for (DataInfo areaInfo : mIntentionAreaP) {
                                        if (ids[i].equals(areaInfo.getId())) {
                                            if (i == 0) {
                                                sb.append(areaInfo.getName());
                                            } else {
                                                sb.append(" ");
                                                sb.append(areaInfo.getName());
                                            }
                                        }
                                    }

                                }
                            }
                            mEditLocation.setText(sb.toString());
                        }
                    })
                    .build();
            // The picker runs as a child dialog fragment under the tag "INTENTIONCITY".
            mIntentionCityDialog.show(getChildFragmentManager(),"INTENTIONCITY");
        });
    }

    @Override
    public void registerSuccess() {
        // The push alias is set to the user id that EmployeeAccountHelper holds at this point.
        JPushHelper.setAlias(getActivity(), EmployeeAccountHelper.getUserId());
        ToastHelper.show("注册成功");
        // The login screen is closed as well as this activity, then the basic resume form opens;
        // getActivity() still works after finish() because finish only marks the activity to
        // close.
        App.finishActivity(EmployeeLoginActivity.class);
        getActivity().finish();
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

    @Override
    protected void initListener() {
        super.initListener();

        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is chosen by comparing the label text. If it shows the phone label, the
                // field switches to voice codes (setCodeType(true)) and both texts change. Any
                // other label switches back to SMS codes.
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
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void setSmsCode() {

    }

    @Override
    public void setPhoneCode() {

    }

    @Override
    public void setCaptcha(String base64Image) {
        // The hash is taken from the base64 text before decoding and replaces the last one, so
        // register sends the hash of the image most recently received.
        md5Base64ImgStr = CipherUtils.md5L(base64Image);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64Image);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    public void onDestroyView() {
        // A captcha dialog still open is dismissed before the views go away, and the field is
        // cleared so a later request has no old dialog to dismiss.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
