/*
 * Adds the content_view LinearLayout to the base list fragment's view bindings. It binds that
 * layout after the base fields and clears it after the base unbind.
 */
package cn.valnoro.app.common.square.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListFragment_ViewBinding;

public class SquareFragment_ViewBinding<T extends SquareFragment> extends BaseRvListFragment_ViewBinding<T> {

    @UiThread
    public SquareFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), and the extra field is then cleared
        // through that local.
        T target = this.target;

        super.unbind();

        target.mLinearLayout = null;
    }
}
