// Stand-in for the AMap search SDK (its servers are not available here): only the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

import stubs.StubSettings;

/**
 * POI search without AMap's servers: the places are laid out from the query itself. A search
 * around a point (setBound) yields places inside its radius, nearest first; a city search yields
 * places around the configured position (the only place this device knows). Each is named by
 * the keyword (or, with no keyword, by where it lies) and addressed from the settings
 * (see StubSettings). Results arrive through the listener on the main thread, code 1000.
 */
public class PoiSearch {
    /** Places a query yields in all (pages split them). */
    static final int PLACES = 10;
    static final int CITY_RADIUS = 3000;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        // The answer comes back after the network round trip (stub.network.latencyMs).
        StubSettings.main().postDelayed(() -> {
            PoiResult result = search(q, b);
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        }, StubSettings.getInt("stub.network.latencyMs", 50));
    }

    static PoiResult search(Query q, SearchBound b) {
        double lat = b != null ? b.getCenter().getLatitude() : StubSettings.lat();
        double lng = b != null ? b.getCenter().getLongitude() : StubSettings.lng();
        int radius = b != null ? b.getRange() : CITY_RADIUS;
        String keyword = q.getQueryString() == null ? "" : q.getQueryString().trim();
        ArrayList<PoiItem> all = new ArrayList<>();
        for (int i = 0; i < PLACES; i++) {
            // spread over the circle, nearest first: growing distance, golden-angle bearings
            double d = radius * (i + 1) / (PLACES + 1.0);
            double[] p = StubSettings.offset(lat, lng, d, (i * 137.508) % 360);
            String where = StubSettings.streetPart(p[0], p[1]);
            String title = keyword.isEmpty() ? where : keyword + "(" + where + ")";
            PoiItem item = new PoiItem("stub-" + Math.round(p[0] * 1e6) + "-" + Math.round(p[1] * 1e6),
                    new LatLonPoint(p[0], p[1]), title, where);
            item.setProvinceName(StubSettings.province());
            item.setCityName(StubSettings.city());
            item.setAdName(StubSettings.district());
            item.setTypeDes(q.getCategory() == null ? "" : q.getCategory());
            if (b != null) {
                item.setDistance((int) Math.round(d));
            }
            all.add(item);
        }
        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum()); // pages count from 1; 0 means the first
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            pois.add(all.get(i));
        }
        return new PoiResult(q, b, pois, (all.size() + size - 1) / size);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query x = (Query) o;
            return eq(query, x.query) && eq(category, x.category) && eq(city, x.city)
                    && pageSize == x.pageSize && pageNum == x.pageNum;
        }

        private static boolean eq(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(new Object[]{query, category, city, pageSize, pageNum});
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }

        public SearchBound(LatLonPoint center, int range) {
            this(center, range, true);
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
