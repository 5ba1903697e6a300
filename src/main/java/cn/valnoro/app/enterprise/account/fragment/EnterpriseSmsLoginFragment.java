/*
 * Logs an enterprise user in with a phone number and a one-time code. A captcha dialog must pass
 * before the presenter asks the server for a text or voice code. A label toggles which of the two
 * codes the phone field requests. The login button sends phone and code to the presenter, which
 * answers through loginSuccess, loginFailure or loginUserForbid; these close the progress dialog
 * and either finish the login screens or show a toast. Validators attached to both inputs gate the
 * code button and the login button.
 */
package cn.valnoro.app.enterprise.account.fragment;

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
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseSmsLoginContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseSmsLoginPresenter;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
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

public class EnterpriseSmsLoginFragment
        extends BasePresenterFragment<EnterpriseSmsLoginPresenter>
        implements EnterpriseSmsLoginContract.View {
    @BindView(R.id.edit_phone)
    LoginEditText mEditPhone;
    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;
    @BindView(R.id.btn_sms_login)
    TextView mBtnSmsLogin;
    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;

    /**
     * Shown by the login click and dismissed in each of the three login result callbacks.
     */
    ProgressDialog mLoginProgressDialog;

    /**
     * At most one captcha dialog is referenced at a time; each new request replaces it and
     * onDestroyView dismisses the last one.
     */
    private TCaptchaDialog dialog;

    /**
     * No arguments bundle is set; the fragment reads everything it needs from its views and
     * EnterpriseAccountHelper.
     */
    public static EnterpriseSmsLoginFragment newInstance() {
        EnterpriseSmsLoginFragment fragment = new EnterpriseSmsLoginFragment();
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        // The close icon hides the keyboard before finishing the host activity, so no soft
        // keyboard is left over the screen it returns to.
        TitleBarContainer titleBarContainer = ButterKnife.findById(view, R.id.title_bar_container);
        titleBarContainer.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_page_close_black);
        titleBar.setLeftPadding(30);
        titleBar.setRightPadding(30);
        titleBar.setActionTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        titleBar.setTitle("手机登录");
        titleBar.setTitleSize(18);
        titleBar.setTitleColor(getContext().getResources().getColor(R.color.colorPrimary));
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Created once here and shown on each login click. It is dismissed by loginSuccess,
        // loginFailure and loginUserForbid.
        mLoginProgressDialog = MaterialDialog.getProgressDialog(getContext(), "正在登陆", true);

        //输入框初始化
        Validator phoneValidator = new Validator();
        phoneValidator.add(Rule.with(mEditPhone).
                required().phone());
        // Controls the phone field's error label and whether its code button can be pressed.
        phoneValidator.setErrorHandler(new DefaultValidationListener(){
            @Override
            public void onValid(List<Rule> validatedRules) {
                mEditPhone.getErrorMsg().setVisibility(View.GONE);
                mEditPhone.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> validatorRules, List<ValidationError> validatorError) {
                // Within one error, messages are appended until the first non-empty one is found.
                // break leaves only the inner loop, so with several errors the last one with a
                // message sets the label.
                for (ValidationError error : validatorError) {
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

        // The validator is stored as the EditText's tag; no field of this fragment keeps it once
        // initWidget returns.
        mEditPhone.getEditText().setTag(phoneValidator);

        mEditPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestCaptcha() {

            }

            @Override
            public void requestPhoneCode() {
                try {
                    // Any earlier captcha dialog is closed before it is replaced, so a repeated
                    // tap does not stack dialogs.
                    if(dialog != null)
                        dialog.dismiss();
                    // Only the listener differs from requestSmsCode: a verified captcha here leads
                    // to a voice code request. Any exception while building or showing the dialog
                    // is printed and swallowed, so the tap then does nothing.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void requestSmsCode() {
                try {
                    if(dialog != null)
                        dialog.dismiss();
                    // A verified captcha here leads to a text message code request through
                    // captchaVerifyListener.
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
                    dialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        Validator smsCodeValidator = new Validator();
        smsCodeValidator.add(Rule.with(mEditSmsCode).
                required());
        smsCodeValidator.setErrorHandler(new DefaultValidationListener());

        mEditSmsCode.getEditText().setTag(smsCodeValidator);

        AllEditTextChangeListener changeListener = new AllEditTextChangeListener();
        ArrayList<View> views = new ArrayList<>();
        views.add(mBtnSmsLogin);
        // The login button is passed to the listener together with both edit texts.
        changeListener.editTextBindButton(views, mEditPhone.getEditText(), mEditSmsCode.getEditText());

        mBtnSmsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemHelper.hideSoftKeyboard(getActivity());
                mLoginProgressDialog.show();
                // Sends the raw text of both fields. The presenter's answer arrives through one of
                // the three login callbacks below, each of which dismisses the dialog shown just
                // before.
                mPresenter.singIn(mEditPhone.getEditTextString(), mEditSmsCode.getEditTextString());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read from the label's current text, so each click flips it. Example:
                // with the label reading captche_type_phone, a click makes it read
                // captche_type_msg, calls setCodeType(true) and renames the code button for voice;
                // the next click reverses all three.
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
    public void setContentType(RequestType type) {

    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_sms_login_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone is prefilled only when a stored account has an id, so on each resume the field
        // shows the saved number.
        if (EnterpriseAccountHelper.getAccountInfo().getId() != null) {
            mEditPhone.setText(EnterpriseAccountHelper.getAccountInfo().getPhone());
        }
    }

    @Override
    public void loginSuccess() {
        // The push alias is set to the logged-in user id before the screen closes.
        JPushHelper.setAlias(getActivity(), EnterpriseAccountHelper.getUserId());
        mLoginProgressDialog.dismiss();
        // RESULT_OK is set before finish so the caller receives it. The login activity is then
        // closed as well, so both screens leave the back stack.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        App.finishActivity(EnterpriseLoginActivity.class);
    }

    @Override
    public void loginFailure(String string) {
        mLoginProgressDialog.dismiss();
        ToastHelper.show(string, Toast.LENGTH_LONG);
    }

    @Override
    public void setSmsCode() {

    }

    @Override
    public void setPhoneCode() {

    }

    @Override
    public void loginUserForbid(String string) {
        mLoginProgressDialog.dismiss();
        ToastHelper.show(string);
    }

    /**
     * captcha 短信按钮监听
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // Only ret == 0 triggers a code request; any other value is ignored without
                // feedback. The ticket and randstr from the captcha result are forwarded with the
                // typed phone number. A missing key raises a JSONException that is only printed.
                if(jsonObject.getInt("ret") == 0){
                    mPresenter.getSmsCode(mEditPhone.getEditText().getText().toString(),
                            SMSCodeType.TYPE_LOGIN,jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * captcha 电话按钮监听
     */
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // Same flow as captchaVerifyListener, but with PhoneCodeType.TYPE_LOGIN for a
                // voice code.
                if(jsonObject.getInt("ret") == 0){
                    mPresenter.getPhoneCode(mEditPhone.getEditText().getText().toString(),
                            PhoneCodeType.TYPE_LOGIN,jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The captcha dialog is dismissed before the view goes away, so it is not left attached to
        // a destroyed view.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
