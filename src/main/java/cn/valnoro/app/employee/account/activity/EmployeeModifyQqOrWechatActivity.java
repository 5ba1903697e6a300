/*
 * Hosts the screen for changing the employee's QQ or WeChat ID. show starts it with a bare intent,
 * and getFragment returns EmployeeModifyQqOrWechatFragment.newInstance() with no arguments passed
 * to the fragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeModifyQqOrWechatFragment;

// 员工修改QQ或微信号
public class EmployeeModifyQqOrWechatActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeModifyQqOrWechatFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeModifyQqOrWechatActivity.class);
		context.startActivity(intent);
	}

}
