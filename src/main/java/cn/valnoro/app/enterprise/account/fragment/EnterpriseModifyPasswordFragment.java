/*
 * Runs the password-change screen for an enterprise account. Three LoginEditText fields each carry
 * a validator. The old password must be 6 to 16 characters. The new one must also be 6 to 16
 * characters and pass the password rule. The confirmation must equal the new password. A change
 * listener enables the save action only once the fields allow it, and save sends just the old and
 * new passwords to the presenter. Success clears the cached account and sends the user back to
 * login.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BasePresenterFragment;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.enterprise.account.activity.EnterpriseLoginActivity;
import cn.valnoro.app.enterprise.account.contract.EnterpriseModifyPasswordContract;
import cn.valnoro.app.enterprise.account.persenter.EnterpriseModifyPasswordPresenter;
import cn.valnoro.app.utils.CommonHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

public class EnterpriseModifyPasswordFragment extends BasePresenterFragment<EnterpriseModifyPasswordPresenter>
        implements EnterpriseModifyPasswordContract.View {

    @BindView(R.id.edit_old_password)
    LoginEditText mEditOldPassword;
    @BindView(R.id.edit_new_password)
    LoginEditText mEditNewPassword;
    /**
     * Save action created in initTitleBar. initListener adds it to the change listener's button
     * list, so initTitleBar has to run first.
     */
    private TextView mIconSend;
    @BindView(R.id.edit_confirm_password)
    LoginEditText mEditConfirmPassword;

    /**
     * Attaches an empty argument bundle. No values are passed in.
     */
    public static EnterpriseModifyPasswordFragment newInstance() {
        Bundle args = new Bundle();
        EnterpriseModifyPasswordFragment fragment = new EnterpriseModifyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化抬头
     *
     * @param mRootView
     */
    @Override
    protected void initTitleBar(View mRootView) {
        TitleBar titleBar = ButterKnife.findById(mRootView, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("修改密码");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHelper.hideSoftKeyboard(getActivity());
                getActivity().finish();
            }
        });
        mIconSend = (TextView) titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // The confirmation is not sent. It is enforced only by its validator on this
                // screen.
                mPresenter.modifyUserPassword(mEditOldPassword.getEditTextString(),
                        mEditNewPassword.getEditTextString());
            }
        });
        // Disabled at start so the form cannot be sent empty, until the change listener
        // re-evaluates the three fields.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initInjector() {
        getEnterpriseFragmentComponent().inject(this);
    }

    @Override
    public void setContentType(RequestType type) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_modify_password_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        final Validator oldPasswordValidator = new Validator();
        // For example, a 5-character old password fails minLength(6), and a 17-character one fails
        // maxLength(16).
        oldPasswordValidator.add(Rule.with(mEditOldPassword)
                .required().minLength(6).maxLength(16));
        oldPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEditOldPassword.getEditText().setTag(oldPasswordValidator);
        final Validator newPasswordValidator = new Validator();
        // The new password has the same length range as the old one, plus the extra password rule.
        newPasswordValidator.add(Rule.with(mEditNewPassword)
                .required().minLength(6).maxLength(16).password());
        newPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEditNewPassword.getEditText().setTag(newPasswordValidator);
        final Validator confirmPasswordValidator = new Validator();
        confirmPasswordValidator.add(Rule.with(mEditConfirmPassword)
                .required().confirmed(mEditNewPassword));
        confirmPasswordValidator.setErrorHandler(new DefaultValidationListener());
        mEditConfirmPassword.getEditText().setTag(confirmPasswordValidator);
        //修改新密码重新校验确认密码
        mEditNewPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the confirmation only when something is already typed in it, so no
                // error appears while the user is still entering the new password. For example,
                // with new "abc123" and confirm "abc123" the check passes. Changing new to
                // "abc1234" re-runs it and now fails.
                if (!mEditConfirmPassword.getEditTextString().isEmpty()) {
                    confirmPasswordValidator.validate(true);
                }
            }
        });
        AllEditTextChangeListener allEditTextChangeListener = new AllEditTextChangeListener();
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(mIconSend);
        // Save is tied to all three fields, so an empty confirmation keeps it disabled.
        allEditTextChangeListener.editTextBindButton(buttons,
                mEditOldPassword.getEditText(),
                mEditNewPassword.getEditText(),
                mEditConfirmPassword.getEditText());
        allEditTextChangeListener.updateStyle();
    }

    @Override
    public void modifyUserPasswordSuccess() {
        ToastHelper.show("修改密码成功");
        // Clears the cached account before showing login, so the old session is not reused after
        // the change.
        EnterpriseAccountHelper.clearUserCache();
        EnterpriseLoginActivity.show(getActivity());
        getActivity().finish();
    }

    @Override
    public void modifyUserPasswordFail(String errMsg) {
        // A long toast keeps the server's failure text on screen longer.
        ToastHelper.show(errMsg, Toast.LENGTH_LONG);
    }
}
