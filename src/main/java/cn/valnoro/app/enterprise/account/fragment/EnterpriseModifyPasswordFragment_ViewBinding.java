/*
 * Fills the three password LoginEditText fields of the target fragment with views looked up by id
 * in the source view, and clears them on unbind. The constructor sets the target that unbind later
 * needs, so unbind works once; a second call finds the target already null and throws
 * IllegalStateException.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterpriseModifyPasswordFragment_ViewBinding<T extends EnterpriseModifyPasswordFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public EnterpriseModifyPasswordFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the source
        // view or the view is not a LoginEditText.
        target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", LoginEditText.class);
        target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", LoginEditText.class);
        target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", LoginEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditOldPassword = null;
        target.mEditNewPassword = null;
        target.mEditConfirmPassword = null;

        this.target = null;
    }
}
