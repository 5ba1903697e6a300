/*
 * Hosts the list of enterprises the employee has collected. show launches it with a bare intent,
 * and getFragment creates EmployeeCollectEnterpriseFragment through newInstance without arguments
 * or bundle data.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectEnterpriseFragment;

// 员工收藏的企业
public class EmployeeCollectEnterpriseActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeCollectEnterpriseFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeCollectEnterpriseActivity.class);
		context.startActivity(intent);
	}

}
