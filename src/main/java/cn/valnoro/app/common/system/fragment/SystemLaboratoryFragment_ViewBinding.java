/*
 * Binds the four view fields of SystemLaboratoryFragment from the inflated layout and clears them
 * again. The constructor looks each view up by id and casts it to the field's type;
 * findRequiredViewAsType throws when a required view is missing. unbind nulls the fields and then
 * the target.
 */
package cn.valnoro.app.common.system.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.ResumeEditText;

public class SystemLaboratoryFragment_ViewBinding<T extends SystemLaboratoryFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SystemLaboratoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mEtRvUserName = Utils.findRequiredViewAsType(source, R.id.et_rvUserName, "field 'mEtRvUserName'", EditText.class);
        target.mEtRvUserId = Utils.findRequiredViewAsType(source, R.id.et_rvUserId, "field 'mEtRvUserId'", EditText.class);

        target.mRvGoRoom = Utils.findRequiredViewAsType(source, R.id.rV_GoRoom, "field 'mRvGoRoom'", TextView.class);
        target.mRvRoomId = Utils.findRequiredViewAsType(source, R.id.rV_roomId, "field 'mRvRoomId'", ResumeEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtRvUserName = null;
        target.mEtRvUserId = null;
        target.mRvGoRoom = null;
        target.mRvRoomId = null;


        this.target = null;
    }
}
