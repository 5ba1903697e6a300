/*
 * Connects EnterpriseSettingFragment's annotated view fields to views in its inflated layout, and
 * later disconnects them. The constructor looks up each id in the source view and stores the cast
 * result in the fragment. unbind clears those fields and forgets the fragment, so it must run
 * once, after the constructor.
 */
package cn.valnoro.app.enterprise.account.fragment;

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

public class EnterpriseSettingFragment_ViewBinding<T extends EnterpriseSettingFragment> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null here to detect a
   * repeated call.
   */
  protected T target;

  @UiThread
  public EnterpriseSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted field name appears in that error.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", SimpleDraweeView.class);
    target.mModifyUserFace = Utils.findRequiredViewAsType(source, R.id.modify_user_face, "field 'mModifyUserFace'", LinearLayout.class);
    target.mModifyUserPhone = Utils.findRequiredViewAsType(source, R.id.modify_user_phone, "field 'mModifyUserPhone'", SettingView.class);
    target.mModifyUsePassword = Utils.findRequiredViewAsType(source, R.id.modify_user_password, "field 'mModifyUsePassword'", SettingView.class);
    target.mModifyUserEmail = Utils.findRequiredViewAsType(source, R.id.modify_user_email, "field 'mModifyUserEmail'", SettingView.class);
    target.mQuit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'mQuit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPortrait = null;
    target.mModifyUserFace = null;
    target.mModifyUserPhone = null;
    target.mModifyUsePassword = null;
    target.mModifyUserEmail = null;
    target.mQuit = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
