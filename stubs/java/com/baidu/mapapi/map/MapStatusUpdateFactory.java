// Stand-in for the Baidu map SDK (not available here): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate(cur -> new MapStatus(status.target != null ? status.target : cur.target,
                status.zoom, status.rotate, status.overlook));
    }

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return new MapStatusUpdate(cur -> new MapStatus.Builder(cur).target(target).build());
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new MapStatusUpdate(cur -> new MapStatus.Builder(cur).target(target).zoom(zoom).build());
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate(cur -> new MapStatus.Builder(cur).zoom(zoom).build());
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(cur -> new MapStatus.Builder(cur).zoom(cur.zoom + 1).build());
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(cur -> new MapStatus.Builder(cur).zoom(cur.zoom - 1).build());
    }
}
