// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import stubs.SerialCreator;

public class LatLonPoint implements Parcelable, Serializable {
    public static final Creator<LatLonPoint> CREATOR = new SerialCreator<>(LatLonPoint.class);

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LatLonPoint copy() {
        return new LatLonPoint(latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLonPoint)) {
            return false;
        }
        LatLonPoint p = (LatLonPoint) o;
        return Double.compare(latitude, p.latitude) == 0 && Double.compare(longitude, p.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode();
    }

    /** "lat,lng": callers split it on the comma. */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the point as one Serializable, whereas the SDK class writes latitude and
        // longitude as two doubles, so parcels from the two formats do not match.
        dest.writeSerializable(this);
    }
}
