/*
 * Shows one job on a map. show puts the JobInfo in as a serializable extra and starts this
 * activity, whose content is the map detail fragment built from the inherited mBundle.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.employee.nearby.fragment.MapWorkDetailFragment;

public class MapWorkDetailActivity extends BaseDetailActivity {
    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void show(Context context, JobInfo jobInfo) {
        Bundle args = new Bundle();
        args.putSerializable("MAP_WORK_DETAIL", jobInfo);
        Intent intent = new Intent(context, MapWorkDetailActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return MapWorkDetailFragment.newInstance(mBundle);
    }
}
