/*
 * Launches the screen that hosts EnterpriseInviteResumeFragment, built by a newInstance call with
 * no arguments.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseInviteResumeFragment;

/** 邀请简历 */
public class EnterpriseInviteResumeActivity extends BaseDetailActivity {

    @Override
    public Fragment getFragment() {
        return EnterpriseInviteResumeFragment.newInstance();
    }

    /**
     * Plain startActivity with no extras or flags, so the caller's context should be an Activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseInviteResumeActivity.class);
        context.startActivity(intent);
    }
}
