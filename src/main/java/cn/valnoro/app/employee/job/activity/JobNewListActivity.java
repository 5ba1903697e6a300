/*
 * Hosts the latest-jobs list: show starts the activity without extras, and getFragment supplies a
 * new JobNewListFragment for the base detail activity.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobNewListFragment;

/**
 * 最新职位列表页面
 */

public class JobNewListActivity extends BaseDetailActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, JobNewListActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return JobNewListFragment.newInstance();
    }
}
