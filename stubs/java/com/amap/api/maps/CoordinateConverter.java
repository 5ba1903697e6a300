// Stand-in for the AMap SDK (not available here): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import stubs.StubSettings;

/** Converts to AMap's GCJ-02: from Baidu's BD-09 by the public formula; GPS and GCJ-02 are kept as given. */
public class CoordinateConverter {
    public enum CoordType {BAIDU, MAPBAR, MAPABC, SOSOMAP, ALIYUN, GOOGLE, GPS}

    private CoordType from = CoordType.GPS;
    private LatLng coord;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        coord = latLng;
        return this;
    }

    public LatLng convert() {
        if (coord == null) {
            return null;
        }
        if (from == CoordType.BAIDU) {
            double[] g = StubSettings.bdToGcj(coord.latitude, coord.longitude);
            return new LatLng(g[0], g[1]);
        }
        return new LatLng(coord.latitude, coord.longitude);
    }
}
