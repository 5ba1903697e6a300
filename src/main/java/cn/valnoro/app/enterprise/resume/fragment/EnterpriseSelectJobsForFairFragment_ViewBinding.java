/*
 * Binds the enroll TextView of EnterpriseSelectJobsForFairFragment on top of the base list
 * bindings and clears it again on unbind.
 */
package cn.valnoro.app.enterprise.resume.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;

public class EnterpriseSelectJobsForFairFragment_ViewBinding<T extends EnterpriseSelectJobsForFairFragment>
        extends BaseRvListNoMoreFragment_ViewBinding<T> {
    @UiThread
    public EnterpriseSelectJobsForFairFragment_ViewBinding(T target, View source) {
        super(target, source);

        // A required binding: the layout must contain tv_enroll as a TextView, or binding fails at
        // once.
        target.mTvEnroll = Utils.findRequiredViewAsType(source, R.id.tv_enroll, "field 'mTvEnroll'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept locally so the field can still be cleared after the base bindings are released.
        T target = this.target;

        super.unbind();

        target.mTvEnroll = null;
    }
}
