/*
 * Job-seeker registration screen: getFragment supplies a new EmployeeRegisterFragment to the
 * BaseDetailActivity host.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeRegisterFragment;

/**
 * 描述：求职者 注册界面
 */
public class EmployeeRegisterActivity extends BaseDetailActivity {


    /**
     * Starts the screen without adding any extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeRegisterFragment.newInstance();
    }

}
