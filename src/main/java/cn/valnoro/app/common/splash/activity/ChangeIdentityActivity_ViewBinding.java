/*
 * Binds the three TextViews of ChangeIdentityActivity by resource id when constructed, and clears
 * them again in unbind. Butter Knife's findRequiredViewAsType fails at bind time if a view is
 * missing or is not a TextView.
 */
package cn.valnoro.app.common.splash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class ChangeIdentityActivity_ViewBinding<T extends ChangeIdentityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeIdentityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mChangeEmployee = Utils.findRequiredViewAsType(source, R.id.change_employee, "field 'mChangeEmployee'", TextView.class);
    target.mChangeEnterprise = Utils.findRequiredViewAsType(source, R.id.change_enterprise, "field 'mChangeEnterprise'", TextView.class);
    target.mTvChangeHint = Utils.findRequiredViewAsType(source, R.id.tv_chang_identity_hint, "field 'mTvChangeHint'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind nulls target below, so a second call takes this path and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChangeEmployee = null;
    target.mChangeEnterprise = null;
    target.mTvChangeHint = null;

    this.target = null;
  }
}
