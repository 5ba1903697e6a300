// Settings shared by the stand-ins for the device and remote-service SDKs (not part of any SDK).
// Every value comes from a Java system property, read at each use, with the default shown.
package stubs;

import android.os.Handler;
import android.os.Looper;

public final class StubSettings {

    private static Handler sMain;

    private StubSettings() {
    }

    public static String get(String key, String def) {
        String v = System.getProperty(key);
        return v == null || v.isEmpty() ? def : v;
    }

    public static double getDouble(String key, double def) {
        try {
            return Double.parseDouble(get(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(get(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // The device position (GCJ-02, as AMap reports it): stub.location.lat / stub.location.lng.
    public static double lat() {
        return getDouble("stub.location.lat", 23.3535);
    }

    public static double lng() {
        return getDouble("stub.location.lng", 116.6819);
    }

    public static String province() {
        return get("stub.location.province", "广东省");
    }

    public static String city() {
        return get("stub.location.city", "汕头市");
    }

    public static String district() {
        return get("stub.location.district", "金平区");
    }

    public static String street() {
        return get("stub.location.street", "长平路");
    }

    public static String streetNumber() {
        return get("stub.location.streetNumber", "1号");
    }

    /** Posts to the main thread, as the SDKs deliver their callbacks. */
    public static void post(Runnable r) {
        main().post(r);
    }

    public static Handler main() {
        if (sMain == null) {
            sMain = new Handler(Looper.getMainLooper());
        }
        return sMain;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The point at the given distance (m) and bearing (degrees from north) from a start. */
    public static double[] offset(double lat, double lng, double metres, double bearing) {
        double r = 6371008.8;
        double d = metres / r, b = Math.toRadians(bearing);
        double p1 = Math.toRadians(lat), l1 = Math.toRadians(lng);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(b));
        double l2 = l1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[]{Math.toDegrees(p2), Math.toDegrees(l2)};
    }

    /** Bearing from the first point to the second, degrees from north. */
    public static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    /**
     * The street-level part of an address for a point, told relative to the configured position
     * (the only place this device knows): "长平路" near it, else "长平路东北约850米".
     */
    public static String streetPart(double lat, double lng) {
        double d = distance(lat(), lng(), lat, lng);
        if (d < 20) {
            return street() + streetNumber();
        }
        String dir = DIRS[(int) Math.round(bearing(lat(), lng(), lat, lng) / 45) % 8];
        return street() + dir + "约" + Math.round(d) + "米";
    }

    // GCJ-02 <-> BD-09, the public conversion formula.
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] gcjToBd(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double t = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(t) + 0.006, z * Math.cos(t) + 0.0065};
    }

    public static double[] bdToGcj(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double t = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(t), z * Math.cos(t)};
    }
}
