/*
 * Screen for giving a satisfied or unsatisfied verdict on a job application. show() starts it from
 * a Fragment with startActivityForResult, so the result goes back to that fragment's
 * onActivityResult with the given request code.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.ReviewResumeFragment;

public class ReviewResumeActivity extends BaseDetailActivity {
    public static final String BUNDLE_ISSATISFIED = "BUNDLE_ISSATISFIED";

    /**
     * Lets the calling fragment tell which verdict a returned result belongs to, for example 0 for
     * satisfied. Callers pass requestCode and isSatisfied separately and must keep the two
     * consistent.
     */
    public static final int REQUEST_CODE_RESUME_SATISFIED = 0;
    public static final int REQUEST_CODE_RESUME_UNSATISFIED = 1;

    public static final String BUNDLE_JOB_APPLY_ID = "BUNDLE_JOB_APPLY_ID";

    public static void show(Fragment fragment, String jobApplyId, boolean isSatisfied, int requestCode) {
        // Uses fragment.getActivity() as the context, so the fragment must be attached when show
        // is called.
        Intent intent = new Intent(fragment.getActivity(), ReviewResumeActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_JOB_APPLY_ID, jobApplyId);
        bundle.putBoolean(BUNDLE_ISSATISFIED, isSatisfied);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Fragment getFragment() {
        return ReviewResumeFragment.newInstance(mBundle);
    }
}
