/*
 * Drives phone-based enterprise sign-up. It attaches a validator to the phone, SMS code, password,
 * confirmation, company name, image captcha and city inputs. Asking for an SMS or voice code first
 * opens a captcha dialog, and its callback passes the returned ticket and random string to the
 * presenter. An image captcha is fetched when the form is set up and again after a failed
 * registration, and its MD5 is kept for the request. The register button sends every field value
 * plus the chosen city id to the presenter, which reports back through registerSuccess or
 * registerFailure.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.data.AreaProvider;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.enterprise.account.activity.EnterpriseRegisterGuideActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseRegisterContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseRegisterPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.SimpleTextWatcher;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.resume.MutilateDataInfoPickerDialog;
import cn.valnoro.app.widget.dialog.resume.listener.OnMutilDateSetListener;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View of EnterpriseRegisterContract: the presenter calls registerSuccess,
 * registerFailure and setCaptcha on it.
 */
public class EnterprisePhoneRegisterFragment extends BasePresenterFragment<EnterpriseRegisterPresenter> implements EnterpriseRegisterContract.View {

    @BindView(R.id.enterprise_phone)
    LoginEditText mEnterprisePhone;
    @BindView(R.id.enterprise_sms_code)
    LoginEditText mEnterpriseSmsCode;
    @BindView(R.id.enterprise_password)
    LoginEditText mEnterprisePassword;
    @BindView(R.id.enterprise_confirm_password)
    LoginEditText mEnterpriseConfirmPassword;
    @BindView(R.id.enterprise_companyname)
    LoginEditText mCompanyName;
    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha;
    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    @BindView(R.id.tv_location)
    EditText mEditLocation;
    @BindView(R.id.tv_location_error_msg)
    TextView mTvLocationErrorMsg;
    /**
     * Its label also holds the state of the code-delivery toggle, because initListener compares
     * the current text with the phone-type string to choose which mode to switch to.
     */
    @BindView(R.id.tv_msgortel)//验证码 方式
    TextView mTvMsgOrTel;

    /**
     * Set by setCaptcha whenever a new image arrives and sent with the register request; it stays
     * null until the first captcha is received.
     */
    private String md5Base64ImgStr;//base64图形验证码的md5
    /**
     * 意向城市
     */
    public MutilateDataInfoPickerDialog mIntentionCityDialog;
    /**
     * Only one captcha dialog is kept: each code request dismisses the previous one, and
     * onDestroyView dismisses it and clears the field.
     */
    private TCaptchaDialog dialog;
    /**
     * City list offered by the picker; onDateSet also searches it to turn the selected ids into
     * display names.
     */
    ArrayList<DataInfo> mIntentionAreaP = AreaProvider.getAreaCitys();

    /**
     * Attaches an empty argument bundle; this class reads no arguments from it.
     */
    public static EnterprisePhoneRegisterFragment newInstance() {
        Bundle bundle = new Bundle();
        EnterprisePhoneRegisterFragment fragment = new EnterprisePhoneRegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //发送手机验证码——校验验证码监听
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // A ret of 0 means the captcha was passed and an SMS code of the register type is
                // requested. Any other ret does nothing. The phone number is read when the
                // callback fires, not when the dialog opened.
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getSmsCode(mEnterprisePhone.getEditText().getText().toString(), SMSCodeType.TYPE_REGISTER, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                // A missing or non-numeric key in the captcha result ends here, and no code is
                // requested.
                e.printStackTrace();
            }
        }
    };

    //获取语音验证——校验验证码监听
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // Same flow as the SMS listener, but on success it requests a voice code of the
                // register type.
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getPhoneCode(mEnterprisePhone.getEditText().getText().toString(), PhoneCodeType.TYPE_REGISTER, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Holds the chosen city ids as a comma-separated string in its id. It starts empty, is handed
     * back to the picker as the current selection, and is sent with registration.
     */
    DataInfo mIntentionArea = new DataInfo("", "");

    @Override
    protected void initInjector() {
        // Injects the presenter that the listeners and the register button call through
        // mPresenter.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_phone_register_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is keyed on the label text. When the label equals the phone-type
                // string, the field switches to voice mode with setCodeType(true), the label
                // changes to the message-type string and the button label changes. The next tap
                // reverses all three.
                if (mTvMsgOrTel.getText().toString().equals(getString(R.string.captche_type_phone))) {
                    mTvMsgOrTel.setText(getString(R.string.captche_type_msg));
                    mEnterprisePhone.setCodeType(true);
                    mEnterprisePhone.getBtnSmsCode().setText("获取语音验证");
                } else {
                    mTvMsgOrTel.setText(getString(R.string.captche_type_phone));
                    mEnterprisePhone.setCodeType(false);
                    mEnterprisePhone.getBtnSmsCode().setText("获取短信验证");
                }
            }
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //手机
        final Validator phoneValidator = new Validator();
        // Each validator is stored as its EditText's tag, so it can be read back from the view.
        // The phone validator also enables or disables the code-request button.
        phoneValidator
                .add(Rule.with(mEnterprisePhone).required().phone());
        phoneValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> allRules) {
                // A valid number hides the error and enables the code-request button.
                mEnterprisePhone.getErrorMsg().setVisibility(View.GONE);
                mEnterprisePhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> brokenRules, List<ValidationError> invalidList) {
                // Shows the first non-empty message of an error and disables the code button. The
                // break leaves only the key loop, so if there are several errors, the text that
                // stays visible comes from the last one.
                for (ValidationError value : invalidList) {
                    String messages = "";
                    for (String key : value.errorMessages().keySet()) {
                        messages = value.errorMessages().get(key);
                        if (!"".equals(messages)) {
                            mEnterprisePhone.getErrorMsg().setVisibility(View.VISIBLE);
                            mEnterprisePhone.getErrorMsg().setText(messages);
                            mEnterprisePhone.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        mEnterprisePhone.getEditText().setTag(phoneValidator);
        mEnterprisePhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Dismisses any open captcha dialog before creating a new one, so at most one
                    // is on screen and the field always refers to the latest.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The captcha result goes to captchaVerifyListener, which asks for the SMS
                    // code.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaVerifyListener, null);
                    dialog.show();

                } catch (Exception e) {
                    // Any failure while building or showing the dialog is only logged, so no code
                    // is requested.
                    e.printStackTrace();
                }
            }

            @Override
            public void requestPhoneCode() {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Same as requestSmsCode, but the result goes to the voice-code listener.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Left empty because the phone field does not request an image captcha.
            @Override
            public void requestCaptcha() {

            }
        });
        //验证码
        final Validator smsCodeValidator = new Validator();
        smsCodeValidator
                .add(Rule.with(mEnterpriseSmsCode).required());
        smsCodeValidator.setErrorHandler(new DefaultValidationListener());
        mEnterpriseSmsCode.getEditText().setTag(smsCodeValidator);
        //密码
        final Validator passwordValidator = new Validator();
        passwordValidator
                .add(Rule.with(mEnterprisePassword).required().minLength(6).maxLength(16).password());
        passwordValidator
                .setErrorHandler(new DefaultValidationListener());
        mEnterprisePassword.getEditText().setTag(passwordValidator);
        //确认密码
        final Validator confirmPasswordValidator = new Validator();
        confirmPasswordValidator
                .add(Rule.with(mEnterpriseConfirmPassword).required().confirmed(mEnterprisePassword));
        confirmPasswordValidator
                .setErrorHandler(new DefaultValidationListener());
        mEnterpriseConfirmPassword.getEditText().setTag(confirmPasswordValidator);

        mEnterprisePassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks the confirmation when the password changes, but only once something has
                // been typed in the confirmation. This way an untouched confirmation field shows
                // no early error.
                if (!mEnterpriseConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidator.validate(true);
                }
            }
        });
        //公司名
        final Validator companyNameValidator = new Validator();
        companyNameValidator
                .add(Rule.with(mCompanyName).required());
        companyNameValidator.setErrorHandler(new DefaultValidationListener());
        mCompanyName.getEditText().setTag(companyNameValidator);
        //图形验证码
        final Validator captchaValidator = new Validator();
        captchaValidator
                .add(Rule.with(mEditCaptcha).required());
        captchaValidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaValidator);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {

            }

            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestCaptcha() {
                Logger.e("请求图形验证码");
                // Requests an image 64 by 30 dp, converted to pixels; the result arrives in
                // setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(64), UIHelper.dpToPx(30), CaptureType.TYPE_REGISTER);
            }
        });
        // Loads the first image captcha as soon as the form is built.
        mEditCaptcha.requestCaptcha();

        //地点
        final Validator locationValidator = new Validator();
        locationValidator
                .add(Rule.with(mEditLocation).required());
        locationValidator
                .setErrorHandler(new DefaultValidationListener() {
                    @Override
                    public void onValid(List<Rule> allRules) {
                        // mEditLocation is a plain EditText with no built-in error view, so its
                        // message is shown in the separate mTvLocationErrorMsg.
                        mTvLocationErrorMsg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onInValid(List<Rule> brokenRules, List<ValidationError> invalidList) {
                        for (ValidationError value : invalidList) {
                            String messages = "";
                            for (String key : value.errorMessages().keySet()) {
                                messages = value.errorMessages().get(key);
                                if (!"".equals(messages)) {
                                    mTvLocationErrorMsg.setVisibility(View.VISIBLE);
                                    mTvLocationErrorMsg.setText(messages);
                                    break;
                                }
                            }
                        }
                    }
                });
        // The tag is set on the view itself because mEditLocation is not a LoginEditText.
        mEditLocation.setTag(locationValidator);

        //地区选择控件
        mEditLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new picker on each tap. It preselects the ids currently in
                // mIntentionArea and allows at most one city.
                mIntentionCityDialog = new MutilateDataInfoPickerDialog.Builder()
                        .setThemeColor(ContextCompat.getColor(getContext(), R.color.color_f8f8f8))
                        .setCancelString("取消")
                        .setSureString("确定")
                        .setMaxTagCount(1)
                        .setTitleString("已选择(%d/1)个城市")
                        .setCurrentDataInfo(mIntentionArea.getId())
                        .setDataInfos(mIntentionAreaP)
                        .setCallBack(new OnMutilDateSetListener() {
                            @Override
                            public void onDateSet(MutilateDataInfoPickerDialog dialog, String keys) {
                                // keys is a comma-separated id list. Each id is looked up in
                                // mIntentionAreaP, and the match's name is appended, with a space
                                // before every name after the first. For example, keys "a,b" whose
                                // entries are named X and Y gives "X Y". Empty keys leave the
                                // field blank, and an id with no match adds nothing.
                                mIntentionArea.setId(keys);
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!keys.isEmpty()) {
                                    String[] keysArray = keys.split(",");
                                    for (int i = 0; i < keysArray.length; i++) {
                                        for (DataInfo tags : mIntentionAreaP) {
                                            if (keysArray[i].equals(tags.getId())) {
                                                if (i == 0) {
                                                    stringBuilder.append(tags.getName());
                                                } else {
                                                    stringBuilder.append(" " + tags.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                                mEditLocation.setText(stringBuilder.toString());
                            }
                        })
                        .build();
                // Shown through the child fragment manager, so the picker is tied to this
                // fragment.
                mIntentionCityDialog.show(getChildFragmentManager(), "INTENTIONCITY");
            }
        });
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> btns = new ArrayList<>();
        btns.add(mBtnRegister);
        // The register button and every input, including the city field, are passed to
        // AllEditTextChangeListener, which links the button to these fields. The click handler
        // below sends the stored captcha MD5 and the city id string along with the typed values.
        allEditTextChangeListener.editTextBindButton(btns, mEnterprisePhone.getEditText(), mEnterpriseConfirmPassword.getEditText(), mEnterprisePassword.getEditText(), mEnterpriseSmsCode.getEditText(), mCompanyName.getEditText(), mEditCaptcha.getEditText(), mEditLocation);
        //注册
        mBtnRegister.setOnClickListener(view -> mPresenter.enterprisePhoneRegister(mEnterprisePhone.getEditTextString(), mEnterpriseSmsCode.getEditTextString(), mEnterprisePassword.getEditTextString(), mCompanyName.getEditTextString(), mEditCaptcha.getEditTextString(), md5Base64ImgStr, mIntentionArea.getId()));
    }

    @Override
    protected void initTitleBar(View header) {

    }

    @Override
    public void registerSuccess() {
        // Sets the push alias to the user id read from EnterpriseAccountHelper, then opens the
        // registration guide screen.
        JPushHelper.setAlias(getActivity(), EnterpriseAccountHelper.getUserId());//激光关联 注册帐号
        EnterpriseRegisterGuideActivity.show(mContext, -1, "");
    }

    @Override
    public void registerFailure(String failure) {
        // After a failure, shows the message and fetches a fresh image captcha. The new image
        // replaces md5Base64ImgStr when it arrives.
        ToastHelper.show(failure, Toast.LENGTH_LONG);
        mEditCaptcha.requestCaptcha();
    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void setCaptcha(String captcha) {
        // Keeps the MD5 of the raw captcha string for the register request, and decodes the same
        // string into the bitmap shown next to the input.
        md5Base64ImgStr = CipherUtils.md5L(captcha);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(captcha);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Closes the captcha dialog before the view is torn down, and clears the field so a
        // recreated view starts with no dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
