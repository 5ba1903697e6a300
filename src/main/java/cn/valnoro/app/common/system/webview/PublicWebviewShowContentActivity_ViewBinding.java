/*
 * Binds the title bar, progress bar and web view fields of a PublicWebviewShowContentActivity to
 * views looked up by id in a source view, and sets them back to null on unbind.
 */
package cn.valnoro.app.common.system.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.view.TitleBar;

public class PublicWebviewShowContentActivity_ViewBinding<T extends PublicWebviewShowContentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PublicWebviewShowContentActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.wv_qrcode, "field 'mAppWebView'", AppWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind lands here, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;
        target.mProgressBar = null;
        target.mAppWebView = null;

        this.target = null;
    }
}
