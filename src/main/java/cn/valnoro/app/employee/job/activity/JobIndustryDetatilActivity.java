/*
 * Shows the detail of one industry: show stores the industry id and title in the intent extras,
 * and getFragment passes mBundle to JobIndustryDetailFragment.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobIndustryDetailFragment;

/**
 * 行业详情
 */

public class JobIndustryDetatilActivity extends BaseDetailActivity {
    /**
     * The id and title keys are public static fields that show writes under; any reader of the
     * bundle has to use the same two strings.
     */
    public static String JOBINDUSTRY_DETAIL_ID = "job_industry_detail_id";

    public static String JOBINDUSTRY_DETAIL_TITLE = "job_industry_detail_title";

    public static void show(Context context, String id, String title) {
        Intent intent = new Intent(context, JobIndustryDetatilActivity.class);
        Bundle args = new Bundle();
        args.putString(JOBINDUSTRY_DETAIL_ID, id);
        args.putString(JOBINDUSTRY_DETAIL_TITLE, title);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobIndustryDetailFragment.newInstance(mBundle);
    }
}
