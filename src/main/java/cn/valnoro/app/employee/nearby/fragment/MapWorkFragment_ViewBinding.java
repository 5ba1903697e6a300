/*
 * Links a MapWorkFragment to the views of its inflated layout and later drops those links. The
 * constructor looks up sixteen views in source by resource id and stores each one in a field of
 * the fragment. unbind sets the same sixteen fields back to null and forgets the fragment.
 * Construction comes first, and unbind succeeds only once.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.MultiplePageView;

import com.amap.api.maps.TextureMapView;

public class MapWorkFragment_ViewBinding<T extends MapWorkFragment> implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup is required and type-checked. If an id is absent from source, or holds a view of
   * another class, Butter Knife throws with the quoted field description in its message, and the
   * fields set before that one stay set.
   */
  @UiThread
  public MapWorkFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'containerLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mProgressBar'", ProgressBar.class);
    target.mCoordinatorContainer = Utils.findRequiredViewAsType(source, R.id.coordinatorcontainer, "field 'mCoordinatorContainer'", CoordinatorLayout.class);
    // The layout's nearby_map element must be a TextureMapView or a subclass of it, or this lookup
    // throws.
    target.mAMapView = Utils.findRequiredViewAsType(source, R.id.nearby_map, "field 'mAMapView'", TextureMapView.class);
    target.mMapToLow = Utils.findRequiredViewAsType(source, R.id.map_to_low, "field 'mMapToLow'", ImageView.class);
    target.mMapToUp = Utils.findRequiredViewAsType(source, R.id.map_to_up, "field 'mMapToUp'", ImageView.class);
    target.mMyLocation = Utils.findRequiredViewAsType(source, R.id.relocation, "field 'mMyLocation'", ImageView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'mNestedRecyclerView'", RecyclerView.class);
    target.mWorkSearch = Utils.findRequiredViewAsType(source, R.id.work_search, "field 'mWorkSearch'", CardView.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoice'", ImageView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mMapHeaderStatusView = Utils.findRequiredViewAsType(source, R.id.map_header_status_view, "field 'mMapHeaderStatusView'", MultiplePageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mLocationInfo = Utils.findRequiredViewAsType(source, R.id.nearby_map_location_info, "field 'mLocationInfo'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version. The null check makes a second call
   * throw IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerLayout = null;
    target.mProgressBar = null;
    target.mCoordinatorContainer = null;
    target.mAMapView = null;
    target.mMapToLow = null;
    target.mMapToUp = null;
    target.mMyLocation = null;
    target.mLLContainer = null;
    target.mNestedRecyclerView = null;
    target.mWorkSearch = null;
    target.mVoice = null;
    target.mIvClear = null;
    target.mTvSearch = null;
    target.mMapHeaderStatusView = null;
    target.mTip = null;
    target.mLocationInfo = null;

    // Clearing target last marks the binding as spent, so any later unbind fails at the check
    // above.
    this.target = null;
  }
}
