/*
 * Launches the search results screen with a keyword and a job-or-company flag in its extras. It
 * hosts a JobSearchDetailFragment built from those extras, and turns off the window animation when
 * it closes.
 */
package cn.valnoro.app.employee.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.search.fragment.JobSearchDetailFragment;

public class JobSearchDetailActivity extends BaseDetailActivity {

    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String IS_SEARCH_JOB = "is_search_job";

    /**
     * isSearchJob must not be null, because putBoolean unboxes it to a primitive boolean.
     */
    public static void show(Context context, String keyword,Boolean isSearchJob) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_KEYWORD, keyword);
        bundle.putBoolean(IS_SEARCH_JOB, isSearchJob);
        Intent intent = new Intent(context, JobSearchDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        // mBundle is passed as it is, with no null fallback like the one in JobSearchActivity.
        return JobSearchDetailFragment.newInstance(mBundle);
    }

    @Override
    public void finish() {
        super.finish();
        //禁用切换动画
        overridePendingTransition(0,0);
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
