/*
 * Binds the password fragment's three input fields from its layout root and clears them again on
 * unbind. Each lookup throws if the id is missing or the view is not a LoginEditText. A second
 * unbind throws IllegalStateException because the first one nulls the target reference at its end.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EmployeeModifyPasswordFragment_ViewBinding<T extends EmployeeModifyPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Must be called on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public EmployeeModifyPasswordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", LoginEditText.class);
    target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", LoginEditText.class);
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", LoginEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditOldPassword = null;
    target.mEditNewPassword = null;
    target.mEditConfirmPassword = null;

    this.target = null;
  }
}
