/*
 * Opens the screen for adding a work-experience entry. show(Fragment) starts it for a result under
 * request code 30010, so the calling fragment can pick out the reply in onActivityResult.
 * show(Context) starts it with no result expected. Neither overload passes extras. getFragment
 * builds a new MainResumeAddWorkExperienceFragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.MainResumeAddWorkExperienceFragment;

public class MainResumeAddWorkExperienceActivity extends BaseDetailActivity {

    public static final int REQUEST_ADD_WORK_EXPERIENCE = 30010;
    /**
     * A result code in the same 30xxx range as the request code.
     */
    public static final int RESULT_ADD_WORK_EXPERIENCE = 30020;

    /**
     * A bundle key declared for the work-experience entry.
     */
    public static final String WORKEXPERIENCE = "workexperience";

    public static void show(Context context) {
        Intent intent = new Intent(context, MainResumeAddWorkExperienceActivity.class);
        context.startActivity(intent);
    }

    public static void show(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MainResumeAddWorkExperienceActivity.class);
        fragment.startActivityForResult(intent, REQUEST_ADD_WORK_EXPERIENCE);
    }

    @Override
    public Fragment getFragment() {
        return MainResumeAddWorkExperienceFragment.newInstance();
    }

}
