/*
 * Fills MapBusDetailFragment's map view, coordinator container and step list fields by looking up
 * their ids in the given root view. unbind nulls the same fields and drops the target.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;

import com.amap.api.maps.TextureMapView;

public class MapBusDetailFragment_ViewBinding<T extends MapBusDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MapBusDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: an id that is missing or has a different view type fails here
        // instead of leaving the field null.
        target.mAMapView = Utils.findRequiredViewAsType(source, R.id.nearby_map, "field 'mAMapView'", TextureMapView.class);
        target.mCoordinatorContainer = Utils.findRequiredViewAsType(source, R.id.coordinatorcontainer, "field 'mCoordinatorContainer'", CoordinatorLayout.class);
        target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'mNestedRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Bindings can be released only once, because the target is cleared at the end, so a
        // second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mAMapView = null;
        target.mCoordinatorContainer = null;
        target.mNestedRecyclerView = null;

        this.target = null;
    }
}
