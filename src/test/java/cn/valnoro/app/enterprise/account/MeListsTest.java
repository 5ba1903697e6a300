/*
 * Covers the lists on the enterprise's Me tab. Setup happens on the backend:
 * addSeekerResumeAndSignInEnterprise registers a job seeker with one resume and then signs the
 * enterprise in. Single test steps call the backend directly, such as saving, inviting or
 * recording a view. fromMeTab then opens the main screen, switches to the Me tab and follows one
 * entry. Each test waits until the expected rows load and checks row contents or the backend's
 * stored lists. The last test shows that an expired enterprise token signs out only the
 * enterprise.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.account.activity.EnterpriseHaveReadResumeListActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseInviteResumeActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseWhoReadListActivity;
import cn.valnoro.app.enterprise.account.activity.ResumeCollectionsActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists on the enterprise's Me tab: resume library, invitations, resumes read, who viewed. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest extends EnterpriseTestBase {

    /**
     * Filled by addSeekerResumeAndSignInEnterprise for tests that later act as the seeker or refer
     * to that resume.
     */
    private String seekerToken;
    private String resumeId;

    /** A job seeker 张伟 with a resume and a signed-in enterprise; returns the enterprise's token. */
    private String addSeekerResumeAndSignInEnterprise() {
        seekerToken = registerSeeker("13700000001");
        resumeId = addResume(seekerToken, "张伟", "安卓开发");
        // The enterprise signs in last, so it is the account the app holds when its screens open.
        return loginEnterprise("13900000001", "汕头科技");
    }

    /** Opens the Me tab and the entry with the given id there. */
    private <T extends Activity> T fromMeTab(int entry, Class<T> type) {
        // The main screen always starts on its jobs tab; the Me tab is then reached through the
        // bottom navigation.
        EnterpriseMainActivity main = start(EnterpriseMainActivity.class,
                EnterpriseMainActivity.newIntent(RuntimeEnvironment.getApplication(), EnterpriseMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_me).performClick();
        // The Me fragment must finish its layout before its entries can be found by id.
        settle();
        main.findViewById(entry).performClick();
        return next(main, type);
    }

    /**
     * Climbs from the view showing the text to the lowest ancestor that contains the id, which is
     * that text's own row, so the returned view belongs to that row and not to a neighbouring one.
     * The text must be on screen and the row must hold the id, or the walk fails.
     */
    private static View inRow(View root, String text, int id) {
        View v = viewWithText(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    @Test
    public void resumeLibraryListsSavedResumesAndRemovesOne() {
        String token = addSeekerResumeAndSignInEnterprise();
        // Saved from the resume's page.
        call("Company/ResumeBook/AddResume", token, "{\"ResumeId\":\"" + resumeId + "\"}");
        ResumeCollectionsActivity library = fromMeTab(R.id.ll_resume_library, ResumeCollectionsActivity.class);
        View root = library.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "张伟") != null);

        // Cancelling the save removes the row on screen and the entry on the backend.
        inRow(root, "张伟", R.id.fl_cancel_collect).performClick();
        waitFor(() -> viewWithText(root, "张伟") == null);
        // The backend's library list prints as an empty JSON array once the only saved resume is
        // removed.
        assertEquals("[]", call("Company/ResumeBook/GetResumeList", token, "{}"));
    }

    @Test
    public void invitationsSentShowWhetherTheJobSeekerReadThem() {
        String token = addSeekerResumeAndSignInEnterprise();
        String li = registerSeeker("13700000002");
        String liResume = addResume(li, "李娜", "测试");
        // Sent from the invitation screens.
        call("Company/Resume/Invite", token, "{\"ResumeId\":\"" + resumeId + "\",\"Content\":\"诚邀面试\"}");
        call("Company/Resume/Invite", token, "{\"ResumeId\":\"" + liResume + "\",\"Content\":\"诚邀面试\"}");
        // Only the second seeker opens their notice, so the two invitations differ in read state.
        String notice = first(call("JobSeeker/Job/GetInterviewNoticeList", li, "{}")).get("Id").getAsString();
        call("JobSeeker/Job/ReadInterviewNotice", li, "{\"InterviewNoticeId\":\"" + notice + "\"}");

        EnterpriseInviteResumeActivity sent = fromMeTab(R.id.sv_invite_resume, EnterpriseInviteResumeActivity.class);
        View root = sent.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "李娜") != null && viewWithText(root, "张伟") != null);
        // The unread marker is searched among the name's siblings, so it must share the name's
        // parent view.
        assertNotNull(viewWithText((View) viewWithText(root, "张伟").getParent(), "未读"));
        // The read invitation has no unread marker in its row.
        assertEquals(null, viewWithText((View) viewWithText(root, "李娜").getParent(), "未读"));
    }

    @Test
    public void resumesReadListOpensTheResume() {
        addSeekerResumeAndSignInEnterprise();
        EnterpriseMainActivity main = start(EnterpriseMainActivity.class,
                EnterpriseMainActivity.newIntent(RuntimeEnvironment.getApplication(), EnterpriseMainActivity.TAB_JOBS));
        View home = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(home, "张伟") != null);
        clickRow(home, "张伟");
        next(main, EnterpriseResumeDetatilActivity.class);

        EnterpriseHaveReadResumeListActivity read = fromMeTab(R.id.sv_resumes_read, EnterpriseHaveReadResumeListActivity.class);
        View root = read.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "张伟") != null);
        clickRow(root, "张伟");
        EnterpriseResumeDetatilActivity detail = next(read, EnterpriseResumeDetatilActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "张伟") != null);
    }

    @Test
    public void whoViewedTheCompanyShowsTheJobSeekerAndTheJob() {
        String token = addSeekerResumeAndSignInEnterprise();
        // A published job is needed because the view is recorded against a job id.
        String jobId = publishJob(token, "安卓开发工程师");
        // The job seeker opens the job's page, which records the view.
        call("Common/Job/AddReadRecord", seekerToken, "{\"JobId\":\"" + jobId + "\"}");

        EnterpriseWhoReadListActivity who = fromMeTab(R.id.sv_who_watch_me, EnterpriseWhoReadListActivity.class);
        View root = who.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "张伟") != null);
        // The row shows both the viewer and the job that was viewed.
        assertNotNull(viewWithText(root, "安卓开发工程师"));
    }

    @Test
    public void anExpiredTokenSignsOnlyTheEnterpriseOut() {
        // Both roles are signed in, so the test can show that an enterprise token failure leaves
        // the seeker session alone.
        signInSeeker("13800000001");
        loginEnterprise("13900000001", "汕头科技");
        // The server no longer knows the token the app kept.
        EnterpriseAccountHelper.getAccountInfo().setToken("expired");
        EnterpriseInviteResumeActivity sent = start(EnterpriseInviteResumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseInviteResumeActivity.class));
        // The failed request shows the generic page error instead of the list.
        waitFor(() -> viewWithText(sent.getWindow().getDecorView(), sent.getString(R.string.multiple_page_error)) != null);
        assertFalse(EnterpriseAccountHelper.isLogin());
        assertTrue(EmployeeAccountHelper.isLogin());
    }
}
