/*
 * Opens a route-search screen for a starting point. It is launched for a result from a fragment,
 * so the answer returns to that fragment's onActivityResult. The start point arrives as text and
 * reaches RoutePainingSearchFragment as a LatLonPoint through mBundle.
 */
package cn.valnoro.app.enterprise.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.nearby.map.GPSUtil;
import cn.valnoro.app.enterprise.account.fragment.RoutePainingSearchFragment;

import com.amap.api.services.core.LatLonPoint;

public class RoutePlaningSearchActivity extends BaseDetailActivity {

	/**
	 * Has the same text as the literal key that show uses for the parcelable.
	 */
	public static final String ENTERPRISE_ADDRESS = "enterprise_address";

	@Override
	public Fragment getFragment() {
		return RoutePainingSearchFragment.newInstance(mBundle);
	}

	public static final int REQUEST_MODIFY_ENTERPRISE_ADDRESS = 10010;
	public static final int RESULT_MODIFY_ENTERPRISE_ADDRESS = 10020;

	public static void show(Fragment fragment, String start, int requestCode) {
		Intent intent = new Intent(fragment.getActivity(), RoutePlaningSearchActivity.class);
		Bundle bundle = new Bundle();
		// Null, empty or a lone comma leaves the extras empty. For "116.40,39.91", 39.91 goes in
		// first and 116.40 second, and the result's [0] and [1] become latitude and longitude.
		// Text without a comma or with non-numeric parts throws before anything starts.
		if (start != null && !start.isEmpty() && !start.equals(",")) {
			// "lng,lat" in BD-09, converted to GCJ-02
			String[] splitString = start.split(",");
			double[] latlan = GPSUtil.bd09_To_Gcj02(Double.valueOf(splitString[1]), Double.valueOf(splitString[0]));
			bundle.putParcelable("enterprise_address", new LatLonPoint(latlan[0], latlan[1]));
		}
		intent.putExtras(bundle);
		fragment.startActivityForResult(intent, requestCode);
	}
}
