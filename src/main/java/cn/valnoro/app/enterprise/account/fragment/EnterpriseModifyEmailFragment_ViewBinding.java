/*
 * Binds the three email edit fields of EnterpriseModifyEmailFragment from an inflated view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails as soon as the binding is built.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterpriseModifyEmailFragment_ViewBinding<T extends EnterpriseModifyEmailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseModifyEmailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The old-email field is a plain EditText, while the other two are LoginEditText widgets with
    // their own error line and code button.
    target.mEditOldEmail = Utils.findRequiredViewAsType(source, R.id.edit_old_email, "field 'mEditOldEmail'", EditText.class);
    target.mEditNewEmail = Utils.findRequiredViewAsType(source, R.id.edit_new_email, "field 'mEditNewEmail'", LoginEditText.class);
    target.mEditEmailCode = Utils.findRequiredViewAsType(source, R.id.edit_email_code, "field 'mEditEmailCode'", LoginEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditOldEmail = null;
    target.mEditNewEmail = null;
    target.mEditEmailCode = null;

    // Dropping the target lets the fragment be collected and marks the binding as cleared.
    this.target = null;
  }
}
