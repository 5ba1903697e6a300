// Stand-in for the Baidu location SDK (no device here): only the members this app calls.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

/**
 * Locates from the settings stub.location.lat / .lng (GCJ-02; see StubSettings), given in the
 * coordinate type asked for ("bd09ll" converts to BD-09). Each start() delivers one fix to the
 * registered listeners on the main thread.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = this::deliver;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener l) {
        listeners.add(l);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener l) {
        listeners.remove(l);
    }

    public void start() {
        started = true;
        StubSettings.main().removeCallbacks(deliver);
        StubSettings.post(deliver);
    }

    public void stop() {
        started = false;
        StubSettings.main().removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation l = new BDLocation();
        double lat = StubSettings.lat(), lng = StubSettings.lng();
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            double[] bd = StubSettings.gcjToBd(lat, lng);
            lat = bd[0];
            lng = bd[1];
        }
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setRadius(30);
        l.setDirection(0);
        l.setCoorType(option.coorType);
        for (BDAbstractLocationListener x : new ArrayList<>(listeners)) {
            x.onReceiveLocation(l);
        }
    }
}
