// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.route;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalkPath implements Serializable {
    private float distance;
    private long duration;
    private List<WalkStep> steps = new ArrayList<>();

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

    public List<WalkStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }
}
