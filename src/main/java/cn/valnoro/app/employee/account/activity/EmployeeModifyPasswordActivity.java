/*
 * Hosts the password-change screen. show starts it with an intent carrying no extras, and
 * getFragment returns EmployeeModifyPasswordFragment.newInstance(), so no data is passed in from
 * the caller.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyPasswordFragment;

// 修改密码
public class EmployeeModifyPasswordActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeModifyPasswordFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeModifyPasswordActivity.class);
		context.startActivity(intent);
	}

}
