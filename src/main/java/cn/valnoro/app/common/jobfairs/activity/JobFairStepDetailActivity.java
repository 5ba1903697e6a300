/*
 * Host screen that shows a single step's title and content. show puts both strings into one bundle
 * under the TITLE and CONTENT keys, and getFragment forwards the inherited mBundle to
 * JobFairStepDetailFragment.
 */
package cn.valnoro.app.common.jobfairs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.jobfairs.fragment.JobFairStepDetailFragment;

public class JobFairStepDetailActivity extends BaseDetailActivity {
    public static String CONTENT = "content";
    public static String TITLE = "title";

    /**
     * Null title or content values are stored as given; nothing here checks them.
     */
    public static void show(Context context, String title, String content) {
        Intent intent = new Intent(context, JobFairStepDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT, content);
        bundle.putString(TITLE, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobFairStepDetailFragment.newInstance(mBundle);
    }
}
