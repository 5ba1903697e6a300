/*
 * Covers the Nearby tab of the seeker's main screen. Jobs published near a point appear as map
 * markers and list rows, and a job opens a detail with bus routes and a changeable start address.
 * Keyword and voice search return their keyword to the map. publishAt adds jobs through the
 * backend, and openNearbyTab grants permissions and waits until the map shows its list. Screens
 * started for a result are taken with startForResult, and their results are delivered with
 * giveResult, because Robolectric does not return results on its own.
 */
package cn.valnoro.app.employee.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.nearby.activity.BusDetailActivity;
import cn.valnoro.app.employee.nearby.activity.MapWorkDetailActivity;
import cn.valnoro.app.employee.nearby.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.employee.nearby.activity.VoiceSearchActivity;
import cn.valnoro.app.employee.nearby.activity.WorkSearchActivity;
import cn.valnoro.app.employee.nearby.map.GPSUtil;

import com.amap.api.maps.AMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Nearby tab: jobs around the device's position on the map, a job opened from its marker with its
 * route and a new service address, keyword and voice search.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyMapTest extends AppTestBase {

    /** Publishes a job at a point given in the device's (AMap) coordinates, stored as Baidu ones like the publish screen does. */
    private void publishAt(String token, String name, double lat, double lng) {
        // The converted pair is written into MapLocation in reverse order, second element first: a
        // result (a, b) becomes "b,a".
        double[] bd = GPSUtil.gcj02_To_Bd09(lat, lng);
        // Nature, pay range, head count and address are fixed; only the name and the location
        // change per call.
        call("Company/Job/AddJob", token, "{\"Name\":\"" + name + "\",\"WorkAreaId\":\"" + AREA
                + "\",\"Nature\":\"A01\",\"PayMin\":5000,\"PayMax\":8000,\"RecruitingCount\":2,"
                + "\"WorkAddress\":\"金平区\",\"MapLocation\":\"" + bd[1] + "," + bd[0] + "\"}");
    }

    private EmployeeMainActivity openNearbyTab() {
        // Location lets the map find the device, and audio lets the voice search screen record.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_nearbywork).performClick();
        // The map has located the user and shown what lies around once the list is revealed.
        waitFor(() -> main.findViewById(R.id.nestedscroll).getVisibility() == View.VISIBLE);
        return main;
    }

    /** What the map shows: the keyword in the search box and the jobs of the last search in the list. */
    private static void waitForResult(EmployeeMainActivity main, String keyword, String job) {
        // Both conditions are polled together because the search box and the result list update
        // separately.
        waitFor(() -> keyword.equals(((TextView) main.findViewById(R.id.tv_search)).getText().toString())
                && viewWithText(main.findViewById(R.id.nestedscroll), job) != null);
    }

    @Test
    public void keywordSearchShowsItsJobsAndIsKeptInTheHistory() {
        // Registers an enterprise, publishes one job at the test point, then signs in a seeker, so
        // the map has a match for the keyword.
        String company = registerEnterprise("13900000012", "汕头科技");
        publishAt(company, "仓库管理员", 23.40, 116.75);
        signInSeeker("13800000012");
        EmployeeMainActivity main = openNearbyTab();
        main.findViewById(R.id.work_search).performClick();
        // startForResult first checks that the click asked for a result, then takes the started
        // screen.
        WorkSearchActivity search = startForResult(main, WorkSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("仓库");
        search.findViewById(R.id.to_search).performClick();
        // Submitting finishes the search screen; its result reaches the main screen only through
        // giveResult.
        assertTrue(search.isFinishing());
        giveResult(main, search);
        waitForResult(main, "仓库", "仓库管理员");

        main.findViewById(R.id.work_search).performClick();
        // Reopening search must list the earlier keyword in its history, which shows that it was
        // kept.
        WorkSearchActivity again = startForResult(main, WorkSearchActivity.class);
        waitFor(() -> viewWithText(again.findViewById(R.id.recyclerView), "仓库") != null);
    }

    @Test
    public void voiceSearchMakesTheSpokenTextTheKeyword() {
        String company = registerEnterprise("13900000013", "汕头科技");
        publishAt(company, "普工", 23.40, 116.75);
        signInSeeker("13800000013");
        EmployeeMainActivity main = openNearbyTab();
        main.findViewById(R.id.iv_voice).performClick();
        VoiceSearchActivity voice = startForResult(main, VoiceSearchActivity.class);
        waitFor(() -> viewWithText(voice.findViewById(R.id.voice_list), "点击下方按钮,说出您想要搜索的职位") != null);
        voice.findViewById(R.id.iv_voice).performClick();
        // A tap while no speech text is set gets the no-speech reply.
        waitFor(() -> viewWithText(voice.findViewById(R.id.voice_list), "您好像没有说话") != null);
        // Set only around the tap that should yield speech, and cleared in finally so later tests
        // start without it.
        System.setProperty("stub.speech.text", "普工");
        try {
            voice.findViewById(R.id.iv_voice).performClick();
            waitFor(() -> viewWithText(voice.findViewById(R.id.voice_list), "确定") != null);
            assertNotNull(viewWithText(voice.findViewById(R.id.voice_list), "您要搜索的是普工是吗"));
        } finally {
            System.clearProperty("stub.speech.text");
        }
        // Confirming the recognised text finishes the voice screen with it as the result.
        viewWithText(voice.findViewById(R.id.voice_list), "确定").performClick();
        giveResult(main, voice);
        waitForResult(main, "普工", "普工");
    }

    private static <T extends Activity> T startForResult(Activity from, Class<T> type) {
        // peek leaves the intent queued for next, and the assertion fails when nothing was started
        // for a result.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertNotNull(started);
        return next(from, type);
    }

    /** Hands the finished screen's result back to the screen that asked for it, as Android does. */
    private static void giveResult(Activity to, Activity finished) {
        ShadowActivity s = shadowOf(finished);
        // receiveResult looks up the request code by the intent the screen was started with, so
        // the finished screen's getIntent must be that same intent.
        shadowOf(to).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        settle();
    }

    @Test
    public void onlyTappingTheShownNearbyTabAgainHidesTheTabBar() {
        // Follows the tab bar: hidden once the map has located, shown after Back, still shown when
        // the tab is reselected from another tab, and hidden by a second tap on the shown tab.
        EmployeeMainActivity main = openNearbyTab();
        View bar = main.findViewById(R.id.fag_nav);
        // The located map has the whole screen; Back brings the tab bar back.
        waitFor(() -> bar.getVisibility() == View.GONE);
        main.onBackPressed();
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.nav_item_jobs).performClick();
        settle();
        main.findViewById(R.id.nav_item_nearbywork).performClick();
        // Letting a second of delayed posts run shows that the bar stays visible, rather than
        // checking too early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.findViewById(R.id.nav_item_nearbywork).isSelected());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A tap on the tab already shown gives the map the whole screen.
        main.findViewById(R.id.nav_item_nearbywork).performClick();
        waitFor(() -> bar.getVisibility() == View.GONE);
    }

    @Test
    public void nearbyTabShowsTheJobsAroundAndOpensOne() {
        // One job at a point near the located position and one farther away. Only one job marker
        // is expected, so the far job must not be shown.
        String company = registerEnterprise("13900000011", "汕头科技");
        publishAt(company, "附近的安卓开发", 23.3545, 116.6829);
        publishAt(company, "远处的测试工程师", 23.40, 116.75);
        signInSeeker("13800000011");
        EmployeeMainActivity main = openNearbyTab();
        AMap map = ((TextureMapView) main.findViewById(R.id.nearby_map)).getMap();
        // Waits for at least two markers, then asserts exactly two, so an extra marker fails
        // instead of being ignored.
        waitFor(() -> map.getMapScreenMarkers().size() >= 2);
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals("the centre and one job", 2, markers.size());

        // Clicks the second marker, taken as the job's, next to the centre marker.
        map.performMarkerClick(markers.get(1));
        RecyclerView list = main.findViewById(R.id.nestedscroll);
        waitFor(() -> viewWithText(list, "附近的安卓开发") != null);
        // The first row of the revealed list opens the job's detail screen.
        list.getChildAt(0).performClick();
        MapWorkDetailActivity detail = next(main, MapWorkDetailActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "汕头科技") != null);

        // The route from here: bus paths, one of them in detail.
        detail.findViewById(R.id.go_route_paining).performClick();
        RecyclerView buses = detail.findViewById(R.id.rv_bus);
        // Waits for both adapter data and laid-out rows, since a row must exist before it can be
        // touched.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) buses.getAdapter()).getData().isEmpty() && buses.getChildCount() > 0);
        // The bus list responds to touches rather than clicks, so a down/up pair is dispatched
        // instead of performClick.
        tap(buses, buses.getChildAt(0));
        BusDetailActivity bus = next(detail, BusDetailActivity.class);
        waitFor(() -> texts(bus.findViewById(R.id.nestedscroll)).toString().contains("打车约"));

        // Another start point: a new service address found by the POI search.
        detail.findViewById(R.id.ll_from).performClick();
        RoutePlaningSearchActivity address = next(detail, RoutePlaningSearchActivity.class);
        // Waits for the initial address list before typing, so the list checked next reflects the
        // POI search.
        waitFor(() -> ((RecyclerView) address.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((EditText) address.findViewById(R.id.edit_search)).setText("科技园");
        RecyclerView found = address.findViewById(R.id.recyclerView2);
        waitFor(() -> found.getChildCount() > 0 && texts(found).toString().contains("科技园"));
    }

    /** A finger's tap on a list row (lists that listen to touches rather than clicks). */
    private static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the list, so x and y give the row's centre in the
        // list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, which reads as a tap, not a
        // move.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
