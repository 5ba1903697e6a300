// Stand-in for the Baidu search SDK (its servers are not available here): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

import stubs.StubSettings;

/**
 * POI search without Baidu's servers: the places are laid out from the query. A nearby search
 * yields places inside its radius, nearest first; a city search yields places around the
 * configured position (the only place this device knows). Each keyword of the query ("$" or "&"
 * separate them) names places in turn; addresses come from the settings (see StubSettings).
 * Results arrive through the listener on the main thread; no places gives getAllPoi() == null.
 */
public class PoiSearch {
    static final int PLACES = 10;
    static final int CITY_RADIUS = 3000;

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) {
        listener = l;
    }

    public boolean searchInCity(PoiCitySearchOption o) {
        double[] bd = StubSettings.gcjToBd(StubSettings.lat(), StubSettings.lng());
        deliver(search(new LatLng(bd[0], bd[1]), CITY_RADIUS, o.keyword, o.pageNum, o.pageCapacity));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption o) {
        deliver(search(o.location, o.radius, o.keyword, o.pageNum, o.pageCapacity));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void deliver(final PoiResult r) {
        StubSettings.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(r);
            }
        });
    }

    static PoiResult search(LatLng centre, int radius, String keyword, int pageNum, int pageCapacity) {
        String[] words = (keyword == null ? "" : keyword).split("[$&]");
        ArrayList<PoiInfo> all = new ArrayList<>();
        for (int i = 0; i < PLACES && centre != null; i++) {
            double d = radius * (i + 1) / (PLACES + 1.0);
            double[] p = StubSettings.offset(centre.latitude, centre.longitude, d, (i * 137.508) % 360);
            double[] g = StubSettings.bdToGcj(p[0], p[1]);
            String where = StubSettings.streetPart(g[0], g[1]);
            String word = words.length == 0 ? "" : words[i % words.length].trim();
            PoiInfo info = new PoiInfo();
            info.uid = "stub-" + Math.round(p[0] * 1e6) + "-" + Math.round(p[1] * 1e6);
            info.name = word.isEmpty() ? where : word + "(" + where + ")";
            info.province = StubSettings.province();
            info.city = StubSettings.city();
            info.area = StubSettings.district();
            info.address = where;
            info.location = new LatLng(p[0], p[1]);
            info.distance = (int) Math.round(d);
            all.add(info);
        }
        int size = Math.max(1, pageCapacity);
        ArrayList<PoiInfo> page = new ArrayList<>();
        for (int i = pageNum * size; i < Math.min(all.size(), (pageNum + 1) * size); i++) {
            page.add(all.get(i));
        }
        return new PoiResult(page.isEmpty() ? null : page, all.size(), pageNum, (all.size() + size - 1) / size);
    }
}
