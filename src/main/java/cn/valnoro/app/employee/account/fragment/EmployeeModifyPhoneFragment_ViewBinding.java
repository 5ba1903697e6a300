/*
 * Binds the four views of the phone-change layout to fields of the fragment, and clears them
 * again. The constructor looks each view up by id in source and casts it to the declared type,
 * failing if any is missing. unbind nulls the same four fields and forgets the target, so it works
 * only once per binding.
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

public class EmployeeModifyPhoneFragment_ViewBinding<T extends EmployeeModifyPhoneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeModifyPhoneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditOldPhone = Utils.findRequiredViewAsType(source, R.id.edit_old_phone, "field 'mEditOldPhone'", EditText.class);
    target.mEditNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'mEditNewPhone'", LoginEditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so repeated unbinding shows up at
    // once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditOldPhone = null;
    target.mEditNewPhone = null;
    target.mEditSmsCode = null;
    target.mTvMsgOrTel = null;

    this.target = null;
  }
}
