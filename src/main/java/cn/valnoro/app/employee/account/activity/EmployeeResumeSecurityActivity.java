/*
 * Resume password screen: getFragment supplies a new EmployeeResumeSecurityFragment to the
 * BaseDetailActivity host.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeSecurityFragment;

/**
 * 描述：简历密码界面
 */
public class EmployeeResumeSecurityActivity extends BaseDetailActivity {


    /**
     * Starts the screen without adding any extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeResumeSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeResumeSecurityFragment.newInstance();
    }

}
