/*
 * Copies four views from the inflated layout into the fragment's fields when constructed, and
 * clears them again in unbind so the fragment stops referencing views after they are destroyed.
 */
package cn.valnoro.app.widget.album.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;

/**
 * Binds the views and clicks that AlbumPreviewFragment declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class AlbumPreviewFragment_ViewBinding<T extends AlbumPreviewFragment> implements Unbinder {
  /**
   * Null after unbind; a second unbind call finds it null and throws.
   */
  protected T target;

  @UiThread
  public AlbumPreviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'mTip1'", TextView.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'mTip2'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_album_check, "field 'mCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTip1 = null;
    target.mTip2 = null;
    target.mViewPager = null;
    target.mCheckBox = null;

    // Clearing target last is what makes the null check above detect a repeated unbind.
    this.target = null;
  }
}
