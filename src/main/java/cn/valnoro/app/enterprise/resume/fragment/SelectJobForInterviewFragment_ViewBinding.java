/*
 * Connects the enroll TextView in the layout to mTvEnroll after the base class has bound its own
 * views. findRequiredViewAsType fails if tv_enroll is missing or is not a TextView. unbind runs
 * the base unbind first, then clears the field.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment_ViewBinding;

public class SelectJobForInterviewFragment_ViewBinding<T extends SelectJobForInterviewFragment>
        extends BaseRvListFragment_ViewBinding<T> {

    @UiThread
    public SelectJobForInterviewFragment_ViewBinding(T target, View sourceView) {
        super(target, sourceView);
        target.mTvEnroll = Utils.findRequiredViewAsType(sourceView, R.id.tv_enroll, "field 'mTvEnroll'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mTvEnroll = null;
    }
}
