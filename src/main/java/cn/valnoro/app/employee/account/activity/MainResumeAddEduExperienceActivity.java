/*
 * Opens the screen for adding an education entry. show(Fragment) starts it for a result under
 * request code 10010, so the fragment's onActivityResult can match the reply. show(Context) starts
 * it without expecting a reply. No extras are passed in either case.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.MainResumeAddEduExperienceFragment;

public class MainResumeAddEduExperienceActivity extends BaseDetailActivity {

    public static final int REQUEST_ADD_EDU_EXPERIENCE = 10010;
    /**
     * A result code that sits beside the request code, in the same 10xxx range as the other resume
     * screens' codes.
     */
    public static final int RESULT_ADD_EDU_EXPERIENCE = 10020;

    /**
     * A bundle key declared for the education entry.
     */
    public static final String EDUEXPERIENCE = "eduexperience";

    public static void show(Context context) {
        Intent intent = new Intent(context, MainResumeAddEduExperienceActivity.class);
        context.startActivity(intent);
    }

    public static void show(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MainResumeAddEduExperienceActivity.class);
        fragment.startActivityForResult(intent, REQUEST_ADD_EDU_EXPERIENCE);
    }

    @Override
    public Fragment getFragment() {
        return MainResumeAddEduExperienceFragment.newInstance();
    }

}
