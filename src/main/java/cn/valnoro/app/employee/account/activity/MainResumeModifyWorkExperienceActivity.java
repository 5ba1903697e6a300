/*
 * Opens the screen for editing or deleting a work-experience entry. The two fragment overloads
 * start it for a result with request 40010: one sends a WorkExperience under WORKEXPERIENCE, and
 * the other sends no extras at all. getFragment hands the inherited mBundle to
 * MainResumeModifyWorkExperienceFragment. The result codes 40020 and 40030 separate an edit from a
 * deletion.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.WorkExperience;
import cn.valnoro.app.employee.account.fragment.MainResumeModifyWorkExperienceFragment;

public class MainResumeModifyWorkExperienceActivity extends BaseDetailActivity {

    public static final int REQUEST_MODIFY_WORK_EXPERIENCE = 40010;
    public static final int RESULT_MODIFY_WORK_EXPERIENCE = 40020;
    public static final int RESULT_DELETE_WORK_EXPERIENCE = 40030;

    /**
     * Shares its string value, "workexperience", with the key in
     * MainResumeAddWorkExperienceActivity.
     */
    public static final String WORKEXPERIENCE = "workexperience";

    public static void show(Context context) {
        Intent intent = new Intent(context, MainResumeModifyWorkExperienceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for a result with no entry in the extras. The fragment then gets no
     * WORKEXPERIENCE value.
     */
    public static void show(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MainResumeModifyWorkExperienceActivity.class);
        fragment.startActivityForResult(intent, REQUEST_MODIFY_WORK_EXPERIENCE);
    }

    public static void show(Fragment fragment, WorkExperience workExperience) {
        Intent intent = new Intent(fragment.getActivity(), MainResumeModifyWorkExperienceActivity.class);
        Bundle bundle = new Bundle();
        // The entry is passed as a Serializable, so the screen receives a deserialized copy rather
        // than the caller's object.
        bundle.putSerializable(WORKEXPERIENCE, workExperience);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_MODIFY_WORK_EXPERIENCE);
    }

    @Override
    public Fragment getFragment() {
        return MainResumeModifyWorkExperienceFragment.newInstance(mBundle);
    }
}
