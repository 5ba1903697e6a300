/*
 * Reports connectivity from the ConnectivityManager's active network. A null context, a missing
 * service or no active network all count as offline.
 */
package cn.valnoro.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetHelper {

    private NetHelper() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean hasNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is not yet connected counts as no network.
        return info != null && info.isConnected();
    }
}
