// Stand-in for the Baidu map SDK (not available here): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import stubs.StubSettings;

/**
 * The map of a MapView: keeps its status, type and my-location data; status changes are applied
 * at once and reported to the listener on the main thread, as the SDK does after drawing.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private static final float MIN_ZOOM = 4, MAX_ZOOM = 21;

    private MapStatus status;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapStatusChangeListener listener;

    BaiduMap() {
        double[] bd = StubSettings.gcjToBd(StubSettings.lat(), StubSettings.lng());
        status = new MapStatus(new LatLng(bd[0], bd[1]), 12, 0, 0);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration c) {
        myLocationConfiguration = c;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) {
        listener = l;
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update, REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update, REASON_API_ANIMATION);
    }

    /**
     * durationMs is ignored: the change applies at once, with no animation frames.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update, REASON_API_ANIMATION);
    }

    /** A drag of the map by the user to a new centre. */
    public void performDrag(LatLng target) {
        apply(MapStatusUpdateFactory.newLatLng(target), REASON_GESTURE);
    }

    private void apply(MapStatusUpdate update, final int reason) {
        MapStatus s = update.change.apply(status);
        float z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, s.zoom));
        status = new MapStatus(s.target, z, s.rotate, s.overlook);
        final MapStatus now = status;
        // Each update fires the four callbacks once, together, after the status has already
        // changed; the SDK calls onMapStatusChange repeatedly while a change is drawn.
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onMapStatusChangeStart(now);
                listener.onMapStatusChangeStart(now, reason);
                listener.onMapStatusChange(now);
                listener.onMapStatusChangeFinish(now);
            }
        });
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
