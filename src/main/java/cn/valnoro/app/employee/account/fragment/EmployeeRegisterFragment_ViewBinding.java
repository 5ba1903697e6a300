/*
 * Connects an EmployeeRegisterFragment's nine view fields to the views of an inflated layout and
 * later disconnects them. The constructor looks up each id under source and casts the view to the
 * field's type. findRequiredViewAsType fails on a missing or wrongly typed view and names the
 * field in its message. unbind nulls the same nine fields and then the target, so a second unbind
 * throws IllegalStateException instead of clearing twice. A new @BindView field on the fragment
 * needs a matching line in both the constructor and unbind.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EmployeeRegisterFragment_ViewBinding<T extends EmployeeRegisterFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeRegisterFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", LoginEditText.class);
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    target.mEditLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mEditLocation'", EditText.class);
    target.mTvLocationErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_location_error_msg, "field 'mTvLocationErrorMsg'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditSmsCode = null;
    target.mEditPassword = null;
    target.mEditConfirmPassword = null;
    target.mEditCaptcha = null;
    target.mBtnRegister = null;
    target.mEditLocation = null;
    target.mTvLocationErrorMsg = null;
    target.mTvMsgOrTel = null;

    this.target = null;
  }
}
