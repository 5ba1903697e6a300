/*
 * Hosts the ReceptionMailsFragment list with no arguments and offers two entry points: show starts
 * the screen directly from a Context, while newIntent returns the same extra-free Intent for the
 * caller to start.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.mails.fragment.ReceptionMailsFragment;

public class ReceptionMailsActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, ReceptionMailsActivity.class);
        context.startActivity(intent);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ReceptionMailsActivity.class);
        return intent;
    }

    @Override
    public Fragment getFragment() {
        return ReceptionMailsFragment.newInstance();
    }
}
