/*
 * Binds the six views of EnterpriseEmailResetFragment to its fields by resource id when the
 * binding is built, and sets them back to null in unbind. findRequiredViewAsType fails if an id is
 * missing or the view has a different type. The quoted field name in each call goes into that
 * failure message.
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

public class EnterpriseEmailResetFragment_ViewBinding<T extends EnterpriseEmailResetFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseEmailResetFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEnterpriseEmail = Utils.findRequiredViewAsType(source, R.id.enterprise_email, "field 'mEnterpriseEmail'", LoginEditText.class);
    target.mEnterpriseEmailCode = Utils.findRequiredViewAsType(source, R.id.enterprise_email_code, "field 'mEnterpriseEmailCode'", LoginEditText.class);
    target.mEnterprisePassword = Utils.findRequiredViewAsType(source, R.id.enterprise_password, "field 'mEnterprisePassword'", LoginEditText.class);
    target.mEnterpriseConfirmPassword = Utils.findRequiredViewAsType(source, R.id.enterprise_confirm_password, "field 'mEnterpriseConfirmPassword'", LoginEditText.class);
    target.mEditCaptcha = Utils.findRequiredViewAsType(source, R.id.edit_captcha, "field 'mEditCaptcha'", LoginEditText.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mBtnReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEnterpriseEmail = null;
    target.mEnterpriseEmailCode = null;
    target.mEnterprisePassword = null;
    target.mEnterpriseConfirmPassword = null;
    target.mEditCaptcha = null;
    target.mBtnReset = null;

    this.target = null;
  }
}
