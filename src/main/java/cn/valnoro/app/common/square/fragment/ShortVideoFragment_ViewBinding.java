/*
 * Binds ShortVideoFragment's mLinearLayout to the content_view in the source view after the base
 * list bindings, and clears it again on unbind.
 */
package cn.valnoro.app.common.square.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment_ViewBinding;

public class ShortVideoFragment_ViewBinding<T extends ShortVideoFragment> extends
            BaseRvListFragment_ViewBinding<T> {
        @UiThread
        public ShortVideoFragment_ViewBinding(T target, View source) {
            super(target, source);

            // Fails with an exception when the source has no content_view that is a LinearLayout.
            target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mLinearLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // The target is read before super.unbind, so the field can be cleared whatever super
            // does to this.target.
            T target = this.target;

            super.unbind();

            target.mLinearLayout = null;
        }
    }
