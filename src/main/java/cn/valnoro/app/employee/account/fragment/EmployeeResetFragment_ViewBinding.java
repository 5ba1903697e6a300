/*
 * Connects EmployeeResetFragment's seven @BindView fields to views in an inflated layout and
 * clears them later. The constructor looks up each id under source and casts it to its field's
 * type. unbind nulls every field and then the target, so the fragment must not touch these views
 * after unbinding.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EmployeeResetFragment_ViewBinding<T extends EmployeeResetFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeResetFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view has another type.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", LoginEditText.class);
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'mBtnReset'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditSmsCode = null;
    target.mEditPassword = null;
    target.mEditConfirmPassword = null;
    target.mEditCaptcha = null;
    target.mBtnReset = null;
    target.mTvMsgOrTel = null;

    this.target = null;
  }
}
