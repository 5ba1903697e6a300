/*
 * Adds bindings for the search box, the map view and the keyword-results list on top of the
 * bindings made by the list base class. The base constructor runs first, and unbind clears these
 * three fields after calling the base unbind.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.base.BaseRvListNoMoreFragment_ViewBinding;

import com.amap.api.maps.TextureMapView;

public class RoutePainingSearchFragment_ViewBinding<T extends RoutePainingSearchFragment> extends BaseRvListNoMoreFragment_ViewBinding<T> {
  @UiThread
  public RoutePainingSearchFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mAMapView = Utils.findRequiredViewAsType(source, R.id.nearby_map, "field 'mAMapView'", TextureMapView.class);
    // Each lookup throws if the id is missing from source or has another view type.
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied to a local before super.unbind() so the three fields below can still be
    // set to null through it afterwards.
    super.unbind();

    target.mEditSearch = null;
    target.mAMapView = null;
    target.mRecyclerView2 = null;
  }
}
