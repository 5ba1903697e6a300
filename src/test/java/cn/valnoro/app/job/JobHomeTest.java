/*
 * Follows one pass through the jobs tab's home list. It seeds two jobs in different work areas
 * plus one keyword search, opens the main screen, then checks the list, the announcement marquee,
 * the hot keyword box and the banner before switching city. The banner's expected slide count is
 * read from the server's slide list rather than fixed. After the city dialog's first item is
 * picked, the list must swap the home-area job for the other area's job and show its pay and
 * welfare formatted.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.AnnounceMoreActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.widget.banner.SimpleImageBanner;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home job list with its banner, announcements, hot keywords and the city switch. */
@RunWith(RobolectricTestRunner.class)
public class JobHomeTest extends JobTestBase {

    @Test
    public void homeListShowsHeaderAndSwitchesCity() {
        String ent = registerEnterprise("13900000011", "汕头科技");
        publishJob(ent, "安卓开发工程师");
        // This job is placed in a WorkAreaId other than AREA, so the home list must leave it out
        // until the city is switched.
        call("Company/Job/AddJob", ent, "{\"Name\":\"广州销售代表\",\"WorkAreaId\":\"00000000000000000000000000440106\","
                + "\"Nature\":\"A01\",\"PayMin\":4000,\"PayMax\":6000,\"PayWay\":\"A01\",\"Welfare\":\"A01,A06\",\"RecruitingCount\":1}");
        // Somebody searched for a keyword in the home city: it becomes a hot keyword.
        call("Common/Job/GetJobList?keyword=%E5%AE%89%E5%8D%93&AreaIds=" + AREA, null, "{}");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "安卓开发工程师") != null);
        // Checked right after the home-area job appeared, so the list has loaded and the other
        // area's job is truly absent rather than still pending.
        assertNull(viewWithText(main.getWindow().getDecorView(), "广州销售代表"));
        waitFor(() -> viewWithText(main.findViewById(R.id.upmarquee_view), "本周面试安排") != null);
        waitFor(() -> viewWithText(main.findViewById(R.id.flex_hot_job_category), "安卓") != null);
        SimpleImageBanner banner = main.findViewById(R.id.sib_rectangle);
        // The expected count comes from parsing the slide list reply as a JSON array; the null
        // check keeps the poll from failing before the banner has an adapter.
        int slides = new JsonParser().parse(call("Common/Article/GetSlideList", null, "{}")).getAsJsonArray().size();
        waitFor(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == slides);

        // "更多" lists every announcement.
        main.findViewById(R.id.tv_announce_more).performClick();
        AnnounceMoreActivity more = next(main, AnnounceMoreActivity.class);
        waitFor(() -> viewWithText(more.getWindow().getDecorView(), "本周面试安排") != null);

        main.findViewById(R.id.rv_location).performClick();
        // The city picker is a support-library AlertDialog, hence the fully qualified cast; its
        // ListView holds the cities.
        ListView cities = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(cities).performItemClick(0); // 广州市
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "广州销售代表") != null);
        // The location label must follow the pick.
        assertEquals("广州市", ((android.widget.TextView) main.findViewById(R.id.tv_location)).getText().toString());
        // The row shows the pay with its unit and the welfare by name.
        assertNotNull(viewWithText(main.getWindow().getDecorView(), "4000-6000 元/月"));
        assertNotNull(viewWithText(main.getWindow().getDecorView(), "周末双休"));
        // The home-area job must be gone once the new city's list is shown.
        assertNull(viewWithText(main.getWindow().getDecorView(), "安卓开发工程师"));
    }
}
