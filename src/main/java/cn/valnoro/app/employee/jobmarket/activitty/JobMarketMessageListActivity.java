/*
 * Screen that hosts JobMarketMessageListFragment through BaseDetailActivity. show() starts it with
 * an Intent carrying no extras, and getFragment() makes a new fragment on each call.
 */
package cn.valnoro.app.employee.jobmarket.activitty;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageListFragment;

public class JobMarketMessageListActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, JobMarketMessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobMarketMessageListFragment.newInstance();
    }
}
