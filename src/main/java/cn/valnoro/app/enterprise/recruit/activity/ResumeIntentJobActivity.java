/*
 * Opens the intent-job selection screen, hosting ResumeIntentJobFragment built from the base
 * class's mBundle, and enters with BaseActivity's BOTTOM transition mode.
 */
package cn.valnoro.app.enterprise.recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseActivity;
import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.recruit.fragment.ResumeIntentJobFragment;

/**
 * Description: 简历意向职位选择界面
 */
public class ResumeIntentJobActivity extends BaseDetailActivity {

    /**
     * Request code used by show(Fragment, String) so the calling fragment can match the selection
     * result in onActivityResult.
     */
    public static final int REQUEST_MODIFY_INTENT_JOB = 50010;
    public static final int RESULT_MODIFY_INTENT_JOB = 50020;

    public static final String JOBIDS = "intentionJobTypeIds";

    public static void show(Context context){
        Intent intent = new Intent(context,ResumeIntentJobActivity.class);
        context.startActivity(intent);
    }

    public static void show(Fragment _fragment,String jobIds){
        Intent intent = new Intent(_fragment.getActivity(),ResumeIntentJobActivity.class);
        Bundle bundle = new Bundle();
        // The caller's current job type ids go in as one string under JOBIDS; show(Context) sends
        // none and expects no result.
        bundle.putString(JOBIDS,jobIds);
        intent.putExtras(bundle);
        _fragment.startActivityForResult(intent,REQUEST_MODIFY_INTENT_JOB);
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseActivity.TransitionMode.BOTTOM;
    }

    @Override
    public Fragment getFragment() {
        return ResumeIntentJobFragment.newInstance(mBundle);
    }
}
