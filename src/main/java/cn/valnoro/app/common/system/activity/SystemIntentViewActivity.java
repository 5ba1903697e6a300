/*
 * Opens the interview-invitation detail screen, whose content is SystemIntentViewFragment supplied
 * through getFragment. It can be launched directly with show, or through the Intent returned by
 * newIntent.
 */
package cn.valnoro.app.common.system.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.jobfairs.activity.JobFairActivity;
import cn.valnoro.app.common.system.fragment.SystemIntentViewFragment;

/**
 * 面试邀请详情
 */
public class SystemIntentViewActivity extends BaseDetailActivity {

    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, SystemIntentViewActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Returns the launch Intent without starting it, so the caller decides when and how to start
     * it, e.g. after adding flags.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SystemIntentViewActivity.class);
    }

    @Override
    public Fragment getFragment() {
        return SystemIntentViewFragment.newInstance();
    }
}
