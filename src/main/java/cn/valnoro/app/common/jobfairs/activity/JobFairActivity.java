/*
 * Host screen for the job fair list. It takes no extras, and getFragment always supplies a fresh
 * JobFairFragment. show starts the screen at once, while newIntent returns the same intent for the
 * caller to start.
 */
package cn.valnoro.app.common.jobfairs.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.jobfairs.fragment.JobFairFragment;

public class JobFairActivity extends BaseDetailActivity {

    public JobFairActivity() {

    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, JobFairActivity.class));
    }


    public static Intent newIntent(Context context) {
        return new Intent(context, JobFairActivity.class);
    }

    @Override
    public Fragment getFragment() {
        return JobFairFragment.newInstance();
    }
}
