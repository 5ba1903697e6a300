/*
 * Hosts the famous-enterprise recruitment list: show starts this activity with no extras, and
 * getFragment hands the base detail activity a new JobFamousEnterpriseFragment.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobFamousEnterpriseFragment;

/**
 * 名企招聘
 */

public class JobFamousEnterpriseActivity extends BaseDetailActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, JobFamousEnterpriseActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return JobFamousEnterpriseFragment.newInstance();
    }
}
