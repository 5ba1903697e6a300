package cn.valnoro.app.utils;

public final class OnClickUtils {

    /** Taps on the same view closer together than this are a double click. */
    private static final long MIN_INTERVAL = 1000;

    private static long sLastClickTime;
    private static int sLastViewId = -1;

    private OnClickUtils() {
    }

    /**
     * True when the same view was tapped less than a second ago; such a tap should be ignored.
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long now = System.currentTimeMillis();
        if (viewId == sLastViewId && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastViewId = viewId;
        sLastClickTime = now;
        return false;
    }
}
