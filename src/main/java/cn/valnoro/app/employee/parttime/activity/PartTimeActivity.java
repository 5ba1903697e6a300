/*
 * A detail-style activity that takes no extras: show() starts it, and getFragment() hands the base
 * activity a new PartTimeFragment to display.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.parttime.fragment.PartTimeFragment;

public class PartTimeActivity extends BaseDetailActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, PartTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return PartTimeFragment.newInstance();
    }

}
