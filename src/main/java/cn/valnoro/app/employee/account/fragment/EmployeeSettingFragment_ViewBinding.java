/*
 * Connects the settings fragment's six annotated view fields to an inflated layout. The
 * constructor finds each view by id and checks its class, and unbind nulls the same fields and
 * drops the fragment reference so that a second unbind throws.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.SettingView;

import com.facebook.drawee.view.SimpleDraweeView;

public class EmployeeSettingFragment_ViewBinding<T extends EmployeeSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // class, so the layout must contain all six ids.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mModifyUserFace = Utils.findRequiredViewAsType(source, R.id.modify_user_face, "field 'mModifyUserFace'", LinearLayout.class);
    target.mModifyUserPhone = Utils.findRequiredViewAsType(source, R.id.modify_user_phone, "field 'mModifyUserPhone'", SettingView.class);
    target.mModifyUsePassword = Utils.findRequiredViewAsType(source, R.id.modify_user_password, "field 'mModifyUsePassword'", SettingView.class);
    target.mModifyUserQqOrWechat = Utils.findRequiredViewAsType(source, R.id.modify_user_qqorwechat, "field 'mModifyUserQqOrWechat'", SettingView.class);
    target.mQuit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'mQuit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is used as a flag for whether the binding is still live, so repeated unbinds are
    // reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPortrait = null;
    target.mModifyUserFace = null;
    target.mModifyUserPhone = null;
    target.mModifyUsePassword = null;
    target.mModifyUserQqOrWechat = null;
    target.mQuit = null;

    // Forgetting the fragment last means a failure while clearing the fields leaves the binding
    // still marked as live.
    this.target = null;
  }
}
