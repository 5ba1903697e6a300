/*
 * Fills the fragment's four layout fields with views looked up by id in the source view, and sets
 * them back to null on unbind. The save-action text view is not bound here, because the title bar
 * creates it. The constructor sets the target that unbind needs, so unbind works once; a second
 * call finds the target already null and throws IllegalStateException.
 */
package cn.valnoro.app.enterprise.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.widget.Edit.LoginEditText;

public class EnterpriseModifyPhoneFragment_ViewBinding<T extends EnterpriseModifyPhoneFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public EnterpriseModifyPhoneFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The old number is bound as a plain EditText and the next two as LoginEditText; a view of
        // another type fails the lookup with an error naming the field.
        target.mEditOldPhone = Utils.findRequiredViewAsType(source, R.id.edit_old_phone, "field 'mEditOldPhone'", EditText.class);
        target.mEditNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'mEditNewPhone'", LoginEditText.class);
        target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", LoginEditText.class);
        target.mTvMsgOrTel = Utils.findRequiredViewAsType(source, R.id.tv_msgortel, "field 'mTvMsgOrTel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditOldPhone = null;
        target.mEditNewPhone = null;
        target.mEditSmsCode = null;
        target.mTvMsgOrTel = null;

        this.target = null;
    }
}
