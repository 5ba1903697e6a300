/*
 * Opens the system settings screen: getFragment, overridden from BaseDetailActivity, supplies
 * SystemSettingFragment as its content, and show launches it with no extras.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.system.fragment.SystemSettingFragment;

/**
 * Description:系统设置
 */
public class SystemSettingActivity extends BaseDetailActivity {

    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, SystemSettingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return SystemSettingFragment.newInstance();
    }
}
