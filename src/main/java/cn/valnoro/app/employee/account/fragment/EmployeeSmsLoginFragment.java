/*
 * Signs an employee in with a phone number and a code sent by text message or by voice call. The
 * phone field's validator enables the code button only once the number passes its rules. Tapping
 * that button opens a captcha dialog, and a successful captcha hands its ticket and randstr to the
 * presenter, which requests the code. The login button becomes usable from text changes in both
 * fields, and a tap shows the progress dialog and calls the presenter. The presenter answers
 * through the contract callbacks below, which close the progress dialog and, on success, close the
 * login screens.
 */
package cn.valnoro.app.employee.account.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.common.push.JPushHelper;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeSmsLoginContract;
import cn.valnoro.app.employee.account.persenter.EmployeeSmsLoginPresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.dialog.material.MaterialDialog;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter-backed view for the SMS login contract; mPresenter is filled by injection before any
 * click handler can call it.
 */
public class EmployeeSmsLoginFragment extends BasePresenterFragment<EmployeeSmsLoginPresenter> implements EmployeeSmsLoginContract.View {
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;
    @BindView(R.id.btn_sms_login)
    TextView mBtnSmsLogin;
    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;
    ProgressDialog mLoginProgressDialog;

    public static EmployeeSmsLoginFragment newInstance() {
        return new EmployeeSmsLoginFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_sms_login_fragment;
    }

    @Override
    protected void initTitleBar(View contentView) {
        // The container behind the title bar is painted white, and the close icon, title and
        // action colours are set on the bar inside it.
        TitleBarContainer titleBarContainer = ButterKnife.findById(contentView, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        TitleBar titleBar = ButterKnife.findById(contentView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);
        titleBar.setActionTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        // Hides the soft keyboard before finishing the host activity, so the keyboard is not left
        // open while the screen closes.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        titleBar.setTitle("手机登录");
        titleBar.setTitleSize(18);
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Created once and shown on every login tap. loginSuccess, loginFailure, loginUserForbid
        // and dismissLoginProgressDialog dismiss it.
        mLoginProgressDialog = MaterialDialog.getProgressDialog(getContext(), "正在登陆", true);
        // The phone number must be present and match the phone rule; the handler below shows or
        // hides the field's error text and switches the code button to match.
        Validator validatorPhone = new Validator();
        validatorPhone.add(Rule.with(mEditPhone).required().phone());
        validatorPhone.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> successRules) {
                //通过校验
                mEditPhone.getErrorMsg().setVisibility(View.GONE);
                mEditPhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> failureRules, List<ValidationError> failureRulesList) {
                //不通过校验
                for (ValidationError validationError : failureRulesList) {
                    // 获取错误信息
                    StringBuilder message = new StringBuilder();
                    // The messages of one error are appended in map order until the text is
                    // non-empty; that text is shown and the code button disabled. Each later error
                    // in the list replaces the text, so the last error with a message is the one
                    // displayed.
                    for (String errorMessage : validationError.errorMessages().keySet()) {
                        message.append(validationError.errorMessages().get(errorMessage));

                        if (!"".equals(message.toString())) {
                            mEditPhone.getErrorMsg().setVisibility(View.VISIBLE);
                            mEditPhone.getErrorMsg().setText(message.toString());
                            mEditPhone.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // The validator is kept as the EditText's tag, so it can be reached from the view itself.
        mEditPhone.getEditText().setTag(validatorPhone);
        // Both code buttons go through a captcha first, and only the captcha callback asks the
        // presenter for a code.
        mEditPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Any captcha dialog still open is dismissed before its reference is replaced,
                    // so the field points to the only live dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Passes captchaVerifyListener, so a passed captcha leads to a text-message
                    // code. An exception while building or showing the dialog is printed and no
                    // code is requested.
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
                    // Same flow as the text-message request, but passes captchaPhoneCodeListener
                    // so the code comes by voice call.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestCaptcha() {

            }
        });
        // The code field only has to be non-empty; DefaultValidationListener handles its results.
        Validator validatorCode = new Validator();
        validatorCode.add(Rule.with(mEditSmsCode).required());
        validatorCode.setErrorHandler(new DefaultValidationListener());

        mEditSmsCode.getEditText().setTag(validatorCode);

        // Enables or disables the login button as the texts of the phone and code fields change.
        AllEditTextChangeListener textWatcher = new AllEditTextChangeListener();
        List<View> views = new ArrayList<>();
        views.add(mBtnSmsLogin);
        textWatcher.editTextBindButton(views, mEditPhone.getEditText(), mEditSmsCode.getEditText());
        // The progress dialog stays up until one of the contract callbacks below dismisses it.
        mBtnSmsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemHelper.hideSoftKeyboard(getActivity());
                mLoginProgressDialog.show();
                // Sends whatever the two fields hold at tap time.
                mPresenter.singIn(mEditPhone.getEditTextString(), mEditSmsCode.getEditTextString());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Toggles the delivery mode by comparing the label's current text with the
        // captche_type_phone string. For example, if the label shows that string, a tap switches
        // it to captche_type_msg, sets voice mode with setCodeType(true) and changes the button
        // caption to the voice prompt; a second tap reverses all three.
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Holds the open captcha dialog. Both code requests replace it and onDestroyView clears it.
     */
    private TCaptchaDialog dialog;
    /**
     * Voice-call path: only ret 0 counts as a pass. Any other value does nothing, so the user must
     * tap the button again, and a missing key throws JSONException, which is printed.
     */
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证码回调结果，验证结果以此为准
            try {
                int ret = jsonObject.getInt("ret");
                if (ret == 0) {
                    // The phone number is read when the callback fires, so an edit made while the
                    // captcha was open is what gets sent.
                    mPresenter.getPhoneCodeCS(mEditPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_LOGIN, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Text-message path, with the same ret check and error handling as the voice listener.
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证码回调结果，验证结果以此为准
            try {
                int ret = jsonObject.getInt("ret");
                if (ret == 0) {
                    mPresenter.getSmsCodeCS(mEditPhone.getEditText().getText().toString(), SMSCodeType.TYPE_LOGIN, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a stored account with a non-null id overwrites whatever was
        // typed in the phone field with the saved phone.
        if (EmployeeAccountHelper.getAccountInfo().getId() != null) {
            mEditPhone.setText(EmployeeAccountHelper.getAccountInfo().getPhone());
        }
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void setPhoneCode() {

    }

    @Override
    public void setSmsCode() {
    }

    /**
     * Sets the push alias to the signed-in user id, closes the progress dialog, returns RESULT_OK
     * to the host and finishes it. It then asks App to finish EmployeeLoginActivity as well, so
     * the user does not land back on the login screen.
     */
    @Override
    public void loginSuccess() {
        JPushHelper.setAlias(getActivity(), EmployeeAccountHelper.getUserId());
        mLoginProgressDialog.dismiss();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        App.finishActivity(EmployeeLoginActivity.class);
    }

    @Override
    public void loginFailure(String msg) {
        // A failure closes the progress dialog and shows the presenter's message in a long toast,
        // leaving the fields as they were for a retry.
        mLoginProgressDialog.dismiss();
        ToastHelper.show(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void dismissLoginProgressDialog() {
        mLoginProgressDialog.dismiss();
    }

    @Override
    public void loginUserForbid(String msg) {
        // A forbidden user gets the same dismissal as a failure, but the message is shown with
        // ToastHelper's default duration.
        mLoginProgressDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void onDestroyView() {
        // Dismisses and drops the captcha dialog before the view is torn down, so it does not stay
        // on screen over a view that is being destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
