// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

import stubs.SerialCreator;

public class DriveRouteResult implements Parcelable, Serializable {
    public static final Creator<DriveRouteResult> CREATOR = new SerialCreator<>(DriveRouteResult.class);

    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    private List<DrivePath> paths;
    private float taxiCost;

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public void setStartPos(LatLonPoint startPos) {
        this.startPos = startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public void setTargetPos(LatLonPoint targetPos) {
        this.targetPos = targetPos;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivePath> paths) {
        this.paths = paths;
    }

    public float getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the result as one Serializable, whereas the SDK class writes its fields one by
        // one, so parcels differ.
        dest.writeSerializable(this);
    }
}
