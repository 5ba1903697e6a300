/*
 * Hosts the list of jobs the employee has collected. show starts it with an intent carrying no
 * extras, and getFragment returns a new EmployeeCollectJobFragment built without arguments.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeCollectJobFragment;

// 员工收藏的职位
public class EmployeeCollectJobActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeCollectJobFragment.newInstance();
    }
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeCollectJobActivity.class);
        context.startActivity(intent);
    }

}
