/*
 * Hosts EnterpriseSettingFragment in the BaseDetailActivity shell and is started with no extras or
 * flags.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSettingFragment;

public class EnterpriseSettingActivity extends BaseDetailActivity {
    @Override
    public Fragment getFragment() {
        return EnterpriseSettingFragment.newInstance();
    }

    /**
     * Uses plain startActivity with no NEW_TASK flag, so the context should be an Activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseSettingActivity.class);
        context.startActivity(intent);
    }
}
