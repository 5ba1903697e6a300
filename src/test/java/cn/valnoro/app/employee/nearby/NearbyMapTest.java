package cn.valnoro.app.employee.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.nearby.activity.MapWorkDetailActivity;
import cn.valnoro.app.employee.nearby.map.GPSUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Nearby tab: jobs around the device's position on the map, and a job opened from its marker. */
@RunWith(RobolectricTestRunner.class)
public class NearbyMapTest extends AppTestBase {

    /** Publishes a job at a point given in the device's (AMap) coordinates, stored as Baidu ones like the publish screen does. */
    private void publishAt(String token, String name, double lat, double lng) {
        double[] bd = GPSUtil.gcj02_To_Bd09(lat, lng);
        call("Company/Job/AddJob", token, "{\"Name\":\"" + name + "\",\"WorkAreaId\":\"" + AREA
                + "\",\"Nature\":\"1\",\"PayMin\":5000,\"PayMax\":8000,\"RecruitingCount\":2,"
                + "\"WorkAddress\":\"金平区\",\"MapLocation\":\"" + bd[1] + "," + bd[0] + "\"}");
    }

    @Test
    public void nearbyTabShowsTheJobsAroundAndOpensOne() {
        String company = registerEnterprise("13900000011", "汕头科技");
        publishAt(company, "附近的安卓开发", 23.3545, 116.6829);
        publishAt(company, "远处的测试工程师", 23.40, 116.75);
        signInSeeker("13800000011");
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0));
        main.findViewById(R.id.nav_item_nearbywork).performClick();
        AMap map = ((TextureMapView) main.findViewById(R.id.nearby_map)).getMap();
        waitFor(() -> map.getMapScreenMarkers().size() >= 2);
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals("the centre and one job", 2, markers.size());

        map.performMarkerClick(markers.get(1));
        RecyclerView list = main.findViewById(R.id.nestedscroll);
        waitFor(() -> viewWithText(list, "附近的安卓开发") != null);
        list.getChildAt(0).performClick();
        MapWorkDetailActivity detail = next(main, MapWorkDetailActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "汕头科技") != null);
    }
}
