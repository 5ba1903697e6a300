// Stand-in for the Tencent X5 WebView SDK (not available here), over android.webkit: only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;

/** Cookies are kept at once by the system CookieManager, so there is nothing to sync. */
public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called before CookieSyncManager::getInstance()");
        }
        return instance;
    }

    public void startSync() {
        CookieManager.getInstance().flush();
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }
}
