// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

import stubs.StubSettings;

/**
 * Reverse geocoding without AMap's servers: province, city and district come from the settings
 * (stub.location.*), and the street part tells where the point lies from the configured position
 * (StubSettings.streetPart). Delivered through the listener on the main thread, code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address(query.getPoint())), 1000);
            }
        });
    }

    static RegeocodeAddress address(LatLonPoint p) {
        return new RegeocodeAddress(StubSettings.province(), StubSettings.city(), StubSettings.district(),
                StubSettings.streetPart(p.getLatitude(), p.getLongitude()));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
