/*
 * Starts the part-time publishing screen with no extras, and supplies a fresh
 * PublishPartTimeFragment as the page content.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.parttime.fragment.PublishPartTimeFragment;

public class PublishPartTimeActivity extends BaseDetailActivity {
    public static void show(Context context) {
        Intent intent = new Intent(context, PublishPartTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return PublishPartTimeFragment.newInstance();
    }
}
