/*
 * Host screen listing job seekers for one career fair. show wraps the fair id under
 * BUNDLE_CAREER_FAIR_ID and starts the screen, and getFragment passes the inherited mBundle to
 * JobSeekersFragment.
 */
package cn.valnoro.app.common.jobfairs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.jobfairs.fragment.JobSeekersFragment;

public class JobSeekersActivity extends BaseDetailActivity {

    /**
     * Key under which show stores the career fair id.
     */
    public static final String BUNDLE_CAREER_FAIR_ID = "BUNDLE_CAREER_FAIR_ID";

    public static void show(Context context, String careerFairId) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CAREER_FAIR_ID, careerFairId);

        Intent intent = new Intent(context, JobSeekersActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobSeekersFragment.newInstance(mBundle);
    }

}
