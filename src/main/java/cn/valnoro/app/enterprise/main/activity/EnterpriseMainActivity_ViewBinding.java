/*
 * Fills the activity's four navigation buttons and shadow image from a root view by their ids, and
 * sets them back to null on unbind.
 */
package cn.valnoro.app.enterprise.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.main.fragment.NavigationButton;

public class EnterpriseMainActivity_ViewBinding<T extends EnterpriseMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when the id is missing or the view is of another type;
    // the quoted field name is used in that error message.
    target.mJobNavigationButton = Utils.findRequiredViewAsType(source, R.id.nav_item_jobs, "field 'mJobNavigationButton'", NavigationButton.class);
    target.mSquareNavigationButton = Utils.findRequiredViewAsType(source, R.id.nav_item_square, "field 'mSquareNavigationButton'", NavigationButton.class);
    target.mHotNewNav = Utils.findRequiredViewAsType(source, R.id.nav_item_hot_topic, "field 'mHotNewNav'", NavigationButton.class);
    target.mMeNavigationButtton = Utils.findRequiredViewAsType(source, R.id.nav_item_me, "field 'mMeNavigationButtton'", NavigationButton.class);
    target.mShadow = Utils.findRequiredViewAsType(source, R.id.fag_nav_shadow, "field 'mShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJobNavigationButton = null;
    target.mSquareNavigationButton = null;
    target.mHotNewNav = null;
    target.mMeNavigationButtton = null;
    target.mShadow = null;

    // Dropping the reference lets the activity be collected and marks this binding as already
    // used.
    this.target = null;
  }
}
