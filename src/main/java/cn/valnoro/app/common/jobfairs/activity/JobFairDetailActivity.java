/*
 * Host screen for one job fair's details. show and newIntent build the same intent, with the job
 * fair id stored under JOBFAIR_DETAIL_ID. show starts it directly, while newIntent hands it back
 * to the caller. getFragment passes the inherited mBundle to JobFairDetailFragment.
 */
package cn.valnoro.app.common.jobfairs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.jobfairs.fragment.JobFairDetailFragment;

public class JobFairDetailActivity extends BaseDetailActivity {
    //传递招聘会的id
    public static String JOBFAIR_DETAIL_ID = "jobfair_detail_id";

    public static void show(Context context, String jobFairId) {
        Intent intent;
        intent = new Intent(context, JobFairDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(JOBFAIR_DETAIL_ID, jobFairId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static Intent newIntent(Context context, String jobFairId) {
        Intent intent;
        intent = new Intent(context, JobFairDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(JOBFAIR_DETAIL_ID, jobFairId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Fragment getFragment() {
        // mBundle comes from BaseDetailActivity; this class adds nothing to it before handing it
        // on.
        return JobFairDetailFragment.newInstance(mBundle);
    }

}
