/*
 * Binds the nine view fields of RegisterAccountFragment to views found by id in the given root,
 * and sets them back to null on unbind. findRequiredViewAsType fails if a view is missing or has a
 * different type, and the field description passed to it names the field in that error. The
 * binding keeps the fragment as target until unbind runs.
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

public class RegisterAccountFragment_ViewBinding<T extends RegisterAccountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must be in the inflated register layout with the matching type, such as
    // LoginEditText for the five input fields and a plain EditText for the location.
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
    // A second unbind finds target already null and throws IllegalStateException, so unbind can
    // succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's references to the old view hierarchy.
    target.mEditPhone = null;
    target.mEditSmsCode = null;
    target.mEditPassword = null;
    target.mEditConfirmPassword = null;
    target.mEditCaptcha = null;
    target.mBtnRegister = null;
    target.mEditLocation = null;
    target.mTvLocationErrorMsg = null;
    target.mTvMsgOrTel = null;

    // Clearing target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
