// Stand-in for the Baidu location SDK (no device here): only the members this app calls.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;

    private double latitude, longitude;
    private float radius, direction;
    private String coorType = "bd09ll";
    /**
     * Fixed at 161 with no setter; the SDK reports the actual fix type, such as 61 for GPS.
     */
    private int locType = TypeNetWorkLocation;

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

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }
}
