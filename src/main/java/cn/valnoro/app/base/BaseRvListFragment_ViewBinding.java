/*
 * Adds the pull-to-refresh view to the parent list binding after the parent binds its own views.
 * The lookup is optional, so a layout without refresh_layout leaves the field null instead of
 * failing.
 */
package cn.valnoro.app.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.valnoro.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the list views and, where the layout has it, the refresh layout.
 */
public class BaseRvListFragment_ViewBinding<T extends BaseRvListFragment> extends BaseListFragment_ViewBinding<T> {

  @UiThread
  public BaseRvListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the field below is cleared on
    // the same fragment whatever the parent does.
    T target = this.target;
    super.unbind();

    target.mRefreshLayout = null;
  }
}
