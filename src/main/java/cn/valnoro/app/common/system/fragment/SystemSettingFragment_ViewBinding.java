/*
 * Binds the two SettingView rows of SystemSettingFragment by id and clears them on unbind. A
 * missing or mistyped view fails during lookup, and calling unbind a second time throws because
 * target is already null.
 */
package cn.valnoro.app.common.system.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.SettingView;

public class SystemSettingFragment_ViewBinding<T extends SystemSettingFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SystemSettingFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mSvCheckForUpdate = Utils.findRequiredViewAsType(source, R.id.sv_check_for_update, "field 'mSvCheckForUpdate'", SettingView.class);

        target.mSvDeleteCache = Utils.findRequiredViewAsType(source, R.id.sv_delete_cache, "field 'mSvDeleteCache'", SettingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are cleared before target is dropped, so the fragment keeps no references to
        // the released views.
        target.mSvCheckForUpdate = null;
        target.mSvDeleteCache = null;

        this.target = null;
    }
}
