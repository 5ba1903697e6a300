/*
 * Looks up three views by id in the inflated layout and stores them in the fragment's fields, then
 * clears those fields again when unbind is called. The constructor must run before unbind, and
 * unbind may run only once.
 */
package cn.valnoro.app.enterprise.account.fragment;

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
 * Binds the views and clicks that EnterpriseAlbumFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class EnterpriseAlbumFragment_ViewBinding<T extends EnterpriseAlbumFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public EnterpriseAlbumFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiplePageView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mMultiplePageView'", MultiplePageView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mMultiplePageView = null;
    target.mFloatingActionButton = null;

    // The reference is cleared last, so a repeated unbind hits the check above instead of clearing
    // fields twice.
    this.target = null;
  }
}
