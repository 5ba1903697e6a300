/*
 * Hosts the list of jobs the employee has viewed. show starts it with a plain intent, and
 * getFragment returns EmployeeHaveReadJobListFragment.newInstance(), so the fragment receives no
 * bundle or other arguments.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeHaveReadJobListFragment;

// 员工浏览过的职位
public class EmployeeHaveReadJobListActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeHaveReadJobListFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeHaveReadJobListActivity.class);
		context.startActivity(intent);
	}

}
