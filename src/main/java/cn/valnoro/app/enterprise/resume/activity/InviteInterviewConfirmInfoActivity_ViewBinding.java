/*
 * Finds the title bar, the text input and the invite label by id and stores them in the activity's
 * fields. It nulls them again on unbind, which may run only once.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;

/**
 * Binds the views and clicks that InviteInterviewConfirmInfoActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class InviteInterviewConfirmInfoActivity_ViewBinding<T extends InviteInterviewConfirmInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InviteInterviewConfirmInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mAcetContent = Utils.findRequiredViewAsType(source, R.id.acet_content, "field 'mAcetContent'", AppCompatEditText.class);
    // None of these views gets a listener here, so unbind has only fields to clear.
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is cleared last below, so it doubles as the flag that unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mAcetContent = null;
    target.mTvInvite = null;

    this.target = null;
  }
}
