/*
 * Opens the detail screen for one PartTime item. show() wraps the item in a Bundle under PART_TIME
 * and attaches that Bundle as the intent's extras. getFragment() passes the inherited mBundle on
 * to the detail fragment.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.PartTime;
import cn.valnoro.app.employee.parttime.fragment.PartTimeDetailFragment;

public class PartTimeDetailActivity extends BaseDetailActivity {

    /**
     * Key under which show() stores the item. Any code that reads the bundle must use the same
     * key.
     */
    public static final String PART_TIME = "part_time";

    public static void show(Context context, PartTime partTime) {
        Intent intent = new Intent(context, PartTimeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PART_TIME, partTime);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return PartTimeDetailFragment.newInstance(mBundle);
    }

}
