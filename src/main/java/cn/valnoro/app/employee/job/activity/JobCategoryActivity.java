/*
 * Hosts the job category list: show starts this activity with no extras, and getFragment gives the
 * base detail activity a new JobCategoryFragment to display.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobCategoryFragment;

/**
 * 职位类别页面
 */

public class JobCategoryActivity extends BaseDetailActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, JobCategoryActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return JobCategoryFragment.newInstance();
    }
}
