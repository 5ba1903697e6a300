// Stand-in for the Baidu map SDK (not available here): only the members this app calls.
package com.baidu.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import stubs.SerialCreator;

/** A point in Baidu's BD-09 coordinates. */
public final class LatLng implements Parcelable, Serializable {
    public static final Creator<LatLng> CREATOR = new SerialCreator<>(LatLng.class);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
