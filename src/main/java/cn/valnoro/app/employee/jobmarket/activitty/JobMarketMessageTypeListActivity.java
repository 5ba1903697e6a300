/*
 * Opens a list screen for one JobMarketMessage. show() serializes the message into the Intent
 * extras under JOBMARKERMESSAGE. getFragment() passes the inherited mBundle to
 * JobMarketMessageTypeListFragment.newInstance.
 */
package cn.valnoro.app.employee.jobmarket.activitty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.JobMarketMessage;
import cn.valnoro.app.employee.jobmarket.fragment.JobMarketMessageTypeListFragment;

public class JobMarketMessageTypeListActivity extends BaseDetailActivity {

    /**
     * Extras key for the serialized message. Any code that reads the message back from the extras
     * has to use this same string.
     */
    public static final String JOBMARKERMESSAGE = "jobmarketmessage";

    public static void show(Context context, JobMarketMessage message) {
        Intent intent = new Intent(context, JobMarketMessageTypeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(JOBMARKERMESSAGE, message);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return JobMarketMessageTypeListFragment.newInstance(mBundle);
    }
}
