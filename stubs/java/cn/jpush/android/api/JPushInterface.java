// Stand-in for the JPush Android SDK (not available here): only the members this app calls.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import stubs.StubSettings;

/**
 * Push without JPush's servers. Setting or deleting the alias keeps it here and answers the
 * app's JPushMessageReceiver by a broadcast (action RECEIVE_MESSAGE), with error code 0 unless the
 * setting stub.jpush.error gives one. simulateNotification() delivers a notification as the
 * push service would.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    // extras of the operation results (read by JPushMessageReceiver)
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String OP_ALIAS = "alias";
    public static final String OP_TAG = "tag";
    public static final String OP_CHECK_TAG = "check_tag";

    private static String alias;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        int error = StubSettings.getInt("stub.jpush.error", 0);
        if (error == 0) {
            alias = newAlias;
        }
        answer(context, sequence, newAlias, error);
    }

    public static void deleteAlias(Context context, int sequence) {
        int error = StubSettings.getInt("stub.jpush.error", 0);
        String old = alias;
        if (error == 0) {
            alias = null;
        }
        answer(context, sequence, old, error);
    }

    /** The alias now set, or null. */
    public static String getAlias() {
        return alias;
    }

    private static void answer(Context context, int sequence, String a, int error) {
        Intent i = new Intent(ACTION_RECEIVE_MESSAGE);
        i.putExtra(EXTRA_OPERATION, OP_ALIAS);
        i.putExtra(EXTRA_SEQUENCE, sequence);
        i.putExtra(EXTRA_ALIAS, a);
        i.putExtra(EXTRA_ERROR_CODE, error);
        context.getApplicationContext().sendBroadcast(i);
    }

    public static void clearNotificationById(Context context, int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(id);
        }
    }

    /** A notification arriving from the push service, with its extras JSON. */
    public static void simulateNotification(Context context, String extrasJson, int notificationId) {
        Intent i = new Intent(ACTION_NOTIFICATION_RECEIVED);
        i.putExtra(EXTRA_EXTRA, extrasJson);
        i.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        context.getApplicationContext().sendBroadcast(i);
    }
}
