// Stand-in for the Tencent X5 WebView SDK (not available here), over android.webkit: only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;

/** The X5 core loader: here the system WebView is the core, ready at once. */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            stubs.StubSettings.post(() -> {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            });
        }
    }
}
