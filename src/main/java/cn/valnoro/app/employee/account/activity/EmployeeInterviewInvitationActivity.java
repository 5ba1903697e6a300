/*
 * Hosts the employee's interview invitations. show launches the activity without extras, and
 * getFragment creates EmployeeInterviewInvitationFragment through newInstance with no arguments,
 * so the activity holds no invitation data itself.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.EmployeeInterviewInvitationFragment;

// 面试邀请
public class EmployeeInterviewInvitationActivity extends BaseDetailActivity {


    @Override
    public Fragment getFragment() {
        return EmployeeInterviewInvitationFragment.newInstance();
    }
    public static void show(Context context) {
        Intent intent = new Intent(context, EmployeeInterviewInvitationActivity.class);
        context.startActivity(intent);
    }

}
