/*
 * Exercises the apply button on the job detail screen under four conditions: logged in with two
 * resumes, logged out, logged in without a resume, and with the job suspended. All data is set up
 * through server calls before the screen starts, so each screen loads records that already exist.
 * The single control under test is R.id.applyjob. Depending on state, its click opens the resume
 * picker dialog, starts the login screen or shows a confirm dialog, and its text then reports the
 * outcome.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** View a job and apply with a chosen resume; logged out the login screen, no resume the resume screen. */
@RunWith(RobolectricTestRunner.class)
public class JobApplyTest extends JobTestBase {

    /**
     * Waits until the title field shows 安卓开发工程师, so this helper only fits jobs published under
     * that name.
     */
    private JobDetatilActivity openJob(String jobId) {
        JobDetatilActivity detail = start(JobDetatilActivity.class,
                JobDetatilActivity.newIntent(RuntimeEnvironment.getApplication(), jobId));
        waitFor(() -> "安卓开发工程师".equals(text(detail, R.id.tv_project_name)));
        return detail;
    }

    /**
     * Reads a TextView's current text by id; the id must belong to a TextView or the cast fails.
     */
    private static String text(JobDetatilActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void applyWithTheChosenResumeThenCallTheHr() {
        String ent = registerEnterprise("13900000021", "汕头科技");
        String jobId = publishJob(ent, "安卓开发工程师");
        String token = loginSeeker("13800000021");
        // Two resumes are added so that the picker has a choice; the second one added is the one
        // chosen below.
        addResume(token, "简短简历", false);
        addResume(token, "完整简历", true);

        JobDetatilActivity detail = openJob(jobId);
        // The title alone is not enough: the apply button's label is also awaited before it is
        // clicked.
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "申请职位") != null);
        detail.findViewById(R.id.applyjob).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView resumes = dialog.findViewById(R.id.rv_resume);
        // Both resumes must be listed before picking. Row 1 is chosen, and the enterprise-side
        // check expects 完整简历, so the rows follow the order the resumes were added in.
        waitFor(() -> resumes.getChildCount() == 2);
        resumes.getChildAt(1).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // The button's text switches to 已申请 once the application has gone through.
        waitFor(() -> "已申请".equals(text(detail, R.id.applyjob)));

        // The enterprise sees the application with the resume chosen.
        assertTrue(call("Company/JobApply/GetSimpleJobApplyList", ent, "{}").contains("完整简历"));
        // Once applied, the phone number shows and opens the dialer.
        assertTrue(text(detail, R.id.contactmanphone).contains("13900000021"));
        // The phone view is itself clickable and must start ACTION_DIAL with a tel: URI of the
        // enterprise's registration number.
        detail.findViewById(R.id.contactmanphone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000021", dial.getData().toString());
    }

    @Test
    public void loggedOutApplyOpensTheLoginScreen() {
        String jobId = publishJob(registerEnterprise("13900000022", "汕头科技"), "安卓开发工程师");
        // chooseSeeker is used instead of loginSeeker, so there is no session. The click must
        // start EmployeeLoginActivity at once, with no dialog and no settle.
        chooseSeeker();
        JobDetatilActivity detail = openJob(jobId);
        detail.findViewById(R.id.applyjob).performClick();
        assertEquals(EmployeeLoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutResumeApplyOffersTheResumeScreen() {
        String jobId = publishJob(registerEnterprise("13900000023", "汕头科技"), "安卓开发工程师");
        loginSeeker("13800000023");
        JobDetatilActivity detail = openJob(jobId);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "申请职位") != null);
        detail.findViewById(R.id.applyjob).performClick();
        // With no resume the click shows an AlertDialog. Its positive button must lead to the
        // resume creation screen, which next checks by type.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        next(detail, BasicResumeAddActivity.class);
    }

    @Test
    public void aJobTakenDownCannotBeApplied() {
        String ent = registerEnterprise("13900000024", "汕头科技");
        String jobId = publishJob(ent, "安卓开发工程师");
        // The job is suspended with the enterprise's token before the seeker ever opens it.
        call("Company/Job/SuspendJob", ent, "{\"JobId\":\"" + jobId + "\"}");
        String token = loginSeeker("13800000024");
        addResume(token, "完整简历", true);
        JobDetatilActivity detail = openJob(jobId);
        // openJob has already waited for the title, so the button text is polled separately. It
        // must read 职位已下架, and the button must be disabled.
        waitFor(() -> "职位已下架".equals(text(detail, R.id.applyjob)));
        assertFalse(detail.findViewById(R.id.applyjob).isEnabled());
    }
}
