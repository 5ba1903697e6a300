/*
 * Two stateless conversions between the map coordinate systems; each takes latitude then longitude
 * and returns a new two-element array with latitude first.
 */
package cn.valnoro.app.employee.nearby.map;

/**
 * Converts between the AMap (GCJ-02) and Baidu (BD-09) coordinate systems, as {lat, lon}.
 */
public final class GPSUtil {

    /**
     * Scales degrees for the small sine and cosine corrections used by both methods.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GPSUtil() {
    }

    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLon};
    }

    /**
     * The fixed offsets are removed first and the corrections are evaluated on the shifted point,
     * so a round trip lands close to the input, not exactly on it.
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new double[]{gcjLat, gcjLon};
    }
}
