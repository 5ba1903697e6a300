/*
 * Base for the route overlays: subclasses draw their part in addRoute through addLine and addNode,
 * and the base records every marker, line and point it puts on the map. addToMap brackets addRoute
 * with the start and end markers, zoomToSpan fits the camera to the recorded points, and
 * removeFromMap takes everything off and empties the records. These records are the only handle on
 * the map objects.
 */
package cn.valnoro.app.employee.nearby.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import cn.valnoro.app.R;

/**
 * What the route overlays share: a start and an end marker, the route's lines, adding them to the
 * map, taking them off again, and fitting the camera to the whole route.
 */
abstract class RouteOverlay {

    protected final Context mContext;
    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;

    /**
     * Every marker this overlay has added, start, end and nodes alike; removeFromMap removes each
     * one.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    /**
     * Points of every drawn line plus start and end, in drawing order, read by zoomToSpan.
     */
    private final List<LatLng> mRoutePoints = new ArrayList<>();
    /**
     * Read by addNode at the moment each marker is made; the start and end markers ignore it.
     */
    protected boolean nodeIconVisible = true;

    RouteOverlay(Context context, AMap amap, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = amap;
        // toLatLng reads both points, so start and end must be non-null.
        startPoint = toLatLng(start);
        endPoint = toLatLng(end);
    }

    static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(toLatLng(point));
            }
        }
        return list;
    }

    /** Draws the route's own lines and node markers through addLine and addNode. */
    protected abstract void addRoute();

    public void addToMap() {
        // Calling addToMap again without removeFromMap adds a second set of markers and lines on
        // top of the first.
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start))));
        mRoutePoints.add(startPoint);
        addRoute();
        mRoutePoints.add(endPoint);
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end))));
    }

    protected void addLine(List<LatLng> points, int color) {
        // An empty list adds neither points nor a polyline, so subclasses can pass any step's
        // points unchecked.
        if (points.isEmpty()) {
            return;
        }
        mRoutePoints.addAll(points);
        // One fixed width for every line of every route.
        mPolylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(18)));
    }

    protected void addNode(LatLng position, String title, int iconRes) {
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(position).title(title)
                .visible(nodeIconVisible).icon(BitmapDescriptorFactory.fromResource(iconRes))));
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        for (Polyline line : mPolylines) {
            line.remove();
        }
        // The records are emptied only after each object is removed, so a later addToMap starts
        // from nothing.
        mMarkers.clear();
        mPolylines.clear();
        mRoutePoints.clear();
    }

    public void zoomToSpan() {
        if (startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : mRoutePoints) {
            builder.include(point);
        }
        // 50 pixels of padding around the bounds; after removeFromMap the bounds hold only start
        // and end.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    protected int getRouteColor() {
        // The same blue as the first colour of the driving overlay's step colours.
        return Color.parseColor("#537EDC");
    }
}
