// Stand-in for the AMap location SDK (no device here): only the members this app calls.
package com.amap.api.location;

import android.content.Context;

import stubs.StubSettings;

/**
 * Locates from the settings stub.location.lat / .lng / .province / .city / .district / .street /
 * .streetNumber (default: a point in 汕头), or fails with stub.location.error (an AMap error code).
 * Each startLocation() delivers one fix to the listener on the main thread.
 */
public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private boolean started;
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener l) {
        if (listener == l) {
            listener = null;
        }
    }

    public void startLocation() {
        started = true;
        StubSettings.main().removeCallbacks(deliver);
        StubSettings.post(deliver);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocation fix = current();
        if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            last = fix;
        }
        if (option.isOnceLocation()) {
            started = false;
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    public void stopLocation() {
        started = false;
        StubSettings.main().removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last fix delivered, else the device's position now. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation l = last != null ? last : current();
        return l;
    }

    static AMapLocation current() {
        AMapLocation l = new AMapLocation("lbs");
        l.setTime(System.currentTimeMillis());
        int error = StubSettings.getInt("stub.location.error", 0);
        if (error != 0) {
            l.setErrorCode(error);
            l.setErrorInfo("location failed");
            return l;
        }
        l.setLatitude(StubSettings.lat());
        l.setLongitude(StubSettings.lng());
        l.setAccuracy(30);
        l.setProvince(StubSettings.province());
        l.setCity(StubSettings.city());
        l.setDistrict(StubSettings.district());
        l.setStreet(StubSettings.street());
        l.setStreetNum(StubSettings.streetNumber());
        l.setAddress(l.getProvince() + l.getCity() + l.getDistrict() + l.getStreet() + l.getStreetNum());
        return l;
    }
}
