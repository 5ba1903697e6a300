/*
 * Hosts the screen for adding a resume. show starts it with a bare intent that carries no extras,
 * and getFragment creates BasicResumeAddFragment through newInstance without arguments, so the
 * fragment receives no passed-in data.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.account.fragment.BasicResumeAddFragment;

// 添加简历
public class BasicResumeAddActivity extends BaseDetailActivity {

    public static final String IS_FIRST = "is_first"; // 第一次

    @Override
    public Fragment getFragment() {
        return BasicResumeAddFragment.newInstance();
    }
	public static void show(Context context) {
        Intent intent = new Intent(context, BasicResumeAddActivity.class);
		context.startActivity(intent);
	}

}
