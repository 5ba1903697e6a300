/*
 * Hosts the industry list: show starts this activity without extras, and getFragment returns a new
 * JobIndustryFragment for the base detail activity to display.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobIndustryFragment;

/**
 * 行业列表
 */
public class JobIndustryListActivity extends BaseDetailActivity {


    public static void show(Context context) {
        context.startActivity(new Intent(context, JobIndustryListActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return JobIndustryFragment.newInstance();
    }
}
