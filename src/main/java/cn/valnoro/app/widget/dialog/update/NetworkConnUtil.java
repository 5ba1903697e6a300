/*
 * Reports whether the device's active network is a connected Wi-Fi network, read from the
 * connectivity service; a missing service or no active network gives false.
 */
package cn.valnoro.app.widget.dialog.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers for the update check.
 */
public final class NetworkConnUtil {

    private NetworkConnUtil() {
    }

    /**
     * Whether the active network is connected Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        // The system service is looked up through the application context, and the passed context
        // is not stored.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Mobile data, Ethernet or a Wi-Fi network that is still connecting all give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
