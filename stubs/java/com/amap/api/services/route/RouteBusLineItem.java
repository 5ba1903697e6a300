// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import com.amap.api.services.busline.BusStationItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable only, whereas the SDK's RouteBusLineItem is also Parcelable through its bus line
 * parent, so this stub cannot be written to a Parcel by itself.
 */
public class RouteBusLineItem implements Serializable {
    private String busLineName = "";
    private String busLineType = "";
    private float distance;
    private float duration;
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private List<BusStationItem> passStations = new ArrayList<>();
    private int passStationNum;
    private List<LatLonPoint> polyline = new ArrayList<>();

    public String getBusLineName() {
        return busLineName;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineType() {
        return busLineType;
    }

    public void setBusLineType(String busLineType) {
        this.busLineType = busLineType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public void setDepartureBusStation(BusStationItem departureBusStation) {
        this.departureBusStation = departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public void setArrivalBusStation(BusStationItem arrivalBusStation) {
        this.arrivalBusStation = arrivalBusStation;
    }

    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public void setPassStations(List<BusStationItem> passStations) {
        this.passStations = passStations;
    }

    public int getPassStationNum() {
        return passStationNum;
    }

    public void setPassStationNum(int passStationNum) {
        this.passStationNum = passStationNum;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }
}
