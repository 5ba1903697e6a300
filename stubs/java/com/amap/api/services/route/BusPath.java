// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stubs.SerialCreator;

public class BusPath implements Parcelable, Serializable {
    public static final Creator<BusPath> CREATOR = new SerialCreator<>(BusPath.class);

    private float distance;
    private long duration;
    private float cost;
    private float walkDistance;
    private float busDistance;
    private boolean nightBus;
    private List<BusStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    public float getBusDistance() {
        return busDistance;
    }

    public void setBusDistance(float busDistance) {
        this.busDistance = busDistance;
    }

    public boolean isNightBus() {
        return nightBus;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the path as one Serializable, whereas the SDK class writes its fields one by one,
        // so the two parcel formats differ.
        dest.writeSerializable(this);
    }
}
