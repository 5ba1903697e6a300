/*
 * Hosts the screen for changing the employee's phone number. show launches it with no extras, and
 * getFragment returns a new EmployeeModifyPhoneFragment built without arguments or bundle data.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPhoneFragment;

// 员工修改手机号码
public class EmployeeModifyPhoneActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeModifyPhoneFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeModifyPhoneActivity.class);
		context.startActivity(intent);
	}

}
