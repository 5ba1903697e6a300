/*
 * Drives the employee password-reset screen with phone, SMS code, new password, confirm password
 * and image captcha fields. Each field gets a Validator stored as its EditText tag, and the reset
 * button is bound to all five fields through AllEditTextChangeListener. Asking for a phone code
 * opens a TCaptchaDialog; when its listener reports ret 0, the ticket and randstr go to the
 * presenter to request a text or voice code. The image captcha is fetched at setup and again after
 * a captcha error, and its MD5 is kept and sent with the reset request. The presenter answers
 * through the View callbacks, which show toasts and finish the activity on success.
 */
package cn.valnoro.app.employee.account.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.employee.account.contract.EmployeeResetContract;
import cn.valnoro.app.employee.account.persenter.EmployeeResetPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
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
import cn.valnoro.app.widget.toast.ToastHelper;

import com.orhanobut.logger.Logger;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeResetFragment extends BasePresenterFragment<EmployeeResetPresenter> implements EmployeeResetContract.View {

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

    @BindView(R.id.reset_password)
    TextView mBtnReset;

    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;
    /**
     * MD5 of the latest captcha image's base64 string, set in setCaptcha and sent by the reset
     * click. It stays null until the first image arrives, so a reset sent before then carries
     * null.
     */
    private String md5Base64ImgStr;

    /**
     * Holds the only live captcha dialog. Each request dismisses the previous one before creating
     * a new one, and onDestroyView dismisses it and clears it.
     */
    private TCaptchaDialog dialog;

    /**
     * The arguments bundle is left empty because nothing is read from it here.
     */
    public static EmployeeResetFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeResetFragment fragment = new EmployeeResetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBarContainer containerTitleBar = ButterKnife.findById(view, R.id.title_bar_container);
        containerTitleBar.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setTitle("重置密码");
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.colorPrimary));
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);
        // Hides the soft keyboard first, then finishes the host activity, which closes the reset
        // flow without resetting.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The phone validator also drives the get-code button. Valid input hides the error text
        // and enables the button. Invalid input shows one message and disables the button, so a
        // code can only be requested for a number that passes required and phone.
        Validator mValidatorPhone = new Validator();
        mValidatorPhone.add(Rule.with(mEditPhone).required().phone());
        mValidatorPhone.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> validatedRules) {
                super.onValid(validatedRules);
                for (Rule rule : validatedRules) {
                    LoginEditText editText = (LoginEditText) rule.view();
                    editText.getErrorMsg().setVisibility(View.GONE);
                    editText.getBtnSmsCode().setEnabled(true);
                }
            }

            @Override
            public void onInValid(List<Rule> failedRules, List<ValidationError> errors) {
                super.onInValid(failedRules, errors);
                for (ValidationError error : errors) {
                    StringBuilder str = new StringBuilder();
                    // Appends messages until the text is non-empty, then shows it and stops. For
                    // example, if the first key maps to an empty string and the second to a
                    // phone-format message, only the phone message is shown.
                    for (String key : error.errorMessages().keySet()) {
                        LoginEditText editText = (LoginEditText) error.view();
                        str.append(error.errorMessages().get(key));         //一次只需要出现一个错误信息
                        if (!"".equals(str.toString())) {
                            editText.getErrorMsg().setVisibility(View.VISIBLE);
                            editText.getErrorMsg().setText(str.toString());
                            editText.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // The validator is attached as the EditText's tag. Every field below uses the same
        // pattern.
        mEditPhone.getEditText().setTag(mValidatorPhone);


        mEditPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Dismisses any earlier dialog so repeated taps never stack dialogs. A failure
                    // while building or showing the new one is only printed.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Text-message path: captchaVerifyListener requests the SMS code once the
                    // captcha passes.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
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
                    // Voice path: same dialog, but captchaPhoneCodeListener requests a voice code
                    // instead.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Left empty because the phone field loads no image captcha.
            @Override
            public void requestCaptcha() {

            }
        });


        final Validator smsCodeValidator = new Validator();
        smsCodeValidator.add(Rule.with(mEditSmsCode).required());
        smsCodeValidator.setErrorHandler(new DefaultValidationListener());
        mEditSmsCode.getEditText().setTag(smsCodeValidator);

        final Validator mValidatorPassWrod = new Validator();
        // The new password must be present, 6 to 16 characters, and pass the password rule. For
        // example, a 5-character entry fails minLength, and a 17-character entry fails maxLength.
        mValidatorPassWrod.add(Rule.with(mEditPassword).required().minLength(6).maxLength(16).password());
        mValidatorPassWrod.setErrorHandler(new DefaultValidationListener());
        mEditPassword.getEditText().setTag(mValidatorPassWrod);

        final Validator mValidatorConfirmPassWrod = new Validator();
        // The confirmation must be present and match the password field's text.
        mValidatorConfirmPassWrod.add(Rule.with(mEditConfirmPassword).required().confirmed(mEditPassword));
        mValidatorConfirmPassWrod.setErrorHandler(new DefaultValidationListener());
        mEditConfirmPassword.getEditText().setTag(mValidatorConfirmPassWrod);

        mEditPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the confirmation whenever the password changes, but only once the
                // confirmation has text, so an untouched confirm field shows no error. For
                // example, with "abc123" in both fields, typing a "4" into the password makes the
                // confirmation fail at once.
                if (!mEditConfirmPassword.getEditTextString().isEmpty()) {
                    mValidatorConfirmPassWrod.validate(true);
                }
            }
        });

        Validator mValidatorCaptcha = new Validator();
        mValidatorCaptcha.add(Rule.with(mEditCaptcha).required());
        mValidatorCaptcha.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(mValidatorCaptcha);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {

            }

            @Override
            public void requestCaptcha() {
                Logger.e("请求图形验证码");
                // Asks for an image sized 60×24 dp, converted to pixels, for the reset-password
                // capture type. The presenter answers through setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_RESETPASSWORD);
            }

            @Override
            public void requestPhoneCode() {

            }
        });
        // Loads the first captcha image as soon as the fields are set up.
        mEditCaptcha.requestCaptcha();

        AllEditTextChangeListener allListener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mBtnReset);
        // Ties the reset button to all five input fields at once.
        allListener.editTextBindButton(views,
                mEditPhone.getEditText(),
                mEditSmsCode.getEditText(),
                mEditPassword.getEditText(),
                mEditConfirmPassword.getEditText(),
                mEditCaptcha.getEditText());

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_reset_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();

        mBtnReset.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View view) {
                // Reads every field at click time. The captcha is sent both as the MD5 of the
                // current image and as the code the user typed. OnClickNetworkListener routes the
                // click into onNetworkClick.
                mPresenter.reset(mEditPhone.getEditTextString(), mEditSmsCode.getEditTextString(),
                        md5Base64ImgStr, mEditPassword.getEditTextString(), mEditCaptcha.getEditTextString());
            }
        });

        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label's own text records the current mode. If it reads captche_type_phone,
                // the screen switches to voice (setCodeType(true)); otherwise it switches back to
                // text messages. The get-code button's text is kept in step with the mode.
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
    public void setSmsCode() {
        ToastHelper.show("短信验证码请注意查收");       //获取短信验证码后不做任何改变
    }

    @Override
    public void setCaptcha(String base64Image) {
        // Replaced on every new image, so a reset always carries the hash of the image currently
        // shown. The same base64 string is then decoded to a Bitmap for display.
        md5Base64ImgStr = CipherUtils.md5L(base64Image);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(base64Image);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void resetSuccess() {
        ToastHelper.show("密码修改成功");
        // Finishing the activity ends the reset flow after a successful change.
        getActivity().finish();
    }

    @Override
    public void smsCodeError() {
        ToastHelper.show("手机验证码错误，请重新获取");
    }

    @Override
    public void catchCodeError() {
        ToastHelper.show("图形验证码出错");
        // A wrong image code triggers a fresh image, which also refreshes md5Base64ImgStr through
        // setCaptcha.
        mEditCaptcha.requestCaptcha();
    }

    /**
     * When ret is 0, sends the typed phone number with the captcha ticket and randstr to request
     * an SMS reset code. Any other ret does nothing, and a missing key is only printed.
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        // 腾讯防水墙验证回调
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {

            try {
                // 0表示验证成功
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getSmsCode(mEditPhone.getEditText().getText().toString(), SMSCodeType.TYPE_RESETPASSWORD, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same check as the SMS listener, but it requests a voice code with
     * PhoneCodeType.TYPE_RESETPASSWORD.
     */
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        // 腾讯防水墙验证回调
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {

            try {
                // 0表示验证成功
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getPhoneCode(mEditPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_RESETPASSWORD, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setPhoneCode() {

    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the view is torn down, then nulls it so a later request does
        // not dismiss a dead dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
