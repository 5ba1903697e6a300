/*
 * Hosts ResumeDetailFragment for one resume: show packs the MainResume into the intent extras
 * under BUNDLE_RESUME and starts this activity, and getFragment passes the base class's mBundle to
 * the fragment, which reads the resume back under the same key.
 */
package cn.valnoro.app.employee.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.MainResume;

public class ResumeDetailActivity extends BaseDetailActivity {

    /**
     * Shared key; ResumeDetailFragment.initArguments reads the resume with this exact string, so
     * both sides must use this constant.
     */
    public static final String BUNDLE_RESUME = "BUNDLE_RESUME";

    /**
     * 显示简历预览
     */
    public static void show(Context context, MainResume resume) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_RESUME, resume);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public Fragment getFragment() {
        // A new fragment is built from mBundle on each call.
        return ResumeDetailFragment.newInstance(mBundle);
    }
}
