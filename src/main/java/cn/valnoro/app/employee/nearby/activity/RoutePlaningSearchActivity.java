/*
 * Hosts the route search fragment. It is started for a result from a fragment, so the reply
 * reaches that fragment's onActivityResult under REQUEST_ROUTE_PLANING.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.nearby.fragment.RoutePainingSearchFragment;

public class RoutePlaningSearchActivity extends BaseDetailActivity {

    /**
     * Callers match onActivityResult against REQUEST_ROUTE_PLANING; RESULT_ROUTE_PLANING is the
     * paired result code.
     */
    public static final int REQUEST_ROUTE_PLANING = 60010;
    public static final int RESULT_ROUTE_PLANING = 60020;

    @Override
    public Fragment getFragment() {
        return RoutePainingSearchFragment.newInstance();
    }

    public static void show(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), RoutePlaningSearchActivity.class);
        fragment.startActivityForResult(intent, REQUEST_ROUTE_PLANING);
    }
}
