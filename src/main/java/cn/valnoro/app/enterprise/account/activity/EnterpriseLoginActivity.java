/*
 * Hosts EnterpriseLoginFragment in the BaseDetailActivity shell and exposes a public login request
 * code.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseLoginFragment;

public class EnterpriseLoginActivity extends BaseDetailActivity {
    /**
     * The request code is 999. The show method below uses plain startActivity, so a launch through
     * show never delivers a result with this code.
     */
    public static final int REQUEST_CODE_LOGIN = 999;

    @Override
    public Fragment getFragment() {
        return EnterpriseLoginFragment.newInstance();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseLoginActivity.class);
        context.startActivity(intent);
    }
}
