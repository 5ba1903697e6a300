// Stand-in for the JPush Android SDK (not available here): only the members this app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of alias and tag operations (action cn.jpush.android.intent.RECEIVE_MESSAGE,
 * sent by JPushInterface) and hands each to the matching callback.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        JPushMessage m = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS), intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
        String op = intent.getStringExtra(JPushInterface.EXTRA_OPERATION);
        if (JPushInterface.OP_ALIAS.equals(op)) {
            onAliasOperatorResult(context, m);
        } else if (JPushInterface.OP_TAG.equals(op)) {
            onTagOperatorResult(context, m);
        } else if (JPushInterface.OP_CHECK_TAG.equals(op)) {
            onCheckTagOperatorResult(context, m);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
