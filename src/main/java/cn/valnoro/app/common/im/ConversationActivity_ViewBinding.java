/*
 * Looks up four views in the inflated layout as soon as it is constructed and stores them straight
 * into the activity's fields. unbind empties those fields and then its own reference, so each
 * binding can be unbound once.
 */
package cn.valnoro.app.common.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

/**
 * Binds the views and clicks that ConversationActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_container, "field 'mTitleBarContainer'", TitleBarContainer.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'mTip2'", TextView.class);
    target.mTip2Container = Utils.findRequiredViewAsType(source, R.id.tip2Container, "field 'mTip2Container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mTitleBarContainer = null;
    target.mTip2 = null;
    target.mTip2Container = null;

    // Clearing target last is what makes a repeated unbind detectable, and it drops the reference
    // to the activity.
    this.target = null;
  }
}
