/*
 * Registers an enterprise, reads its user id, and then, as a new seeker, adds a resume and posts a
 * read record joining the two. It posts the record the way the enterprise's resume detail screen
 * does. The seeker's who-read list must then show the enterprise's name, and a tap on its row must
 * start the enterprise detail screen.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeWhoReadListActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprises that read my resume, as the backend recorded their reads. */
@RunWith(RobolectricTestRunner.class)
public class WhoReadMyResumeTest extends ResumeTestBase {

    @Test
    public void listsTheEnterpriseThatReadTheResume() {
        // registerEnterprise returns the enterprise's token, which is needed to read its own user
        // id.
        String enterprise = registerEnterprise("13900000010", "汕头科技");
        String readerId = new JsonParser().parse(call("Company/User/GetCurrentUser", enterprise, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        loginSeeker("13800000010");
        String resumeId = addResume("安卓简历");
        // The enterprise's resume detail screen records its read so.
        call("Common/Resume/AddReadRecord", null, "{\"ResumeId\":\"" + resumeId + "\",\"UserId\":\"" + readerId
                + "\",\"Source\":\"app\"}");

        EmployeeWhoReadListActivity screen = start(EmployeeWhoReadListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeWhoReadListActivity.class));
        View root = screen.getWindow().getDecorView();
        waitShown(root, "汕头科技");

        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Position 1 is taken as the enterprise's row; the tap is sent as real touch events
        // through the window.
        tap(screen, rows.getLayoutManager().findViewByPosition(1));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // Only the class's simple name after the last dot is compared, so the package it lives in
        // does not matter.
        assertEquals("EnterpriseDetailActivity", detail.getComponent().getShortClassName()
                .substring(detail.getComponent().getShortClassName().lastIndexOf('.') + 1));
    }
}
