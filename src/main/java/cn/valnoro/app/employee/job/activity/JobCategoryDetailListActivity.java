/*
 * Opens the job list for one category. show packs the category id and title into the intent extras
 * under JOBCATEGORY_ID and JOBCATEGORY_TITLE, and getFragment passes mBundle to
 * JobCategoryDetailListFragment.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobCategoryDetailListFragment;

/**
 * 职位类别详情列表页面
 */

public class JobCategoryDetailListActivity extends BaseDetailActivity {

    /**
     * These are the keys under which show stores the id and title; any code that reads the bundle
     * must use the same strings.
     */
    public static final String JOBCATEGORY_ID = "job_category_id";
    public static final String JOBCATEGORY_TITLE = "job_category_title";

    public static void show(Context context, String id, String title) {
        Intent intent = new Intent(context, JobCategoryDetailListActivity.class);
        Bundle args = new Bundle();
        args.putString(JOBCATEGORY_ID, id);
        args.putString(JOBCATEGORY_TITLE, title);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobCategoryDetailListFragment.newInstance(mBundle);
    }
}
