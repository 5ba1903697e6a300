/*
 * Screen for replacing the account's phone number with a new one checked by a text or voice code.
 * Asking for a code opens a captcha dialog, and a successful verification makes the matching
 * listener ask the injected presenter to send the code to the new number. The title bar's save
 * action passes the new number and code to the presenter, which reports back through
 * modifyUserPhoneSuccess or modifyUSerPhoneFail. Validators are stored as tags on the inner edit
 * texts. The dialog field is shared by both code requests and onDestroyView.
 */
package cn.valnoro.app.enterprise.account.fragment;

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
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyPhoneContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPhonePresenter;
import cn.valnoro.app.utils.CommonHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机号
 */
public class EnterpriseModifyPhoneFragment extends BasePresenterFragment<EnterpriseModifyPhonePresenter> implements EnterpriseModifyPhoneContract.View {

    /**
     * Read-only display of the current number once a logged-in account fills it in initListener.
     */
    @BindView(R.id.edit_old_phone)
    EditText mEditOldPhone;
    @BindView(R.id.edit_new_phone)
    LoginEditText mEditNewPhone;
    @BindView(R.id.edit_sms_code)
    LoginEditText mEditSmsCode;
    @BindView(R.id.tv_msgortel)
    TextView mTvMsgOrTel;
    /**
     * Not bound by ButterKnife: initTitleBar assigns it from the title bar action, and
     * initListener adds it to the watcher's buttons, so initTitleBar must have run first.
     */
    TextView mIconSend;
    /**
     * Holds at most one captcha dialog, because each new request dismisses the previous one before
     * replacing it.
     */
    private TCaptchaDialog dialog;

    public static EnterpriseModifyPhoneFragment newInstance() {
        EnterpriseModifyPhoneFragment fragment = new EnterpriseModifyPhoneFragment();
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_modify_phone_fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("更换手机号");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                CommonHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }

        });

        mIconSend = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // Text is read at click time and handed to the presenter as it stands; the
                // presenter's result arrives through the View callbacks below.
                mPresenter.modifyUserPhone(mEditNewPhone.getEditTextString(), mEditSmsCode.getEditTextString());
            }
        });
        // Save starts disabled, and the color state list draws it by its enabled state until the
        // text watcher changes it.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));

    }

    @Override
    protected void initInjector() {
        // The component fills mPresenter, as the members injector does by delegating to the base
        // fragment.
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // When no account is logged in, the old-number field keeps its default text and stays
        // editable.
        if (EnterpriseAccountHelper.isLogin()) {
            mEditOldPhone.setText(EnterpriseAccountHelper.getAccountInfo().getPhone());
            mEditOldPhone.setFocusable(false);
            mEditOldPhone.setFocusableInTouchMode(false);
        }
        //新手机号校验
        final Validator mobileValidator = new Validator();
        // The new number must be present and a phone number before the code button is enabled.
        mobileValidator.add(Rule.with(mEditNewPhone)
                .required().phone());
        mobileValidator.setErrorHandler(new DefaultValidationListener() {
            @Override
            public void onValid(List<Rule> passed) {
                super.onValid(passed);
                // For each passed rule, the error line is hidden and the code button enabled
                // again.
                for (Rule rule : passed) {
                    LoginEditText editText = (LoginEditText) rule.view();
                    editText.getErrorMsg().setVisibility(View.GONE);
                    editText.getBtnSmsCode().setEnabled(true);
                }
            }

            @Override
            public void onInValid(List<Rule> failed, List<ValidationError> errors) {
                super.onInValid(failed, errors);
                // Messages are appended one by one, and the first time the text is non-empty it is
                // shown and the code button disabled; for messages "" then "bad number", "bad
                // number" is shown. The break leaves only the inner loop. The cast holds because
                // the only rule wraps mEditNewPhone.
                for (ValidationError error : errors) {
                    StringBuilder msgSb = new StringBuilder();
                    for (String errorMsg : error.errorMessages().keySet()) {
                        LoginEditText editText = (LoginEditText) error.view();
                        msgSb.append(error.errorMessages().get(errorMsg));
                        if (!"".equals(msgSb.toString())) {
                            editText.getErrorMsg().setVisibility(View.VISIBLE);
                            editText.getErrorMsg().setText(msgSb.toString());
                            editText.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // Both code requests go through the captcha first; the listener given to the dialog
        // decides whether a text or voice code is requested.
        mEditNewPhone.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestSmsCode() {
                try {
                    // Dismissing the old dialog first keeps a repeated tap from stacking dialogs.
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
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_TCAPTCHA_APP_ID", captchaPhoneCodeListener, null);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestCaptcha() {

            }
        });
        // The validator is kept as the inner EditText's tag so code holding only the EditText can
        // reach it with getTag.
        mEditNewPhone.getEditText().setTag(mobileValidator);

        // The code field only has to be non-empty; its format is not checked.
        final Validator codeValidator = new Validator();
        codeValidator.add(Rule.with(mEditSmsCode)
                .required());
        codeValidator.setErrorHandler(new DefaultValidationListener());
        mEditSmsCode.getEditText().setTag(codeValidator);
        // The watcher ties the save action to both inner edit texts, and updateStyle applies the
        // button state once before any text change.
        AllEditTextChangeListener textWatcher = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<View>();
        buttons.add(mIconSend);
        textWatcher.editTextBindButton(buttons, mEditSmsCode.getEditText(), mEditNewPhone.getEditText());
        textWatcher.updateStyle();
        mTvMsgOrTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label shows the other choice: when it reads captche_type_phone, the field
                // switches to voice with setCodeType(true); otherwise it goes back to text
                // messages with setCodeType(false).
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

    @Override
    public void modifyUserPhoneSuccess() {
        // The user must log in again with the new number, so the cached account is cleared before
        // the login screen opens and this activity finishes.
        ToastHelper.show("修改手机号成功,请重新登录");
        EnterpriseAccountHelper.clearUserCache();
        EnterpriseLoginActivity.show(getActivity());
        getActivity().finish();
    }

    @Override
    public void modifyUSerPhoneFail(String errMsg) {
        // The presenter's error text is shown in a long toast.
        ToastHelper.show(errMsg, Toast.LENGTH_LONG);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    //图形验证码验证成功后获取短信验证码
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                int ret = jsonObject.getInt("ret");
                if (ret == 0) {
                    mPresenter.getSmsCode(mEditNewPhone.getEditText().getText().toString(), SMSCodeType.TYPE_BINDPHONE,
                            jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    //图形验证码验证成功后获取语音验证码
    TCaptchaVerifyListener captchaPhoneCodeListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                int ret = jsonObject.getInt("ret");
                if (ret == 0) {
                    mPresenter.getPhoneCode(mEditNewPhone.getEditText().getText().toString(), PhoneCodeType.TYPE_BINDPHONE,
                            jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and released before the view goes, so it does not outlive the
        // fragment's view.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
