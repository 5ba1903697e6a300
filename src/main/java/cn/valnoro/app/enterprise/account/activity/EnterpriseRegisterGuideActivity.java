/*
 * Opens EnterpriseRegisterGuideFragment with a status int and a reply string packed into the
 * extras, which reach the fragment through mBundle.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseRegisterGuideFragment;

public class EnterpriseRegisterGuideActivity extends BaseDetailActivity {
    @Override
    public Fragment getFragment() {
        return EnterpriseRegisterGuideFragment.newInstance(mBundle);
    }

    /**
     * The keys are literal strings with no shared constants, so the reading side must use exactly
     * BUNDLE_BUSINESS_LICENSE_STATUS and BUNDLE_REPLY_CONTENT. The content may be null.
     */
    public static void show(Context context, int state, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_BUSINESS_LICENSE_STATUS", state);
        bundle.putString("BUNDLE_REPLY_CONTENT", content);
        Intent intent = new Intent(context, EnterpriseRegisterGuideActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
