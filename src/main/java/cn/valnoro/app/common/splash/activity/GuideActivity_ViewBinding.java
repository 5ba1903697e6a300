package cn.valnoro.app.common.splash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.widget.banner.SimpleGuideBanner;

/**
 * Binds the views and clicks that GuideActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.sgb = Utils.findRequiredViewAsType(source, R.id.sgb, "field 'sgb'", SimpleGuideBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sgb = null;

    this.target = null;
  }
}
