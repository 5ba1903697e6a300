/*
 * Publishes a part-time request from the main screen's "+" entry and checks that the server stores
 * it as a post under the signed-in seeker, and that its text then shows on the main screen.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.parttime.activity.PublishPartTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "+" › 发兼职: a part-time request goes to the square. */
@RunWith(RobolectricTestRunner.class)
public class PartTimePublishTest extends SquareTestBase {

    @Test
    public void partTimeRequestShowsOnTheSquare() {
        String me = loginSeeker("13800000031");
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_square_pub).performClick();
        PublishTabActivity tabs = next(main, PublishTabActivity.class);
        // The tab screen attaches its click listeners after it loads, so the click waits until a
        // listener is present.
        waitFor(() -> tabs.findViewById(R.id.publish_tab3).hasOnClickListeners());
        tabs.findViewById(R.id.publish_tab3).performClick();
        PublishPartTimeActivity partTime = next(tabs, PublishPartTimeActivity.class);

        // Publishing starts disabled while the description is empty; typing the text is what
        // enables it.
        assertFalse(partTime.findViewById(R.id.publish).isEnabled());
        ((EditText) partTime.findViewById(R.id.edit_parttime_description)).setText("周末可做家教，数学英语");
        partTime.findViewById(R.id.publish).performClick();
        // Exactly one post row, owned by the seeker, shows the click sent a single publish.
        waitFor(() -> server.rows("posts").size() == 1);
        assertEquals(me, server.rows("posts").get(0).get("UserId"));
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "周末可做家教，数学英语") != null);
    }
}
