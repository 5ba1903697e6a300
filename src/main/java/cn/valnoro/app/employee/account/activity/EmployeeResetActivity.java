/*
 * Password recovery screen: getFragment supplies a new EmployeeResetFragment to the
 * BaseDetailActivity host.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeResetFragment;

/**
 * 描述：找回密码界面
 */
public class EmployeeResetActivity extends BaseDetailActivity {

    /**
     * Starts the screen without adding any extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeResetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeResetFragment.newInstance();
    }

}
