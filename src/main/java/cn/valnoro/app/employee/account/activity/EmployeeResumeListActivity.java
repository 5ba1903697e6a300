/*
 * Resume management screen: getFragment supplies a new EmployeeResumeListFragment to the
 * BaseDetailActivity host.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeResumeListFragment;

/**
 * 描述：简历管理 界面
 */
public class EmployeeResumeListActivity extends BaseDetailActivity {

    /**
     * Starts the screen without adding any extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeResumeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return EmployeeResumeListFragment.newInstance();
    }

}
