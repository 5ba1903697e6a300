/*
 * Screen for resetting an enterprise account password by phone number. The user enters a phone
 * number and passes a slider captcha to get an SMS or voice code, then fills in a picture captcha,
 * a new password and its confirmation, and submits them to the presenter. initWidget stores a
 * Validator in each input's EditText tag, wires the captcha dialog to the code buttons and binds
 * the reset button to the five inputs. The presenter answers through setCaptcha, requestCaptcha
 * and resetSuccess. md5Base64ImgStr is shared state: setCaptcha writes it and the reset click
 * sends it along with the typed captcha.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.enterprise.account.contract.EnterpriseResetContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.SimpleTextWatcher;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;

import com.orhanobut.logger.Logger;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterprisePhoneResetFragment extends BasePresenterFragment<EnterpriseResetPresenter> implements EnterpriseResetContract.View {
    @BindView(R.id.enterprise_phone)
    LoginEditText mEnterprisePhone;
    @BindView(R.id.enterprise_sms_code)
    LoginEditText mEnterpriseSmsCode;
    @BindView(R.id.enterprise_password)
    LoginEditText mEnterprisePassword;
    @BindView(R.id.enterprise_confirm_password)
    LoginEditText mEnterpriseConfirmPassword;
    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha;
    @BindView(R.id.btn_reset)
    TextView mBtnReset;
    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;
    /**
     * Set by setCaptcha to the md5L digest of the latest image string; until the first image
     * arrives it is null, and a reset made then sends that null.
     */
    private String md5Base64ImgStr; //MD5加密后的Bitmap字符串
    /**
     * The captcha dialog currently open, if any; it is replaced on each code request and dismissed
     * in onDestroyView.
     */
    private TCaptchaDialog dialog;

    // 滑块验证通过后请求短信验证码
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject result) {
            try {
                // A ret of 0 means the slider was passed; any other value ends here with no
                // request. The phone number is read when the callback fires, not when the dialog
                // opened, and is sent with the ticket and randstr from the result.
                if (result.getInt("ret") == 0) {
                    mPresenter.getSmsCode(mEnterprisePhone.getEditText().getText().toString(),
                            SMSCodeType.TYPE_RESETPASSWORD, result.getString("ticket"), result.getString("randstr"));
                }
            } catch (JSONException e) {
                // A result that lacks ret, ticket or randstr only logs here, so no code is
                // requested and the user is not told.
                e.printStackTrace();
            }
        }
    };

    // 滑块验证通过后请求语音验证码
    TCaptchaVerifyListener captchaPhoneListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject result) {
            try {
                if (result.getInt("ret") == 0) {
                    // Same flow as captchaVerifyListener, but it asks for a voice code with the
                    // reset-password type.
                    mPresenter.getPhoneCode(mEnterprisePhone.getEditText().getText().toString(),
                            PhoneCodeType.TYPE_RESETPASSWORD, result.getString("ticket"), result.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The fragment takes no arguments, so the bundle stays empty.
     */
    public static EnterprisePhoneResetFragment newInstance() {
        Bundle args = new Bundle();
        EnterprisePhoneResetFragment fragment = new EnterprisePhoneResetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_phone_reset_fragment;
    }

    @Override
    protected int getTitleId() {
        // 0 means no title resource; initTitleBar is also empty, so this screen sets up no title
        // bar of its own.
        return 0;
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the enterprise fragment component, so it must run before any
        // presenter call.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initTitleBar(View view) {

    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Phone rule: required and phone format. Unlike the other fields it has its own handler,
        // so the code button is enabled only while the number passes.
        Validator phoneValidator = new Validator();
        phoneValidator.add(Rule.with(mEnterprisePhone).required().phone());
        phoneValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> rules) {
                mEnterprisePhone.getErrorMsg().setVisibility(View.GONE);
                mEnterprisePhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> rules, List<ValidationError> errors) {
                // For each error, messages are appended key by key until the text is non-empty;
                // that text is shown and the code button disabled. The break leaves only the inner
                // loop, so with several errors the last one holding a message is what stays on
                // screen.
                for (ValidationError error : errors) {
                    StringBuilder builder = new StringBuilder();
                    for (String key : error.errorMessages().keySet()) {
                        builder.append(error.errorMessages().get(key));
                        if (!"".equals(builder.toString())) {
                            mEnterprisePhone.getErrorMsg().setVisibility(View.VISIBLE);
                            mEnterprisePhone.getErrorMsg().setText(builder.toString());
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
                    // Any earlier dialog is dismissed first, so only one captcha is on screen. If
                    // building or showing the dialog throws, the error is logged and the request
                    // is dropped.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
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
                    // Voice variant: the same dialog, but success goes to captchaPhoneListener,
                    // which asks for a voice code.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaPhoneListener, null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestCaptcha() {

            }
        });

        Validator smsCodeValidator = new Validator();
        smsCodeValidator.add(Rule.with(mEnterpriseSmsCode).required());
        smsCodeValidator.setErrorHandler(new DefaultValidationListener());
        mEnterpriseSmsCode.getEditText().setTag(smsCodeValidator);

        Validator passwordValidator = new Validator();
        // The password must be 6 to 16 characters and pass the password rule; for example, 5
        // characters fails minLength and 17 fails maxLength.
        passwordValidator.add(Rule.with(mEnterprisePassword).required().minLength(6L).maxLength(16L).password());
        passwordValidator.setErrorHandler(new DefaultValidationListener());
        mEnterprisePassword.getEditText().setTag(passwordValidator);

        Validator confirmPasswordValidator = new Validator();
        // confirmed compares this field against the current text of mEnterprisePassword.
        confirmPasswordValidator.add(Rule.with(mEnterpriseConfirmPassword).required().confirmed(mEnterprisePassword));
        confirmPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEnterpriseConfirmPassword.getEditText().setTag(confirmPasswordValidator);
        // 密码改动时重新校验已填写的确认密码
        mEnterprisePassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while the confirmation is empty, so typing the first password shows no
                // mismatch error on a blank field.
                if (!mEnterpriseConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidator.validate(true);
                }
            }
        });

        Validator captchaValidator = new Validator();
        captchaValidator.add(Rule.with(mEditCaptcha).required());
        captchaValidator.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(captchaValidator);
        // The captcha field uses only requestCaptcha; its SMS and voice hooks do nothing.
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                Logger.e("请求图形验证码");
                // Asks for a 64 by 30 dp image, converted to pixels; the image comes back through
                // setCaptcha.
                mPresenter.getCaptcha(UIHelper.dpToPx(64), UIHelper.dpToPx(30), CaptureType.TYPE_RESETPASSWORD);
            }

            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestSmsCode() {

            }
        });
        // Asks the captcha field for its first image once its listener is attached.
        mEditCaptcha.requestCaptcha();

        AllEditTextChangeListener listener = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(mBtnReset);
        // The reset button is tied to all five inputs: phone, confirmation, password, SMS code and
        // picture captcha.
        listener.editTextBindButton(buttons, mEnterprisePhone.getEditText(), mEnterpriseConfirmPassword.getEditText(),
                mEnterprisePassword.getEditText(), mEnterpriseSmsCode.getEditText(), mEditCaptcha.getEditText());
        mBtnReset.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Sends the digest saved by setCaptcha, not the image itself; the confirmation is
                // not sent and is used only by its validator.
                mPresenter.enterprisePhoneReset(mEnterprisePhone.getEditTextString(),
                        mEnterpriseSmsCode.getEditTextString(),
                        md5Base64ImgStr,
                        mEnterprisePassword.getEditTextString(),
                        mEditCaptcha.getEditTextString());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text acts as the mode flag: if it shows the phone string, the screen
                // switches to voice codes, and any other text switches back to SMS. The field's
                // code type and the button text change together.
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
    public void resetSuccess() {
        // Closes the hosting activity once the presenter reports a successful reset.
        getActivity().finish();
    }

    @Override
    public void requestCaptcha() {
        // Lets the presenter reload the picture captcha through the same field request used for
        // the first load.
        mEditCaptcha.requestCaptcha();
    }

    @Override
    public void setCaptcha(String imgStr) {
        // The digest is taken from the raw image string before decoding and kept for the next
        // reset request; the decoded bitmap replaces the shown captcha.
        md5Base64ImgStr = CipherUtils.md5L(imgStr);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(imgStr);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    public void onDestroyView() {
        // Dismisses an open captcha dialog before the view is torn down and clears the field, so
        // the next code request starts without a stale dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
