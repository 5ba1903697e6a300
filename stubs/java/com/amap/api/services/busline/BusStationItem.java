// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusStationItem implements Serializable {
    private String busStationName = "";
    private String busStationId = "";
    private LatLonPoint latLonPoint;

    public String getBusStationName() {
        return busStationName;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public String getBusStationId() {
        return busStationId;
    }

    public void setBusStationId(String busStationId) {
        this.busStationId = busStationId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
