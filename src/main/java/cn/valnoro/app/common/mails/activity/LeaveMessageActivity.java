/*
 * Opens a screen hosting LeaveMessageFragment for one target. show packs a target id and name into
 * the launch Intent's extras under the keys below, and getFragment passes the activity's mBundle
 * to the fragment's factory.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.mails.fragment.LeaveMessageFragment;

public class LeaveMessageActivity extends BaseDetailActivity {

    /**
     * These are the keys under which show stores the target values, so any reader of the extras
     * must use these same strings.
     */
    public static final String TARGET_ID = "TARGET_ID";
    public static final String TARGET_NAME = "TARGET_NAME";

    public static void show(Context context, String targetId, String targetName) {
        Intent intent = new Intent(context, LeaveMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TARGET_ID, targetId);
        bundle.putString(TARGET_NAME, targetName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return LeaveMessageFragment.newInstance(mBundle);
    }
}
