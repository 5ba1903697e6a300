/*
 * Butterknife binding for PublicWebviewLoadPageActivity: the constructor looks up the title bar,
 * progress bar and AppWebView2 in source and writes them into the activity's fields, and unbind
 * clears those fields again. A required lookup fails when a view id is missing or has the wrong
 * type.
 */
package cn.valnoro.app.common.system.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.AppWebView2;
import cn.valnoro.app.view.TitleBar;

public class PublicWebviewLoadPageActivity_ViewBinding<T extends PublicWebviewLoadPageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublicWebviewLoadPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.app_webview2, "field 'mAppWebView'", AppWebView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mProgressBar = null;
    target.mAppWebView = null;

    this.target = null;
  }
}
