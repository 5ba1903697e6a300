package cn.valnoro.app.common.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.square.fragment.ReportFragment;

/**
 * Reports a user; the user's id goes in under USERID.
 */
public class ReportActivity extends BaseDetailActivity {

    public static final String USERID = "USERID";

    public static void show(Context context, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(USERID, userId);
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return ReportFragment.newInstance(mBundle);
    }
}
