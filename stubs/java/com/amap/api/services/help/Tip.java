// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** An input tip: a name, its district and point. */
public class Tip {
    private String name = "";
    private String district = "";
    private String address = "";
    private LatLonPoint point;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPostion(LatLonPoint point) {
        this.point = point;
    }
}
