// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import stubs.StubSettings;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Distance in metres between two points. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) StubSettings.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
