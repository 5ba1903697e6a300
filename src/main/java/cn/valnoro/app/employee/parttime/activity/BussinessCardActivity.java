/*
 * Opens the job seeker's business card screen: show starts this activity from the given context,
 * and the base detail activity shows the new fragment that getFragment returns on each call.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardFragment;

/**
 * 描述：求职者 名片
 */
public class BussinessCardActivity extends BaseDetailActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, BussinessCardActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return BusinessCardFragment.newInstance();
    }
}
