/*
 * Connects MapWorkDetailFragment's view fields to the views found by id in a root view. The
 * constructor fills the map, title bars, route panel and job detail fields. unbind nulls the same
 * fields and drops the target, so the fragment keeps no view references after it. Each binding
 * object can be unbound once.
 */
package cn.valnoro.app.employee.nearby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valnoro.app.R;
import cn.valnoro.app.view.TitleBar;
import cn.valnoro.app.view.TitleBarContainer;
import cn.valnoro.app.widget.banner.EnterpriseBanner;

import com.amap.api.maps.TextureMapView;

public class MapWorkDetailFragment_ViewBinding<T extends MapWorkDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MapWorkDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type fails here, so the
        // fragment never receives a null or mistyped field from this constructor.
        target.mCoordinatorContainer = Utils.findRequiredViewAsType(source, R.id.coordinatorcontainer, "field 'mCoordinatorContainer'", CoordinatorLayout.class);
        // The map view and the relocate button.
        target.mAMapView = Utils.findRequiredViewAsType(source, R.id.nearby_map, "field 'mAMapView'", TextureMapView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.relocation, "field 'mLocation'", ImageView.class);
        // Title bar and the frames at the top of the screen.
        target.mShadowTitleBar = Utils.findRequiredViewAsType(source, R.id.work_detail_titlebar, "field 'mShadowTitleBar'", TitleBar.class);
        target.mShadowTopContainer = Utils.findRequiredViewAsType(source, R.id.shadowTopContainer, "field 'mShadowTopContainer'", FrameLayout.class);
        target.mShadowTopContainer2 = Utils.findRequiredViewAsType(source, R.id.shadowTopContainer2, "field 'mShadowTopContainer2'", FrameLayout.class);
        target.mMapWorkDetailContainer = Utils.findRequiredViewAsType(source, R.id.map_work_detail_container, "field 'mMapWorkDetailContainer'", FrameLayout.class);
        // Route-planning panel: its tabs, back button, from/to row and texts, and the two lists.
        // Here the id nestedscroll2 is the RecyclerView, while nestedscroll at 583 is a
        // NestedScrollView.
        target.mRouteAllContainer = Utils.findRequiredViewAsType(source, R.id.route_all_container, "field 'mRouteAllContainer'", LinearLayout.class);
        target.mRouteTitleContainer = Utils.findRequiredViewAsType(source, R.id.route_title_container, "field 'mRouteTitleContainer'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_nav, "field 'mTabLayout'", TabLayout.class);
        target.mRoutePainingBack = Utils.findRequiredViewAsType(source, R.id.route_paining_back, "field 'mRoutePainingBack'", ImageView.class);
        target.mllFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'mllFrom'", LinearLayout.class);
        target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nestedscroll2, "field 'mNestedRecyclerView'", RecyclerView.class);
        target.mBusRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bus, "field 'mBusRecyclerView'", RecyclerView.class);
        // Enterprise image banner, route-planning button and the second title bar with its inner
        // TitleBar.
        target.mEnterpriseBanner = Utils.findRequiredViewAsType(source, R.id.enterprise_album, "field 'mEnterpriseBanner'", EnterpriseBanner.class);
        target.mTvReach = Utils.findRequiredViewAsType(source, R.id.tv_reach, "field 'mTvReach'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mGoRoutePaining = Utils.findRequiredViewAsType(source, R.id.go_route_paining, "field 'mGoRoutePaining'", ImageView.class);
        target.mWorkDetailTitleBar2 = Utils.findRequiredViewAsType(source, R.id.title_bar_container, "field 'mWorkDetailTitleBar2'", TitleBarContainer.class);
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so calling unbind again throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCoordinatorContainer = null;
        target.mAMapView = null;
        target.mLocation = null;
        target.mShadowTitleBar = null;
        target.mShadowTopContainer = null;
        target.mShadowTopContainer2 = null;
        target.mMapWorkDetailContainer = null;
        target.mRouteAllContainer = null;
        target.mRouteTitleContainer = null;
        target.mTabLayout = null;
        target.mRoutePainingBack = null;
        target.mllFrom = null;
        target.mNestedRecyclerView = null;
        target.mBusRecyclerView = null;
        target.mEnterpriseBanner = null;
        target.mTvReach = null;
        target.mTvFrom = null;
        target.mNestedScrollView = null;
        target.mGoRoutePaining = null;
        target.mWorkDetailTitleBar2 = null;
        target.mTitlebar = null;

        // Dropping the target releases the fragment and marks these bindings as released.
        this.target = null;
    }
}
