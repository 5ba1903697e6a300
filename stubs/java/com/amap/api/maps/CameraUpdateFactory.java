// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((map, cur) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((map, cur) -> new CameraPosition(target, cur.zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((map, cur) -> new CameraPosition(target, zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((map, cur) -> new CameraPosition(cur.target, cur.zoom + amount, cur.tilt, cur.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((map, cur) -> new CameraPosition(cur.target, zoom, cur.tilt, cur.bearing));
    }

    /** Moves the camera by a number of screen pixels. */
    public static CameraUpdate scrollBy(final float x, final float y) {
        return new CameraUpdate((map, cur) -> {
            Projection p = map.getProjection();
            Point c = p.toScreenLocation(cur.target);
            LatLng t = p.fromScreenLocation(new Point(Math.round(c.x + x), Math.round(c.y + y)));
            return new CameraPosition(t, cur.zoom, cur.tilt, cur.bearing);
        });
    }

    /** The largest zoom at which the bounds, plus padding px on each side, fit in the map view. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((map, cur) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double w = Math.max(1, map.viewWidth() - 2 * padding), h = Math.max(1, map.viewHeight() - 2 * padding);
            double dx = Math.abs(Projection.worldX(ne.longitude) - Projection.worldX(sw.longitude));
            double dy = Math.abs(Projection.worldY(ne.latitude) - Projection.worldY(sw.latitude));
            float zoom = 20;
            while (zoom > 3 && (dx * Math.pow(2, zoom) > w || dy * Math.pow(2, zoom) > h)) {
                zoom -= 0.5f;
            }
            return new CameraPosition(centre, zoom, cur.tilt, cur.bearing);
        });
    }
}
