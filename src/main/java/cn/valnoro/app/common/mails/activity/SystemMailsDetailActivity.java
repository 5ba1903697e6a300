/*
 * Hosts a new SystemMailFragment with no arguments; show simply starts the Intent that newIntent
 * builds, so both entry points launch the same screen.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.mails.fragment.SystemMailFragment;

public class SystemMailsDetailActivity extends BaseDetailActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, SystemMailsDetailActivity.class);
    }

    public static void show(Context context) {
        context.startActivity(newIntent(context));
    }

    @Override
    public Fragment getFragment() {
        return new SystemMailFragment();
    }
}
