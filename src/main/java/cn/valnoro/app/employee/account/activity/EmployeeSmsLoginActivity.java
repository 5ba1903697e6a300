/*
 * Job-seeker SMS login screen: getFragment supplies a new EmployeeSmsLoginFragment to the
 * BaseDetailActivity host.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeSmsLoginFragment;

/**
 * 描述：求职者 短信登录界面
 */
public class EmployeeSmsLoginActivity extends BaseDetailActivity {


    /**
     * Starts the screen without adding any extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeSmsLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeSmsLoginFragment.newInstance();
    }

}
