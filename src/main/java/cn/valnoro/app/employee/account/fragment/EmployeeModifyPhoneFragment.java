/*
 * Screen for changing the employee's bound phone number. When logged in, the current number is
 * shown read-only, and the new number is validated as a phone number. Asking for a code opens a
 * captcha dialog whose successful result triggers the presenter's text or voice code request for
 * the new number. Saving sends the new number and the entered code to the presenter, and its
 * success callback clears the stored account and returns to login. One dialog field is shared by
 * both code requests and onDestroyView, so at most one captcha dialog is held at a time.
 */
package cn.valnoro.app.employee.account.fragment;

import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.PhoneCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.base.type.SMSCodeType;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeModifyPhoneContract;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPhonePresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.ValidationError;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.toast.ToastHelper;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 修改手机号fragment界面
 */
public class EmployeeModifyPhoneFragment extends BasePresenterFragment<EmployeeModifyPhonePresenter> implements EmployeeModifyPhoneContract.View {



    @BindView(R.id.edit_new_phone)
    LoginEditText mEditNewPhone;
    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;

    @BindView(R.id.edit_old_phone)
    EditText mEditOldPhone;
    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;

    /**
     * Save action from initTitleBar; initListener binds it to the fields, so the title bar must be
     * set up first.
     */
    TextView mIconSend;

    /**
     * Current captcha dialog; replaced on each code request and dismissed in onDestroyView.
     */
    private TCaptchaDialog dialog;


    public static EmployeeModifyPhoneFragment newInstance() {
        // No arguments are set, so getArguments returns null for this fragment.
        EmployeeModifyPhoneFragment fragment = new EmployeeModifyPhoneFragment();
        return fragment;
    }


    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("更换手机号");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        mIconSend = (TextView)
                titleBar.addAction(new TitleBar.TextAction("保存") {
                    @Override
                    public void performAction(View view) {
                        // The code typed into mEditSmsCode is sent whichever code type the user
                        // picked.
                        mPresenter.modifyUserPhone(mEditNewPhone.getEditTextString(), mEditSmsCode.getEditTextString());
                    }
                });
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // mTvMsgOrTel acts as the link that switches the code type; its click handler is set in
        // initListener.
        mTvMsgOrTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }


    @Override
    protected void initListener() {
        super.initListener();

        // When logged in, the stored phone is shown and focus is disabled so it cannot be edited;
        // otherwise the field stays empty and editable.
        if (EmployeeAccountHelper.isLogin()) {
            mEditOldPhone.setText(EmployeeAccountHelper.getAccountInfo().getPhone());
            mEditOldPhone.setFocusable(false);
            mEditOldPhone.setFocusableInTouchMode(false);
        }


        final Validator phoneValidator = new Validator();
        phoneValidator
                .add(
                        Rule.with(mEditNewPhone)
                                .required()
                                .phone()
                );
        phoneValidator
                .setErrorHandler(
                        new DefaultValidationListener() {

                            // Each passing rule, which here can only be mEditNewPhone so the cast
                            // holds, hides the inline error and enables the code button, so a code
                            // can be requested only for a valid number.
                            @Override
                            public void onValid(List<Rule> validList) {
                                super.onValid(validList);
                                for (Rule rule : validList) {
                                    LoginEditText loginEditText = ((LoginEditText) rule.view());
                                    loginEditText.getErrorMsg().setVisibility(View.GONE);
                                    loginEditText.getBtnSmsCode().setEnabled(true);

                                }

                            }

                            @Override
                            public void onInValid(List<Rule> invalidList, List<ValidationError> errors) {
                                super.onInValid(invalidList, errors);
                                // For each error, messages are appended in key order until the
                                // builder holds text, then that text is shown and the button
                                // disabled; e.g. with messages "" then "invalid phone", the first
                                // pass leaves the builder empty and the second shows "invalid
                                // phone", so only the first non-empty message appears.
                                for (ValidationError error : errors) {
                                    StringBuilder err = new StringBuilder();
                                    Iterator<String> iterator = error.errorMessages().keySet().iterator();
                                    while (iterator.hasNext()) {
                                        String ruleName = iterator.next();
                                        LoginEditText loginEditText = ((LoginEditText) error.view());
                                        err.append(error.errorMessages().get(ruleName));
                                        if (!"".equals(err.toString())) {
                                            loginEditText.getErrorMsg().setVisibility(View.VISIBLE);
                                            loginEditText.getErrorMsg().setText(err.toString());
                                            loginEditText.getBtnSmsCode().setEnabled(false);
                                            break;
                                        }

                                    }
                                }
                            }
                        });
        mEditNewPhone.
                setOnLoginEditTextListener(
                        new LoginEditText.OnLoginEditTextListener() {
                            @Override
                            public void requestCaptcha() {

                            }

                            @Override
                            public void requestSmsCode() {
                                try {
                                    // Any earlier dialog is dismissed before a new one is made, so
                                    // repeated taps do not stack dialogs and the field always
                                    // refers to the one being shown.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaVerifyListener, null);
                                    dialog.show();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void requestPhoneCode() {
                                try {
                                    // Same flow as the text-code request, but the result goes to
                                    // the voice-code listener.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                                    dialog.show();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
        // The validator is reachable from its field only through this tag.
        mEditNewPhone.getEditText().setTag(phoneValidator);

        // The code only has to be present; no format or length rule is applied.
        final Validator smsCodeValidator = new Validator();
        smsCodeValidator.
                add(
                        Rule.with(mEditSmsCode)
                                .required()
                );
        smsCodeValidator
                .setErrorHandler(
                        new DefaultValidationListener());
        mEditSmsCode.getEditText().setTag(smsCodeValidator);

        AllEditTextChangeListener editTextChangeListener = new AllEditTextChangeListener();

        ArrayList<View> views = new ArrayList<>();
        views.add(mIconSend);

        // The save action is bound to the code and new phone fields only; the read-only old phone
        // field is not included.
        editTextChangeListener.editTextBindButton(views, mEditSmsCode.getEditText(), mEditNewPhone.getEditText());
        editTextChangeListener.updateStyle();

        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link's text, compared against a string resource, tells the current mode, and
                // the else branch also covers any other text; each click flips the link text, the
                // field's code type and the button label together so the three stay consistent.
                if (mTvMsgOrTel.getText().toString().equals(getString(R.string.captche_type_phone))) {
                    mTvMsgOrTel.setText(getString(R.string.captche_type_msg));
                    mEditNewPhone.setCodeType(true);
                    mEditNewPhone.getBtnSmsCode().setText("获取语音验证");
                } else {
                    mTvMsgOrTel.setText(getString(R.string.captche_type_phone));
                    mEditNewPhone.setCodeType(false);
                    mEditNewPhone.getBtnSmsCode().setText("获取短信验证");
                }
            }
        });
    }

    /**
     * Text-code captcha result: only ret equal to 0 leads to a request, using the new phone
     * field's current text with the ticket and randstr from the result; any other ret does
     * nothing.
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getSmsCode(mEditNewPhone.getEditText().getText().toString(), SMSCodeType.TYPE_BINDPHONE, jsonObject.getString("ticket"), jsonObject.getString("randstr"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Voice-code counterpart: on ret equal to 0 it asks the presenter for a phone code for the
     * same number with the same ticket and randstr.
     */
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if (jsonObject.getInt("ret") == 0) {
                    mPresenter.getPhoneCode(mEditNewPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_BINDPHONE, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 修改手机号成功回调
     */
    @Override
    public void modifyUserPhoneSuccess() {
        // The account cache is cleared before the login screen opens, then the activity finishes
        // so back navigation does not return here.
        ToastHelper.show("修改手机号成功,请重新登录");
        EmployeeAccountHelper.clearUserCache();
        EmployeeLoginActivity.show(getActivity());
        getActivity().finish();
    }

    /**
     * 修改手机号失败回调
     *
     * @param msg 错误信息
     */
    @Override
    public void modifyUSerPhoneFail(final String msg) {
        // The presenter's message is shown as a long toast and the entered values stay so the user
        // can retry.
        ToastHelper.show(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_modify_phone_fragment;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so the dialog is not left showing once the view is gone; nulling
        // it lets the next request start with no dialog held.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
