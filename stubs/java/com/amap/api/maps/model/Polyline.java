// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

/** A line kept by its map. */
public final class Polyline {
    private final AMap map;
    private final PolylineOptions options;
    private List<LatLng> points;
    private boolean visible;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
        this.points = new ArrayList<>(options.getPoints());
        this.visible = options.isVisible();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.removePolyline(this);
    }
}
