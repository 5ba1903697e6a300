/*
 * Opens a detail screen for one bus route option. show packs the chosen path, the whole route
 * result and a start point as parcelable extras and starts this activity. getFragment hands the
 * inherited mBundle to the map fragment that draws it.
 */
package cn.valnoro.app.employee.nearby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.nearby.fragment.MapBusDetailFragment;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;

public class BusDetailActivity extends BaseDetailActivity {
    /**
     * The three extra keys are string literals with no shared constant, so any reader of these
     * extras must spell them exactly the same.
     */
    public static void show(Context context, BusPath mBusPath, BusRouteResult mRoute, LatLonPoint mLatinlng) {
        Intent mIntent = new Intent(context, BusDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("BUS_BUSPATH_DETAIL", mBusPath);
        mBundle.putParcelable("BUS_ROUTE_RESULT", mRoute);
        mBundle.putParcelable("BUS_START_POINT", mLatinlng);
        mIntent.putExtras(mBundle);
        context.startActivity(mIntent);
    }

    @Override
    public Fragment getFragment() {
        return MapBusDetailFragment.newInstance(mBundle);
    }
}
