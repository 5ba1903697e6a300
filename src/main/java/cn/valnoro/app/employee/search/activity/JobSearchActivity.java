/*
 * Opens the job search screen, whose content is a JobSearchFragment returned from the base detail
 * activity's getFragment hook.
 */
package cn.valnoro.app.employee.search.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.search.fragment.JobSearchFragment;

public class JobSearchActivity extends BaseDetailActivity {
    public static void show(Context context) {
        context.startActivity(new Intent(context, JobSearchActivity.class));
    }

    @Override
    public Fragment getFragment() {
        // Forwards mBundle to the fragment when it is present, and falls back to the no-argument
        // factory when it is null.
        return mBundle != null ? JobSearchFragment.newInstance(mBundle) : JobSearchFragment.newInstance();
    }
}
