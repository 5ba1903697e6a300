/*
 * Binds the one web view of the step detail fragment. The constructor stores it on the target.
 * unbind nulls it and clears the target, and throws IllegalStateException if called a second time.
 */
package cn.valnoro.app.common.jobfairs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.AppWebView;

public class JobFairStepDetailFragment_ViewBinding<T extends JobFairStepDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public JobFairStepDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException when appWebView is missing from source or is not an
        // AppWebView.
        target.mAppWebView = Utils.findRequiredViewAsType(source, R.id.appWebView, "field 'mAppWebView'", AppWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAppWebView = null;

        this.target = null;
    }
}
