/*
 * Hosts the welfare section: show starts this activity with a plain intent, and getFragment
 * returns a new JobWelfareListFragment for the base detail activity to show.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobWelfareListFragment;

/**
 * 福利专区
 */

public class JobWelfareActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, JobWelfareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobWelfareListFragment.newInstance();
    }
}
