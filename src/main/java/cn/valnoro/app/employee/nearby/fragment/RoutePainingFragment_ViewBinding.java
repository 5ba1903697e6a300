/*
 * Copies nine views from a RoutePainingFragment layout into the fragment's fields, and later
 * clears them. The constructor finds each view by its id in the given source view, casts it to the
 * field's type and stores it directly on the target. unbind sets the same nine fields and this
 * binder's own reference back to null, so a second call to unbind throws.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

import com.amap.api.maps.TextureMapView;

public class RoutePainingFragment_ViewBinding<T extends RoutePainingFragment> implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards means the bindings
   * were cleared.
   */
  protected T target;

  @UiThread
  public RoutePainingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not under source or the view
    // has another type, so the layout must contain all nine ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_nav, "field 'mTabLayout'", TabLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_container, "field 'mTitleContainer'", RelativeLayout.class);
    target.mAMapView = Utils.findRequiredViewAsType(source, R.id.nearby_map, "field 'mAMapView'", TextureMapView.class);
    target.mCoordinatorContainer = Utils.findRequiredViewAsType(source, R.id.coordinatorcontainer, "field 'mCoordinatorContainer'", CoordinatorLayout.class);
    target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'mNestedRecyclerView'", RecyclerView.class);
    target.mBusRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bus, "field 'mBusRecyclerView'", RecyclerView.class);
    target.mDestination_address = Utils.findRequiredViewAsType(source, R.id.destination_address, "field 'mDestination_address'", TextView.class);
    target.mIbNavigationBack = Utils.findRequiredViewAsType(source, R.id.ib_navigation_back, "field 'mIbNavigationBack'", ImageView.class);
    target.mReloacation = Utils.findRequiredViewAsType(source, R.id.relocation, "field 'mReloacation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check works only because the last step of unbind sets this.target to null, so a
    // repeated unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mTitleContainer = null;
    target.mAMapView = null;
    target.mCoordinatorContainer = null;
    target.mNestedRecyclerView = null;
    target.mBusRecyclerView = null;
    target.mDestination_address = null;
    target.mIbNavigationBack = null;
    target.mReloacation = null;

    // Dropping the reference lets the fragment be collected even if this binder is kept.
    this.target = null;
  }
}
