// Stand-in for the Baidu location SDK (no device here): only the members this app calls.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "bd09ll" (Baidu), "gcj02" or "wgs84"-like types are taken as GCJ-02. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int ms) {
        scanSpan = ms;
    }
}
