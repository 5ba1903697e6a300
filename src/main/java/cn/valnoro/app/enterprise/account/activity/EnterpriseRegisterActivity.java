/*
 * Opens the enterprise registration flow by hosting EnterpriseRegisterViewPagerFragment in the
 * BaseDetailActivity shell, passing no extras.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseRegisterViewPagerFragment;

public class EnterpriseRegisterActivity extends BaseDetailActivity {

    @Override
    public Fragment getFragment() {
        return EnterpriseRegisterViewPagerFragment.newInstance();
    }

    /**
     * Starts with no flags, so the context passed in should be an Activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseRegisterActivity.class);
        context.startActivity(intent);
    }
}
