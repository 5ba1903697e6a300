/*
 * Runs the screen where an enterprise user binds a new email address. The current address is shown
 * read-only, the new address is validated, and a code is requested only after a captcha check
 * passes. initTitleBar creates the save action disabled. initListener then ties that action to the
 * new-email and code fields, so it relies on mIconSend already being set. The presenter reports
 * back through modifyUserEmailSuccess or modifyUSerEmailFail. The captcha dialog lives in a field
 * so that a new request or the view's destruction can dismiss it.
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
import cn.valnoro.app.base.type.EmailCodeType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyEmailContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyEmailPresenter;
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

public class EnterpriseModifyEmailFragment extends BasePresenterFragment<EnterpriseModifyEmailPresenter>
        implements EnterpriseModifyEmailContract.View {

    @BindView(R.id.edit_old_email)
    EditText mEditOldEmail;
    @BindView(R.id.edit_new_email)
    LoginEditText mEditNewEmail;
    @BindView(R.id.edit_email_code)
    LoginEditText mEditEmailCode;
    /**
     * Save action returned by the title bar. It starts disabled, and the change listener built in
     * initListener changes its enabled state afterwards.
     */
    TextView mIconSend;
    /**
     * Captcha dialog that is currently open, or null. Each send-code request replaces it, and
     * onDestroyView dismisses and clears it.
     */
    private TCaptchaDialog dialog;
    /**
     * Receives the captcha result. Only a "ret" of 0 leads to a code request, and any other value
     * is dropped with no message to the user.
     */
    TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                if (jsonObject.getInt("ret") == 0) {
                    // Sends the new-email text as it reads when the callback fires, together with
                    // the captcha's ticket and randstr. If any of these keys is missing, a
                    // JSONException is thrown and only printed, so no code is requested.
                    mPresenter.getEmailCode(mEditNewEmail.getEditText().getText().toString(), EmailCodeType.TYPE_BINDPHONE, jsonObject.getString("ticket"),
                            jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Takes no arguments; all of the screen's state comes from the views and the account helper.
     */
    public static EnterpriseModifyEmailFragment newInstance() {
        EnterpriseModifyEmailFragment fragment = new EnterpriseModifyEmailFragment();
        return fragment;
    }

    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("邮箱绑定");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        // Save sends only the new email and the code. The old-email field plays no part in the
        // request.
        mIconSend = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                mPresenter.modifyUserEmail(mEditNewEmail.getEditTextString(),
                        mEditEmailCode.getEditTextString());
            }
        });
        // Disabled until both bound fields satisfy the change listener, so an empty form cannot be
        // submitted.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Fills in and locks the old address only for a logged-in account. Otherwise the field
        // stays empty and editable, but save still ignores it.
        if (EnterpriseAccountHelper.isLogin()) {
            mEditOldEmail.setText(EnterpriseAccountHelper.getAccountInfo().getEmail());
            mEditOldEmail.setFocusable(false);
            mEditOldEmail.setFocusableInTouchMode(false);
        }
        final Validator newEmailValidator = new Validator();
        // The new address must be present and must look like an email address.
        newEmailValidator.add(Rule.with(mEditNewEmail)
                .required().email());
        newEmailValidator.setErrorHandler(new DefaultValidationListener() {

            @Override
            public void onValid(List<Rule> validList) {
                super.onValid(validList);
                // A valid address hides the error line and turns the send-code button back on.
                mEditNewEmail.getErrorMsg().setVisibility(View.GONE);
                mEditNewEmail.getBtnSmsCode().setEnabled(true);
            }

            @Override
            public void onInValid(List<Rule> invalidList, List<ValidationError> errors) {
                super.onInValid(invalidList, errors);
                // 处理错误
                StringBuilder builder = null;
                // A fresh builder is made for each error. Messages are appended until the first
                // non-empty one is found, which is then shown, and the send-code button is
                // disabled. The break leaves only the inner loop, so when there are several errors
                // the message from the last one that has a non-empty text stays on screen.
                for (ValidationError err : errors) {
                    builder = new StringBuilder();
                    for (String errMsg : err.errorMessages().keySet()) {
                        builder.append(err.errorMessages().get(errMsg));
                        if (!"".equals(builder.toString())) {
                            mEditNewEmail.getErrorMsg().setVisibility(View.VISIBLE);
                            mEditNewEmail.getErrorMsg().setText(builder.toString());
                            mEditNewEmail.getBtnSmsCode().setEnabled(false);
                            break;
                        }
                    }
                }
            }
        });
        // The validator is attached only through the edit text's tag. Replacing that tag detaches
        // the validator from the field.
        mEditNewEmail.getEditText().setTag(newEmailValidator);
        mEditNewEmail.setOnLoginEditTextListener(new LoginEditText.OnLoginEditTextListener() {
            @Override
            public void requestPhoneCode() {

            }

            @Override
            public void requestSmsCode() {//验证
                try {
                    // Dismisses any earlier dialog first, so repeated taps leave only one captcha
                    // on screen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new TCaptchaDialog(getContext(), true, null, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
                    dialog.show();
                } catch (Exception e) {
                    // If the dialog fails to build or show, the error is only printed. The user
                    // sees no captcha and no code is requested.
                    e.printStackTrace();
                }
            }

            @Override
            public void requestCaptcha() {

            }
        });
        final Validator codeValidator = new Validator();
        // The code only has to be non-empty; its format is not checked here.
        codeValidator.add(Rule.with(mEditEmailCode)
                .required());
        codeValidator.setErrorHandler(new DefaultValidationListener());
        mEditEmailCode.getEditText().setTag(codeValidator);

        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        List<View> buttons = new ArrayList<>();
        buttons.add(mIconSend);
        // Save is tied to the code and the new email. Typing in the old-email field never enables
        // it.
        allEditTextChangeListener.editTextBindButton(buttons,
                mEditEmailCode.getEditText(), mEditNewEmail.getEditText());
        allEditTextChangeListener.updateStyle();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_modify_email_fragment;
    }

    @Override
    public void modifyUserEmailSuccess() {
        // Clears the cached account before opening the login screen, so the user must sign in
        // again with the new address.
        ToastHelper.show("修改邮箱号成功,请重新登录");
        EnterpriseAccountHelper.clearUserCache();
        EnterpriseLoginActivity.show(getActivity());
        getActivity().finish();
    }

    @Override
    public void modifyUSerEmailFail(String errMsg) {
        // A long toast gives the server's error text time to be read.
        ToastHelper.show(errMsg, Toast.LENGTH_LONG);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the view goes away, so it does not outlive the fragment.
        // Setting it to null means a later request has nothing stale to dismiss.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }
}
