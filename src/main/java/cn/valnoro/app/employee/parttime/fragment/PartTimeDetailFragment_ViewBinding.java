/*
 * Binds the title text, time text and web view of the part-time job detail fragment, from ids
 * webview_title, time and appWebView, and releases them in unbind. unbind may run only once, since
 * it drops the target at its end.
 */
package cn.valnoro.app.employee.parttime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.view.AppWebView;

/**
 * Binds the views and clicks that PartTimeDetailFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class PartTimeDetailFragment_ViewBinding<T extends PartTimeDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind completes.
   */
  protected T target;

  @UiThread
  public PartTimeDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebViewTitle = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'mWebViewTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.appWebView, "field 'mAppWebView'", AppWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, so the fragment must unbind once per created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebViewTitle = null;
    target.mTime = null;
    target.mAppWebView = null;

    // Cleared only after every field, so the guard above stays effective.
    this.target = null;
  }
}
