/*
 * Runs the enterprise screen for resetting a password by email. initWidget gives each
 * LoginEditText a Validator, stored as its EditText's tag. The send-code button opens a slide
 * captcha dialog, and when that dialog succeeds the presenter is asked for an email code. An image
 * captcha is also requested straight away. The reset button is tied to all five inputs; on click
 * it sends the typed values and the MD5 of the last captcha string. The presenter calls back
 * through setCaptcha, requestCaptcha and resetSuccess, and onDestroyView dismisses any open
 * captcha dialog.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.listener.OnClickNetworkListener;
import cn.valnoro.app.base.type.CaptureType;
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.contract.EnterpriseResetContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseResetPresenter;
import cn.valnoro.app.utils.BitmapHelper;
import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.UIHelper;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseEmailResetFragment extends BasePresenterFragment<EnterpriseResetPresenter> implements EnterpriseResetContract.View {
    @BindView(R.id.enterprise_email)
    LoginEditText mEnterpriseEmail;
    @BindView(R.id.enterprise_email_code)
    LoginEditText mEnterpriseEmailCode;
    @BindView(R.id.enterprise_password)
    LoginEditText mEnterprisePassword;
    @BindView(R.id.enterprise_confirm_password)
    LoginEditText mEnterpriseConfirmPassword;
    @BindView(R.id.edit_captcha)
    LoginEditText mEditCaptcha;
    @BindView(R.id.btn_reset)
    TextView mBtnReset;
    /**
     * At most one captcha dialog is held: a new send-code request dismisses the old one before
     * replacing it, and onDestroyView clears it.
     */
    private TCaptchaDialog dialog;
    /**
     * MD5 of the last captcha string passed to setCaptcha. It is null until the first captcha
     * arrives, so a reset sent before then carries null here.
     */
    private String md5Base64ImgStr;
    //滑动图片验证回调
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {

        // Only a "ret" of 0 asks the presenter for an email code, using the ticket and randstr
        // from the same JSON and the email text as it is now. Any other value is ignored, and a
        // missing key is caught and only printed.
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                int ret = jsonObject.getInt("ret");

                if (ret == 0) {
                    mPresenter.getEmailCode(mEnterpriseEmail.getEditTextString(), EmailCodeType.TYPE_RESETPASSWORD, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static EnterpriseEmailResetFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseEmailResetFragment fragment = new EnterpriseEmailResetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initInjector() {
        // This supplies mPresenter, which every listener set up in initWidget calls.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_email_reset_fragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        //邮箱
        Validator emailAddressValidtor = new Validator();
        emailAddressValidtor.add(Rule.with(mEnterpriseEmail).required().email());
        // A valid address hides the error text and enables the send-code button. An invalid one
        // shows a message and disables the button, so no code can be requested for a bad address.
        emailAddressValidtor.setErrorHandler(new DefaultValidationListener() {
            public void onValid(List<Rule> mRules) {
                mEnterpriseEmail.getErrorMsg().setVisibility(View.GONE);
                mEnterpriseEmail.getBtnSmsCode().setEnabled(true);
            }

            public void onInValid(List<Rule> failedRules, List<ValidationError> mErrors) {
                for (ValidationError error : mErrors) {
                    StringBuilder errorMsg = new StringBuilder();
                    // Messages are appended key by key until the text is non-empty. The break then
                    // stops at the first key that gave text. Each later error in mErrors
                    // overwrites the text shown for an earlier one.
                    for (String key : error.errorMessages().keySet()) {
                        errorMsg.append(error.errorMessages().get(key));

                        if (!"".equals(errorMsg.toString())) {
                            mEnterpriseEmail.getErrorMsg().setVisibility(View.VISIBLE);
                            mEnterpriseEmail.getErrorMsg().setText(errorMsg.toString());
                            mEnterpriseEmail.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // The validator is kept only as this EditText's tag; the class holds no other reference to
        // it.
        mEnterpriseEmail.getEditText().setTag(emailAddressValidtor);
        mEnterpriseEmail.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Dismissing the old dialog first keeps repeated taps from stacking captcha
                    // dialogs.
                    if (dialog != null)
                        dialog.dismiss();

                    // Any exception while creating or showing the dialog is caught and printed. In
                    // that case no dialog appears and no code is requested.
                    dialog = new TCaptchaDialog(getContext(), true, null, "CAPTCHA_APP_ID_PLACEHOLDER", captchaVerifyListener, null);
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestCaptcha() {
            }

            @Override
            public void requestPhoneCode() {
            }
        });

        //验证码
        Validator emailCodeValidtor = new Validator();
        emailCodeValidtor.add(Rule.with(mEnterpriseEmailCode).required());
        emailCodeValidtor.setErrorHandler(new DefaultValidationListener());
        mEnterpriseEmailCode.getEditText().setTag(emailCodeValidtor);

        //密码
        Validator passwordValidtor = new Validator();
        passwordValidtor.add(Rule.with(mEnterprisePassword).required().minLength(6).maxLength(16).password());
        passwordValidtor.setErrorHandler(new DefaultValidationListener());
        mEnterprisePassword.getEditText().setTag(passwordValidtor);

        //确认密码
        Validator confirmPasswordValidtor = new Validator();
        // The confirm field is checked against the password field's current text.
        confirmPasswordValidtor.add(Rule.with(mEnterpriseConfirmPassword).required().confirmed(mEnterprisePassword));
        confirmPasswordValidtor.setErrorHandler(new DefaultValidationListener());
        mEnterpriseConfirmPassword.getEditText().setTag(confirmPasswordValidtor);

        mEnterprisePassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the password changes, the confirm field is checked again so its error stays
                // current. For example, both fields hold "abc123" and the password becomes
                // "abc124": the confirm field is re-checked. An empty confirm field is skipped, so
                // an untouched field shows no error.
                if (!mEnterpriseConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidtor.validate(true);
                }
            }
        });


        //验证码
        Validator editCaptchaValidtor = new Validator();
        editCaptchaValidtor.add(Rule.with(mEditCaptcha).required());
        editCaptchaValidtor.setErrorHandler(new DefaultValidationListener());
        mEditCaptcha.getEditText().setTag(editCaptchaValidtor);
        mEditCaptcha.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {
                //获取图片验证码
                mPresenter.getCaptcha(UIHelper.dpToPx(60), UIHelper.dpToPx(24), CaptureType.TYPE_RESETPASSWORD);
            }

            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestSmsCode() {

            }
        });
        //获取图片验证码
        mEditCaptcha.requestCaptcha();

        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mBtnReset);
        // The reset button's state follows all five EditTexts together.
        allEditTextChangeListener.editTextBindButton(views, mEnterpriseEmail.getEditText(), mEnterpriseEmailCode.getEditText(), mEnterprisePassword.getEditText(), mEnterpriseConfirmPassword.getEditText(), mEditCaptcha.getEditText());
        mBtnReset.setOnClickListener(new OnClickNetworkListener() {
            @Override
            public void onNetworkClick(View v) {
                // Argument order is email, email code, captcha MD5, new password, typed captcha.
                // The confirm password is not sent; only its validator checks that it matches.
                mPresenter.enterpriseEmailReset(mEnterpriseEmail.getEditTextString(), mEnterpriseEmailCode.getEditTextString(), md5Base64ImgStr, mEnterprisePassword.getEditTextString(), mEditCaptcha.getEditTextString());
            }
        });
    }

    @Override
    public void resetSuccess() {
        // A successful reset finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void requestCaptcha() {
        // Lets the presenter load a fresh image captcha through the same path as a manual tap.
        mEditCaptcha.requestCaptcha();
    }

    @Override
    public void setCaptcha(String captchaStr) {
        // The same string is hashed for the reset request and decoded into the shown bitmap, so
        // the hash always matches the image on screen.
        md5Base64ImgStr = CipherUtils.md5L(captchaStr);
        Bitmap bitmap = BitmapHelper.stringtoBitmap(captchaStr);
        mEditCaptcha.getCaptcha().setImageBitmap(bitmap);
    }

    @Override
    public void setContentType(RequestType requestType) {

    }

    @Override
    public void onDestroyView() {
        // Dismissing before super tears the view down avoids leaving the dialog open. Setting the
        // field to null means the next send-code request starts fresh.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
