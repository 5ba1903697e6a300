/*
 * Opens the interview-invitation screen for one resume. show() stores the ProfessionalDetail under
 * BUNDLE_RESUME, and getFragment passes the inherited mBundle to InviteInterviewFragment.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.enterprise.resume.fragment.InviteInterviewFragment;

public class InviteInterviewActivity extends BaseDetailActivity {
    public static final String BUNDLE_RESUME = "BUNDLE_RESUME";

    public static void show(Context context, ProfessionalDetail resume) {
        Bundle bundle = new Bundle();
        // putSerializable takes a Serializable, so ProfessionalDetail has to implement it for this
        // call to compile; the fragment reads it back under BUNDLE_RESUME.
        bundle.putSerializable(BUNDLE_RESUME, resume);

        Intent intent = new Intent(context, InviteInterviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return InviteInterviewFragment.newInstance(mBundle);
    }
}
