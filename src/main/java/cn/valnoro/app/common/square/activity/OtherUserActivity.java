/*
 * Opens a detail screen for another user. show puts the user id into the extras under USERID, and
 * getFragment builds OtherUserFragment from mBundle, the bundle held by BaseDetailActivity.
 */
package cn.valnoro.app.common.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.square.fragment.OtherUserFragment;

public class OtherUserActivity extends BaseDetailActivity {
    /**
     * Extras key under which show stores the user id.
     */
    public static String USERID = "userId";

    public static void show(Context context, String userId) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(USERID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {

        return OtherUserFragment.newInstance(mBundle);
    }
}
