// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Web-Mercator: the world is 256 * 2^zoom px wide; the camera target sits at the map's centre point. */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldX(double lng) {
        return 256 * (lng + 180) / 360;
    }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 256 * (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI));
    }

    public Point toScreenLocation(LatLng p) {
        double scale = Math.pow(2, map.getCameraPosition().zoom);
        LatLng t = map.getCameraPosition().target;
        Point c = map.centrePoint();
        double x = c.x + (worldX(p.longitude) - worldX(t.longitude)) * scale;
        double y = c.y + (worldY(p.latitude) - worldY(t.latitude)) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point p) {
        double scale = Math.pow(2, map.getCameraPosition().zoom);
        LatLng t = map.getCameraPosition().target;
        Point c = map.centrePoint();
        double wx = worldX(t.longitude) + (p.x - c.x) / scale;
        double wy = worldY(t.latitude) + (p.y - c.y) / scale;
        double lng = wx / 256 * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / 256;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
