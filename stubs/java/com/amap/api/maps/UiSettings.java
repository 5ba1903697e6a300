// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

/** The map's control flags, kept. */
public final class UiSettings {
    private boolean zoomControls = true;
    private boolean gestures = true;
    private boolean myLocationButton;
    private int zoomPosition;

    public void setZoomControlsEnabled(boolean b) {
        zoomControls = b;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setAllGesturesEnabled(boolean b) {
        gestures = b;
    }

    public void setMyLocationButtonEnabled(boolean b) {
        myLocationButton = b;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }
}
