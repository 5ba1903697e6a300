/*
 * Checks three of a job seeker's Me-tab lists against the backend: applications with their read
 * state, jobs viewed, and interview invitations received. Each test seeds its data with direct API
 * calls, then opens the screen through openFromMe and polls until the server-fed rows appear. In
 * each test an enterprise registers and publishes a job, and a seeker signs in, mostly with a
 * nearly complete resume. Each test uses its own pair of phone numbers. Some effects are checked
 * on the enterprise's side, because the seeker's screen doesn't show them.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeApplyJobActivity;
import cn.valnoro.app.employee.account.activity.EmployeeHaveReadJobListActivity;
import cn.valnoro.app.employee.account.activity.EmployeeInterviewInvitationActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My applications, jobs I viewed, interview invitations received. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest extends JobTestBase {

    @Test
    public void myApplicationsShowWhetherTheEnterpriseReadThem() {
        String ent = registerEnterprise("13900000041", "汕头科技");
        String jobId = publishJob(ent, "安卓开发工程师");
        String token = loginSeeker("13800000041");
        // The nearly complete resume variant is used; its id is what ApplyJob here and Invite
        // below refer to.
        String resumeId = addResume(token, "完整简历", true);
        // The application goes straight to the API, so the screen under test only has to list it.
        call("JobSeeker/Job/ApplyJob", token, "{\"JobId\":\"" + jobId + "\",\"ResumeId\":\"" + resumeId + "\"}");

        EmployeeApplyJobActivity list = openFromMe(EmployeeApplyJobActivity.class);
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "安卓开发工程师") != null);
        // Before the enterprise acts, the row carries the unread label.
        assertTrue(texts(list.getWindow().getDecorView()).contains("未查阅"));

        // The enterprise reads it; the list shows so when opened again.
        String applyId = new JsonParser().parse(call("Company/JobApply/GetSimpleJobApplyList", ent, "{}"))
                .getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsString();
        // With one application, index 0 of the enterprise's list is this one; reading it flips the
        // state the seeker sees.
        call("Company/JobApply/ReadJobApply", ent, "{\"JobApplyId\":\"" + applyId + "\"}");
        // A fresh instance is opened because the first one keeps the rows it already loaded.
        EmployeeApplyJobActivity again = openFromMe(EmployeeApplyJobActivity.class);
        waitFor(() -> viewWithText(again.getWindow().getDecorView(), "已查阅") != null);
    }

    @Test
    public void jobsIViewedListTheJobOpened() {
        String ent = registerEnterprise("13900000042", "汕头科技");
        String jobId = publishJob(ent, "安卓开发工程师");
        // The later check expects a pay line ending in 月结; this update sets the job's pay way
        // before the seeker opens it.
        call("Company/Job/UpdateJob", ent, "{\"Id\":\"" + jobId + "\",\"PayWay\":\"A01\"}");
        loginSeeker("13800000042");
        // The test relies on opening the detail screen as the seeker to record the view. Waiting
        // for the title makes sure that load finished before the viewed list is read.
        JobDetatilActivity detail = start(JobDetatilActivity.class,
                JobDetatilActivity.newIntent(RuntimeEnvironment.getApplication(), jobId));
        waitFor(() -> "安卓开发工程师".equals(((TextView) detail.findViewById(R.id.tv_project_name)).getText().toString()));

        EmployeeHaveReadJobListActivity viewed = openFromMe(EmployeeHaveReadJobListActivity.class);
        waitFor(() -> viewWithText(viewed.getWindow().getDecorView(), "安卓开发工程师") != null);
        assertNotNull(viewWithText(viewed.getWindow().getDecorView(), "5000-8000 月结"));
    }

    @Test
    public void invitationIsReadAndLeadsToTheEnterprise() {
        String ent = registerEnterprise("13900000043", "汕头科技");
        String jobId = publishJob(ent, "安卓开发工程师");
        String token = loginSeeker("13800000043");
        String resumeId = addResume(token, "完整简历", true);
        call("Company/Resume/Invite", ent, "{\"ResumeId\":\"" + resumeId + "\",\"JobId\":\"" + jobId
                + "\",\"Content\":\"请于周五上午十点来面试\"}");

        EmployeeInterviewInvitationActivity invites = openFromMe(EmployeeInterviewInvitationActivity.class);
        waitFor(() -> viewWithText(invites.getWindow().getDecorView(), "请于周五上午十点来面试") != null);
        RecyclerView rows = invites.findViewById(R.id.recyclerView);
        // Opening the first row marks the invitation read. The flag is checked by polling the
        // enterprise's invite list, not the seeker's screen.
        rows.getChildAt(0).performClick();
        waitFor(() -> call("Company/Resume/GetInviteList", ent, "{}").contains("\"IsRead\":true"));

        // The company name inside the row opens the enterprise page. The started intent is read
        // from the shadow instead of running that screen.
        rows.getChildAt(0).findViewById(R.id.tv_company).performClick();
        assertEquals(EnterpriseDetailActivity.class.getName(),
                shadowOf(invites).getNextStartedActivity().getComponent().getClassName());
    }
}
