/*
 * Opens a view of a shared resume, identified by an id string. show stores the id under
 * "BUNDLE_RESUME_ID" using putSerializable, which works because String is Serializable.
 * getFragment forwards the inherited mBundle to ViewShareResumeFragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.ViewShareResumeFragment;

public class ViewShareResumeActivity extends BaseDetailActivity {

    public static void show(Context context, String resumeId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_RESUME_ID", resumeId);
        Intent intent = new Intent(context, ViewShareResumeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return ViewShareResumeFragment.newInstance(mBundle);
    }
}
