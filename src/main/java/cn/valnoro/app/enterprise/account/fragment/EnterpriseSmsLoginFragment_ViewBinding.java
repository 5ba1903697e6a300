/*
 * Connects EnterpriseSmsLoginFragment's two input widgets, login button and code-mode label to
 * their views. The constructor must run before the fragment uses any of them. unbind clears them
 * once, and a second call throws.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterpriseSmsLoginFragment_ViewBinding<T extends EnterpriseSmsLoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseSmsLoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if edit_phone is missing or is not a LoginEditText; the quoted field name appears in
    // that error.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
    target.mBtnSmsLogin = Utils.findRequiredViewAsType(source, R.id.btn_sms_login, "field 'mBtnSmsLogin'", TextView.class);
    target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditSmsCode = null;
    target.mBtnSmsLogin = null;
    target.mTvMsgOrTel = null;

    // Clearing the target lets the fragment be collected after its view is gone.
    this.target = null;
  }
}
