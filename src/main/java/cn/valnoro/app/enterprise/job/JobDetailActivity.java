/*
 * Starts the job detail screen for one job id and supplies its content fragment from the screen's
 * bundle.
 */
package cn.valnoro.app.enterprise.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;

/**
 * 描述：企业 职位详情; the job's id goes in under "job_detail_id".
 */
public class JobDetailActivity extends BaseDetailActivity {

    public static void show(Context context, String jobId) {
        Bundle bundle = new Bundle();
        bundle.putString("job_detail_id", jobId);
        Intent intent = new Intent(context, JobDetailActivity.class);
        // putExtras copies the bundle's entries into the intent's extras, where the started screen
        // can read them under the same key.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobDetailFragment.newInstance(mBundle);
    }
}
