/*
 * Screen for changing the employee's password. Three input fields each get a validator, the title
 * bar's save action sends the old and new password to the presenter, and the presenter answers
 * through the success and failure callbacks. initTitleBar creates the save action disabled, and
 * initListener later hands it to AllEditTextChangeListener together with the three fields, so
 * initTitleBar must have run first. On success the stored account is cleared and the user is sent
 * back to the login screen.
 */
package cn.valnoro.app.employee.account.fragment;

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
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.account.contract.EmployeeModifyPasswordContract;
import cn.valnoro.app.employee.account.persenter.EmployeeModifyPasswordPresenter;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.SystemHelper;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.widget.Edit.AllEditTextChangeListener;
import cn.valnoro.app.widget.Edit.DefaultValidationListener;
import cn.valnoro.app.widget.Edit.LoginEditText;
import cn.valnoro.app.widget.Edit.validation.Rule;
import cn.valnoro.app.widget.Edit.validation.Validator;
import cn.valnoro.app.widget.toast.ToastHelper;

import java.util.ArrayList;

/**
 * Describe:员工端修改密码Fragment
 */
public class EmployeeModifyPasswordFragment extends BasePresenterFragment<EmployeeModifyPasswordPresenter> implements EmployeeModifyPasswordContract.View {


    @BindView(R.id.edit_old_password)
    LoginEditText mEditOldPassword;
    @BindView(R.id.edit_new_password)
    LoginEditText mEditNewPassword;
    @BindView(R.id.edit_confirm_password)
    LoginEditText mEditConfirmPassword;

    /**
     * Save action created by initTitleBar; null until then.
     */
    private TextView mIconSend;

    public static EmployeeModifyPasswordFragment newInstance() {
        // An empty Bundle still makes getArguments return non-null for this fragment.
        Bundle args = new Bundle();
        EmployeeModifyPasswordFragment fragment = new EmployeeModifyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initTitleBar(View view) {
        TitleBar titleBar = ButterKnife.findById(view, R.id.title_bar);
        titleBar.setLeftImageResource(R.drawable.ic_header_back);
        titleBar.setTitle("修改密码");
        // Back hides the soft keyboard first, then finishes the hosting activity.
        titleBar.setLeftClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemHelper.hideSoftKeyboard(getActivity());
                        getActivity().finish();
                    }
                });
        mIconSend =
                (TextView)
                        titleBar.addAction(
                                new TitleBar.TextAction("保存") {
                                    @Override
                                    public void performAction(View view) {

                                        // Only the old and new values are sent; the confirmation
                                        // field is never passed to the presenter.
                                        mPresenter.modifyUserPassword(mEditOldPassword.getEditTextString(), mEditNewPassword.getEditTextString());

                                    }
                                });
        // Starts disabled until initListener binds it to the input fields.
        mIconSend.setEnabled(false);
        mIconSend.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_prepare_send));
    }

    @Override
    protected void initInjector() {
        getEmployeeFragmentComponent().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.enterprise_modify_password_fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The old password must be present and between 6 and 16 characters; for example a
        // 5-character entry fails minLength and a 17-character one fails maxLength.
        final Validator oldPwdValidator = new Validator();
        oldPwdValidator
                .add(
                        Rule.with(mEditOldPassword)
                                .required()
                                .minLength(6)
                                .maxLength(16)
                );
        oldPwdValidator
                .setErrorHandler(
                        new DefaultValidationListener());
        // The validator is reachable from its field only through this tag, so replacing the tag
        // drops it.
        mEditOldPassword.getEditText().setTag(oldPwdValidator);

        final Validator newPwdValidator = new Validator();
        // The new password keeps the same 6 to 16 length range and adds the password rule.
        newPwdValidator
                .add(
                        Rule.with(mEditNewPassword)
                                .required()
                                .minLength(6)
                                .maxLength(16)
                                .password()
                );
        newPwdValidator
                .setErrorHandler(
                        new DefaultValidationListener());
        mEditNewPassword.getEditText().setTag(newPwdValidator);

        // The confirmation has no length rule of its own; it only needs a value that matches the
        // new password field.
        final Validator confirmPwdValidator = new Validator();
        confirmPwdValidator
                .add(
                        Rule.with(mEditConfirmPassword)
                                .required()
                                .confirmed(mEditNewPassword)
                );
        confirmPwdValidator
                .setErrorHandler(
                        new DefaultValidationListener());
        mEditConfirmPassword.getEditText().setTag(confirmPwdValidator);

        // Editing the new password after the confirmation was filled rechecks the match, so
        // changing "abcdef12" to "abcdef123" marks an earlier matching confirmation as mismatched
        // at once instead of waiting for the confirmation field to change.
        mEditNewPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty confirmation is skipped so no required-field error appears before the
                // user has typed there.
                if(!mEditConfirmPassword.getEditTextString().isEmpty()){
                    confirmPwdValidator.validate(true);
                }
            }
        });

        AllEditTextChangeListener editTextChangeListener = new AllEditTextChangeListener();

        // mIconSend is assigned in initTitleBar; if this ran first the list would hold null.
        ArrayList<View> views = new ArrayList<>();
        views.add(mIconSend);

        editTextChangeListener.editTextBindButton(views, mEditOldPassword.getEditText(), mEditNewPassword.getEditText(),mEditConfirmPassword.getEditText());
        // Applied once right after binding, before any edit has happened.
        editTextChangeListener.updateStyle();

    }

    /**
     * 修改用户密码成功回调
     */

    @Override
    public void modifyUserPasswordSuccess() {
        // The account cache is cleared before the login screen opens, then the current activity
        // finishes so back navigation does not return to this screen.
        ToastHelper.show("修改密码成功");
        EmployeeAccountHelper.clearUserCache();
        EmployeeLoginActivity.show(getActivity());
        getActivity().finish();
    }

    /**
     * 修改用户密码失败回调
     *
     * @param msg 错误信息
     */
    @Override
    public void modifyUserPasswordFail(final String msg) {
        // The presenter's message is shown as a long toast and all fields keep their contents so
        // the user can retry.
        ToastHelper.show(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setContentType(RequestType type) {

    }
}
