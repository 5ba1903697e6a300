/*
 * Opens a detail screen for one JobMarketMessageType. show() serializes the type into the Intent
 * extras under JOBMARKETMESSAGE_TYPE. getFragment() passes the inherited mBundle to
 * JobMarketMessageTypeDetailFragment.newInstance.
 */
package cn.valnoro.app.employee.jobmarket.activitty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.JobMarketMessageType;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeDetailFragment;

public class JobMarketMessageTypeDetailActivity extends BaseDetailActivity {

    /**
     * Extras key for the serialized type. Any code that reads the type back from the extras has to
     * use this same string.
     */
    public static final String JOBMARKETMESSAGE_TYPE = "jobmarketmessagetype";

    public static void show(Context context, JobMarketMessageType type) {
        Intent intent = new Intent(context, JobMarketMessageTypeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(JOBMARKETMESSAGE_TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobMarketMessageTypeDetailFragment.newInstance(mBundle);
    }
}
