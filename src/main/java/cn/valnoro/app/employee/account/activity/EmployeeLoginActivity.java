/*
 * Opens the job seeker password login screen: show starts this activity from the given context
 * with a plain explicit intent, and the base detail activity hosts whatever fragment getFragment
 * returns.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeLoginFragment;

/**
 * 描述：求职者 密码登录界面
 */
public class EmployeeLoginActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        // A new fragment instance on every call, with no arguments passed in.
        return EmployeeLoginFragment.newInstance();
    }
}
