/*
 * Opens route planning toward a work place. show passes latitude, longitude and address as string
 * extras, and getFragment builds the planning fragment from the inherited mBundle.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.nearby.fragment.RoutePainingFragment;

public class RoutePlanningActivity extends BaseDetailActivity {

    /**
     * Coordinates travel as strings, not numbers, and nothing here checks them for null or a
     * parsable format before they are passed on.
     */
    public static void show(Context context, String lat, String lng, String address) {
        Bundle args = new Bundle();
        args.putString("MAP_WORK_LAT", lat);
        args.putString("MAP_WORK_LNG", lng);
        args.putString("MAP_WORK_ADDRESS", address);
        Intent intent = new Intent(context, RoutePlanningActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return RoutePainingFragment.newInstance(mBundle);
    }

    /**
     * Returns true for this hook, where VoiceSearchActivity returns false.
     */
    @Override
    public boolean toggleOverridePendingTransition() {
        return true;
    }
}
