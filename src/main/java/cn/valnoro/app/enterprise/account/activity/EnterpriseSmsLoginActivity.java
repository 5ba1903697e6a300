/*
 * Hosts EnterpriseSmsLoginFragment in the BaseDetailActivity shell, launched without any extras.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.enterprise.account.fragment.EnterpriseSmsLoginFragment;

public class EnterpriseSmsLoginActivity extends BaseDetailActivity {

    /**
     * Returns a new fragment from its factory on each call; nothing from the intent is passed to
     * it.
     */
    @Override
    public Fragment getFragment() {
        return EnterpriseSmsLoginFragment.newInstance();
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, EnterpriseSmsLoginActivity.class);
        context.startActivity(intent);
    }
}
