/*
 * Connects NativePlaceActivity's annotated view fields to the views in its layout and releases
 * them again. The constructor looks each view up by id in source and assigns it to the target's
 * field; unbind clears those fields and the target, so it can be called only once.
 */
package cn.valnoro.app.widget.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;

public class NativePlaceActivity_ViewBinding<T extends NativePlaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NativePlaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups raise an error naming the field when the id is absent or the view has
    // the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_container, "field 'mTitleBarContainer'", TitleBarContainer.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", FrameLayout.class);
    target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
    target.mIndicator = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mTitleBarContainer = null;
    target.btn_submit = null;
    target.lv_city = null;
    target.mIndicator = null;

    this.target = null;
  }
}
