/*
 * Hosts EnterpriseEnrollFairFragment in a detail screen. show() puts the fair id into the launch
 * extras under BUNDLE_FAIRID, and getFragment passes the inherited mBundle to the fragment's
 * factory.
 */
package cn.valnoro.app.enterprise.resume.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.resume.fragment.EnterpriseEnrollFairFragment;

public class EnterpriseEnrollFairActivity extends BaseDetailActivity {
    /**
     * Key under which show() stores the fair id; code reading the id must use this same key.
     */
    public static final String BUNDLE_FAIRID = "BUNDLE_FAIRID";

    public static void show(Context context, String fairId) {
        Intent intent = new Intent(context, EnterpriseEnrollFairActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_FAIRID, fairId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EnterpriseEnrollFairFragment.newInstance(mBundle);
    }
}
