/*
 * Drives the app against the backend replacement that AppTestBase starts, clicking real views and
 * following each started activity with next. The first test seeds the backend with an enterprise
 * and one job, then walks the splash, the permission dialog, the guide, the identity choice and
 * the seeker's main screen. It then checks that a second splash goes straight to that side and
 * that a splash closed early starts nothing. The second test starts at the identity choice and
 * checks the enterprise side's tabs.
 */
package cn.valnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.common.splash.activity.GuideActivity;
import cn.valnoro.app.common.splash.activity.SplashActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The program's start, as a new user meets it, and a later start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAsJobSeekerShowsTheBackendsJobs() {
        // Published through the HTTP API first so the seeker's main screen has a job to list; its
        // name is what the wait below looks for.
        publishJob(registerEnterprise("13900000001", "汕头科技"), "安卓开发工程师");
        // Granted up front so the app's permission checks are answered as granted under
        // Robolectric.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);

        SplashActivity splash = start(SplashActivity.class, new Intent());
        // The first launch asks for the storage and location permissions.
        waitFor(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        // The permission dialog's fragment is the only fragment at this point, so it is taken at
        // index 0.
        Dialog dialog = ((DialogFragment) splash.getSupportFragmentManager().getFragments().get(0)).getDialog();
        // Back doesn't close it: one of its two buttons has to be chosen.
        dialog.onBackPressed();
        // settle lets any dismissal queued by Back run before isShowing is read.
        settle();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.request_necessary_permisssion).performClick();
        settle();

        // next fails the test if the splash started any other screen, or none.
        GuideActivity guide = next(splash, GuideActivity.class);
        // viewWithText returns null when no visible view has that text, so a missing skip button
        // ends the test with a NullPointerException.
        viewWithText(guide.getWindow().getDecorView(), "跳过").performClick();
        ChangeIdentityActivity identity = next(guide, ChangeIdentityActivity.class);
        identity.findViewById(R.id.change_employee).performClick();

        EmployeeMainActivity main = next(identity, EmployeeMainActivity.class);
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "安卓开发工程师") != null);
        // The jobs tab is the one selected when the main screen opens.
        assertTrue(main.findViewById(R.id.nav_item_jobs).isSelected());

        // A later launch goes straight to the side chosen.
        SplashActivity again = start(SplashActivity.class, new Intent());
        // No dialog this time: the wait is for the started activity alone.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(EmployeeMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Closed with Back before its second is up, the splash opens nothing.
        ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        closed.get().onBackPressed();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null means the delayed start was dropped once the splash closed.
        assertNull(shadowOf(closed.get()).peekNextStartedActivity());
    }

    @Test
    public void enterpriseChoiceOpensItsFourTabs() {
        // Started directly: choosing the enterprise side needs no login, no permissions and no
        // seeded data.
        ChangeIdentityActivity identity = start(ChangeIdentityActivity.class, new Intent());
        identity.findViewById(R.id.change_enterprise).performClick();
        EnterpriseMainActivity main = next(identity, EnterpriseMainActivity.class);
        // Each label is looked up only inside the nav bar; assertNotNull's message names the tab
        // that is missing.
        for (String tab : new String[]{"简历", "广场", "热点", "我的"}) {
            assertNotNull(tab, viewWithText(main.findViewById(R.id.fag_nav), tab));
        }
        assertTrue(main.findViewById(R.id.nav_item_jobs).isSelected());
    }
}
