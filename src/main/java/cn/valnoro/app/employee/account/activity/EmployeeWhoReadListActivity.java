/*
 * Launches and hosts EmployeeWhoReadListFragment. The static show method starts this activity with
 * no extras, and the getFragment override of the BaseDetailActivity hook returns a new fragment
 * instance on each call, with no arguments passed to it.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeWhoReadListFragment;

public class EmployeeWhoReadListActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeWhoReadListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeWhoReadListFragment.newInstance();
    }

}
