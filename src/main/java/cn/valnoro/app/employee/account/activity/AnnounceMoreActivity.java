/*
 * Hosts the announcement list screen. show packs an ArrayList of Announce into the launching
 * intent under BUNDLE_ANNOUNCE, and getFragment passes the inherited mBundle to
 * AnnounceMoreFragment.newInstance to create the hosted fragment.
 */
package cn.valnoro.app.employee.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.Announce;
import cn.valnoro.app.employee.account.fragment.AnnounceMoreFragment;

import java.util.ArrayList;

public class AnnounceMoreActivity extends BaseDetailActivity {

    /**
     * Key under which show stores the announcement list.
     */
    public static final String BUNDLE_ANNOUNCE = "BUNDLE_ANNOUNCE";

    @Override
    public Fragment getFragment() {
        return AnnounceMoreFragment.newInstance(mBundle);
    }
	public static void show(Context context,ArrayList<Announce> announces) {
        Intent intent = new Intent(context, AnnounceMoreActivity.class);
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, but each Announce in it must be serializable as well, or
        // writing the bundle fails.
        bundle.putSerializable(BUNDLE_ANNOUNCE, announces);
        intent.putExtras(bundle);
		context.startActivity(intent);
	}

}
