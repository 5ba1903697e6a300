/*
 * Opens the resume-sharing screen for a given MainResume. show puts the resume as a Serializable
 * under "BUNDLE_RESUME" and starts the activity. getFragment passes the inherited mBundle to
 * ResumeShareFragment, which must read the same literal key.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.employee.account.fragment.ResumeShareFragment;

public class ResumeShareActivity extends BaseDetailActivity {

    public static void show(Context context, MainResume mainResume) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_RESUME", mainResume);
        Intent intent = new Intent(context, ResumeShareActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return ResumeShareFragment.newInstance(mBundle);
    }
}
