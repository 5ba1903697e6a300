/*
 * Fills the title bar, web view and progress bar fields of the training web page activity by id,
 * and nulls them in unbind. Lookups search under source, so the activity's layout must already be
 * set when this constructor runs.
 */
package cn.valnoro.app.employee.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

/**
 * Binds the views and clicks that TrainWebviewActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class TrainWebviewActivity_ViewBinding<T extends TrainWebviewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind fail.
   */
  protected T target;

  @UiThread
  public TrainWebviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The web view comes from id wv_qrcode, the same id the education screen uses.
    target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.wv_qrcode, "field 'mAppWebView'", AppWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mAppWebView = null;
    target.mProgressBar = null;

    // Set to null only after every field is cleared.
    this.target = null;
  }
}
