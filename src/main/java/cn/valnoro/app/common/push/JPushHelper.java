package cn.valnoro.app.common.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the push alias of this device to the signed-in user (so that pushes addressed to the
 * user reach it) and removes it on logout. The push service answers through
 * JPushMessageReceiver.onAliasOperatorResult with the sequence number of the request.
 */
public final class JPushHelper {

    private static int sSequence = 0;

    private JPushHelper() {
    }

    public static void setAlias(Context context, String alias) {
        if (context == null || TextUtils.isEmpty(alias)) {
            return;
        }
        JPushInterface.setAlias(context.getApplicationContext(), nextSequence(), alias);
    }

    public static void deleteAlias(Context context) {
        if (context == null) {
            return;
        }
        JPushInterface.deleteAlias(context.getApplicationContext(), nextSequence());
    }

    private static synchronized int nextSequence() {
        return ++sSequence;
    }
}
