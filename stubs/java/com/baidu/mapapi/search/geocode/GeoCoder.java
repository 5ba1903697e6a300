// Stand-in for the Baidu search SDK (its servers are not available here): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import stubs.StubSettings;

/**
 * Reverse geocoding without Baidu's servers: province, city and district come from the settings,
 * the street part tells where the point lies from the configured position. The answer is posted
 * to the main thread, so a listener set just after the call still receives it.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) {
        listener = l;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        StubSettings.post(() -> {
            if (listener == null) {
                return;
            }
            String address = null;
            if (option.location != null) {
                double[] g = StubSettings.bdToGcj(option.location.latitude, option.location.longitude);
                address = StubSettings.province() + StubSettings.city() + StubSettings.district()
                        + StubSettings.streetPart(g[0], g[1]);
            }
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address, option.location));
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
