/*
 * Binds the four view fields of HadAccountFragment from the inflated layout by id, and clears them
 * again on unbind. Every lookup is required: a missing id or a view of the wrong type makes
 * findRequiredViewAsType throw, with the field name in the message.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText2;

public class HadAccountFragment_ViewBinding<T extends HadAccountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HadAccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEdtPhone'", LoginEditText2.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEdtPassword'", LoginEditText2.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText2.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Unbinding works once. A second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhone = null;
    target.mEdtPassword = null;
    target.mEditCaptcha = null;
    target.mBtnLogin = null;

    this.target = null;
  }
}
