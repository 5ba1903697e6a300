/*
 * Feeds links to JumpToActivityHelper.jumpToActivity from a bare activity and reads back the
 * intent that Robolectric recorded as started. It checks which screen each link pattern opens.
 * getNextStartedActivity removes the intent it returns, so each open call sees only the intent
 * from its own link, or null when nothing was started.
 */
package cn.valnoro.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.valnoro.app.common.jobfairs.activity.JobFairDetailActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadPageActivity;
import cn.valnoro.app.employee.account.activity.ViewShareResumeActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How an in-app link from a banner, a notice or a page is routed to a screen. */
@RunWith(RobolectricTestRunner.class)
public class JumpToActivityHelperTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(String url) {
        JumpToActivityHelper.jumpToActivity(activity, url, false);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheirScreens() {
        Intent job = open("http://www.share-host.example/Transfer.axd?t=m_job_detail&v=j42");
        assertEquals(JobDetatilActivity.class.getName(), job.getComponent().getClassName());
        // The link's v query value is passed on as the job id extra.
        assertEquals("j42", job.getStringExtra(JobDetatilActivity.JOB_DETAIL_ID));

        assertEquals(ViewShareResumeActivity.class.getName(),
                open("http://www.share-host.example/Transfer.axd?t=m_resume_share&v=r7").getComponent().getClassName());
        assertEquals(EnterpriseDetailActivity.class.getName(),
                open("https://m.jobportal.example/m/#/tab/job/detailCompany/e3").getComponent().getClassName());
        assertEquals(JobFairDetailActivity.class.getName(),
                open("http://m.jobfair.example/m/#/tab/index/jobfair/detail/f1/companyList").getComponent().getClassName());
        assertEquals(PublicWebviewLoadPageActivity.class.getName(),
                open("http://m.jobsite.example/m/#/company/index/cooperation").getComponent().getClassName());

        // A tel link is handed to the system as a view intent rather than to an app screen.
        Intent dial = open("tel:075412345678");
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // A blank link starts nothing, so nothing is recorded.
        assertNull(open("   "));
    }
}
