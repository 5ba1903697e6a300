/*
 * Opens the enterprise detail screen for one id string, stored in the extras under
 * ENTERPRISE_DETAIL_ID and handed on to EnterpriseDetailFragment through the inherited mBundle.
 * There are two entry points that build the same extra: show starts the screen at once, while
 * newIntent returns the Intent for the caller to launch.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseDetailFragment;

public class EnterpriseDetailActivity extends BaseDetailActivity {

    /**
     * Key under which both show and newIntent store the id; every reader must use this same value.
     */
    public static String ENTERPRISE_DETAIL_ID = "enterprise_detail_id";

    @Override
    public Fragment getFragment() {
        return EnterpriseDetailFragment.newInstance(mBundle);
    }

    /**
     * The parameter named bundle is the id itself. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start the screen.
     */
    public static void show(Context context, String bundle) {
        Intent intent = new Intent(context, EnterpriseDetailActivity.class);
        Bundle b = new Bundle();
        b.putString(ENTERPRISE_DETAIL_ID, bundle);
        intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as show but sets no flags and starts nothing, leaving the launch to
     * the caller.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, EnterpriseDetailActivity.class);
        Bundle b = new Bundle();
        b.putString(ENTERPRISE_DETAIL_ID, id);
        intent.putExtras(b);
        return intent;
    }
}
