/*
 * Hosts EnterpriseReadResumeFragment and forwards mBundle to it, so a flag set by the launcher can
 * reach the fragment. The two show overloads differ only in whether the BUNDLE_IS_FROM_NEW_RESUME
 * flag is put in the extras.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseReadResumeFragment;

public class EnterpriseReadResumeActivity extends BaseDetailActivity {

    @Override
    public Fragment getFragment() {
        return EnterpriseReadResumeFragment.newInstance(mBundle);
    }

    /**
     * Boolean extra key. When the no-argument show is used the key is absent, and
     * Bundle.getBoolean without a default then yields false.
     */
    public static final String BUNDLE_IS_FROM_NEW_RESUME = "BUNDLE_IS_FROM_NEW_RESUME";

    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseReadResumeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Writes the flag even when it is false, so in that case the key is present.
     */
    public static void show(Context context, boolean isFromNewResume) {
        Intent intent = new Intent(context, EnterpriseReadResumeActivity.class);
        Bundle b = new Bundle();
        b.putBoolean(BUNDLE_IS_FROM_NEW_RESUME, isFromNewResume);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
