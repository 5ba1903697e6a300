/*
 * Fills and clears the list fragment's view fields from its inflated layout. The list is required,
 * and a missing one throws at bind time. The status view and the floating button are looked up
 * optionally and stay null when absent, which is why the fragment checks them before use. unbind
 * nulls all three fields and works only once.
 */
package cn.valnoro.app.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

/**
 * Binds the list, and where the layout has them the status view and the floating button.
 */
public class BaseListFragment_ViewBinding<T extends BaseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiplePageView = Utils.findOptionalViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mFloatingActionButton = Utils.findOptionalViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mMultiplePageView = null;
    target.mFloatingActionButton = null;

    this.target = null;
  }
}
