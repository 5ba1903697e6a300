/*
 * Looks up the two name labels and two bind buttons of the QQ/WeChat layout by id. Each is cast to
 * TextView and stored in the fragment, and the lookup fails if any is missing. unbind nulls those
 * four fields and drops the target; called twice, it throws IllegalStateException.
 */
package cn.valnoro.app.employee.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class EmployeeModifyQqOrWechatFragment_ViewBinding<T extends EmployeeModifyQqOrWechatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EmployeeModifyQqOrWechatFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvQqName = Utils.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'mTvQqName'", TextView.class);
    target.mTvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'mTvWechatName'", TextView.class);
    target.mTvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'mTvBindQq'", TextView.class);
    target.mTvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'mTvBindWechat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check turns a repeated call into an
    // immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvQqName = null;
    target.mTvWechatName = null;
    target.mTvBindQq = null;
    target.mTvBindWechat = null;

    // Clearing target here is what makes the next unbind call throw.
    this.target = null;
  }
}
