/*
 * Extends the list binding with the optional refresh layout, which is found by id and left null
 * when the layout lacks it.
 */
package cn.valnoro.app.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.valnoro.app.R;

/**
 * Binds the list views and, where the layout has it, the refresh layout.
 */
public class BaseNativeRvListFragment_ViewBinding<T extends BaseNativeRvListFragment> extends BaseListFragment_ViewBinding<T> {

  @UiThread
  public BaseNativeRvListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() clears this.target, so the subclass field can still
    // be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.mRefreshLayout = null;
  }
}
