/*
 * Opens the intent-job screen, with an optional string of job ids. show(Fragment, String) puts
 * that string in the extras and starts the activity for a result, so the reply goes back to the
 * calling fragment. getFragment passes the inherited mBundle to IntentJobFragment. The screen uses
 * the base class's bottom transition mode.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.IntentJobFragment;

/**
 * 意向职位的Activity
 */
public class IntentJobActivity extends BaseDetailActivity {

    public static final int RESULT_ADD_INTENT_JOB = 50020;
    /**
     * The request code that show(Fragment, String) passes to startActivityForResult; the calling
     * fragment's onActivityResult gets the same value back, so it can tell this reply apart from
     * others.
     */
    public static final int REQUEST_ADD_INTENT_JOB = 50010;

    /**
     * The bundle key for the job id string. The fragment side must read this same key.
     */
    public static final String JOBIDS = "intentionJobTypeIds";

    public static void show(Context context) {
        Intent intent = new Intent(context, IntentJobActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called from a fragment rather than a Context, so the result is delivered to that fragment. A
     * null jobIds is stored as it is.
     */
    public static void show(Fragment fragment, String jobIds) {
        Intent intent = new Intent(fragment.getActivity(), IntentJobActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(JOBIDS, jobIds);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_ADD_INTENT_JOB);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    @Override
    public Fragment getFragment() {
        return IntentJobFragment.newInstance(mBundle);
    }
}
