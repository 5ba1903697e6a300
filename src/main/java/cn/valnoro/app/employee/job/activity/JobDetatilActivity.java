/*
 * Shows one job's detail through JobDetailFragment. show starts the screen directly, while
 * newIntent returns the same intent for the caller to start. Both set the job id and set the
 * title-hide flag to false. Activity results are also forwarded to UMShareAPI.
 */
package cn.valnoro.app.employee.job.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.job.fragment.JobDetailFragment;

import com.umeng.socialize.UMShareAPI;

/**
 * 职位详情
 */

public class JobDetatilActivity extends BaseDetailActivity {

    public static final String JOB_DETAIL_ID = "job_detail_id";
    /**
     * Both intent builders in this class store false under this key.
     */
    public static final String JOB_DETAIL_TITLE_IS_HIDE = "job_detail_is_hide";

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, JobDetatilActivity.class);
        Bundle args = new Bundle();
        args.putString(JOB_DETAIL_ID, id);
        args.putBoolean(JOB_DETAIL_TITLE_IS_HIDE, false);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, JobDetatilActivity.class);
        Bundle args = new Bundle();
        args.putString(JOB_DETAIL_ID, id);
        args.putBoolean(JOB_DETAIL_TITLE_IS_HIDE, false);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public Fragment getFragment() {
        return JobDetailFragment.newInstance(mBundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the hosting activity's results to complete its share flows, so every
        // result is passed on after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
