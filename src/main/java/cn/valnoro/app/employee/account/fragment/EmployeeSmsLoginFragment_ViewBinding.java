/*
 * ButterKnife binding for the SMS login fragment. The constructor fills the four annotated view
 * fields from the inflated layout, and unbind clears them and the target. The fields must be bound
 * before initWidget or initListener use them, and a second unbind throws.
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

public class EmployeeSmsLoginFragment_ViewBinding<T extends EmployeeSmsLoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeSmsLoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
    target.mBtnSmsLogin = Utils.findRequiredViewAsType(source, R.id.btn_sms_login, "field 'mBtnSmsLogin'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditSmsCode = null;
    target.mBtnSmsLogin = null;
    target.mTvMsgOrTel = null;

    // The target reference is cleared last, which marks this binding as used.
    this.target = null;
  }
}
