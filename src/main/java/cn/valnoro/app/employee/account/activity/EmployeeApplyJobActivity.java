/*
 * Hosts the screen for an employee's job applications. show starts it with a bare intent, and
 * getFragment builds EmployeeApplyJobFragment through newInstance without arguments, so the
 * activity only hosts that fragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeApplyJobFragment;

// 员工申请职位
public class EmployeeApplyJobActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeApplyJobFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeApplyJobActivity.class);
		context.startActivity(intent);
	}

}
