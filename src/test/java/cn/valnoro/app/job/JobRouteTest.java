/*
 * Walks from a job's address on the detail screen to route planning and then to bus details, as a
 * seeker who chose the role without logging in. The route screen's TabLayout switches between bus,
 * riding and driving at tab indexes 0, 1 and 2. Riding and driving are recognised by any window
 * text starting with their distance prefix. The bus list is the same view across tab switches, so
 * after returning to tab 0 the test also waits for it to be shown before opening the first route's
 * detail.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.employee.nearby.activity.BusDetailActivity;
import cn.valnoro.app.employee.nearby.activity.RoutePlanningActivity;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route from here to the job's address, by bus, riding and driving. */
@RunWith(RobolectricTestRunner.class)
public class JobRouteTest extends JobTestBase {

    @Test
    public void routeToTheJobByBusRideAndDrive() {
        String jobId = publishJob(registerEnterprise("13900000071", "汕头科技"), "安卓开发工程师");
        chooseSeeker();
        JobDetatilActivity detail = start(JobDetatilActivity.class,
                JobDetatilActivity.newIntent(RuntimeEnvironment.getApplication(), jobId));
        TextView address = detail.findViewById(R.id.workAddress);
        // The click is made only once the address text contains 查看路线.
        waitFor(() -> address.getText().toString().contains("查看路线"));
        address.performClick();
        RoutePlanningActivity route = next(detail, RoutePlanningActivity.class);
        // The destination field is expected to read 金平区 for the published job.
        waitFor(() -> "金平区".equals(((TextView) route.findViewById(R.id.destination_address)).getText().toString()));

        RecyclerView buses = route.findViewById(R.id.rv_bus);
        waitFor(() -> buses.getChildCount() > 0);

        TabLayout tabs = route.findViewById(R.id.tab_nav);
        tabs.getTabAt(1).select();
        // texts is used as a collection of the window's strings; any one starting with 骑行距离共
        // counts.
        waitFor(() -> texts(route.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("骑行距离共")));
        tabs.getTabAt(2).select();
        waitFor(() -> texts(route.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("驾车距离共")));

        tabs.getTabAt(0).select();
        // isShown guards against clicking a bus row while the list is still hidden behind another
        // tab.
        waitFor(() -> buses.getChildCount() > 0 && buses.isShown());
        buses.getChildAt(0).performClick();
        BusDetailActivity bus = next(route, BusDetailActivity.class);
        RecyclerView steps = bus.findViewById(R.id.nestedscroll);
        // More than one step row is required before a bus step is searched for.
        waitFor(() -> steps.getChildCount() > 1);

        // A bus step opens to its stations when tapped and closes again.
        View busStep = IntStream.range(0, steps.getChildCount()).mapToObj(steps::getChildAt)
                .filter(row -> row.findViewById(R.id.bus_station_num) != null
                        && row.findViewById(R.id.bus_station_num).getVisibility() == View.VISIBLE)
                .findFirst().get();
        // busStep is the first row whose bus_station_num view exists and is visible; get() throws
        // if no row qualifies.
        ViewGroup stations = busStep.findViewById(R.id.expand_content);
        busStep.findViewById(R.id.bus_item).performClick();
        // Tapping the step fills expand_content with at least two station views; tapping again
        // empties it to zero children rather than only hiding it.
        assertTrue(stations.getChildCount() >= 2);
        busStep.findViewById(R.id.bus_item).performClick();
        assertEquals(0, stations.getChildCount());
    }
}
