/*
 * Looks up the seven views of LeaveMessageFragment by id in a given root view and writes them into
 * the fragment's package-visible fields; unbind sets those fields back to null. The constructor
 * has to run before the fragment's listeners touch these fields.
 */
package cn.valnoro.app.common.mails.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

public class LeaveMessageFragment_ViewBinding<T extends LeaveMessageFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LeaveMessageFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted field name goes into that error message.
        target.mTvMessageTarget = Utils.findRequiredViewAsType(source, R.id.tv_message_target, "field 'mTvMessageTarget'", TextView.class);
        target.mTvAddMessageTemplateHint = Utils.findRequiredViewAsType(source, R.id.tv_add_message_template_hint, "field 'mTvAddMessageTemplateHint'", TextView.class);
        target.mTvChooseMessageTemplate = Utils.findRequiredViewAsType(source, R.id.tv_choose_message_template, "field 'mTvChooseMessageTemplate'", TextView.class);
        target.mPublishLeaveMessage = Utils.findRequiredViewAsType(source, R.id.publish_private_message, "field 'mPublishLeaveMessage'", TextView.class);
        target.mLeaveMessageDescription = Utils.findRequiredViewAsType(source, R.id.et_private_message_description, "field 'mLeaveMessageDescription'", EditText.class);
        target.mCurrentLength = Utils.findRequiredViewAsType(source, R.id.current_length, "field 'mCurrentLength'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.ck, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMessageTarget = null;
        target.mTvAddMessageTemplateHint = null;
        target.mTvChooseMessageTemplate = null;
        target.mPublishLeaveMessage = null;
        target.mLeaveMessageDescription = null;
        target.mCurrentLength = null;
        target.mCheckBox = null;

        this.target = null;
    }
}
