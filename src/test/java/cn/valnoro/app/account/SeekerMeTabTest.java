/*
 * Checks what the seeker's Me tab loads from the backend replacement. The first test seeds the
 * backend through the HTTP API before the screen starts: a first resume, a privacy mode, and a
 * mail from a newly registered enterprise. The second test stops the server after login and waits
 * for the invitation list to show its error page.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeInterviewInvitationActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once logged in, the Me tab shows the default resume, the privacy flag and the recent mails. */
@RunWith(RobolectricTestRunner.class)
public class SeekerMeTabTest extends SeekerTestBase {

    @Test
    public void meTabShowsResumePrivacyAndRecentMails() {
        registerSeeker(PHONE, PASSWORD);
        String token = loginSeeker(PHONE, PASSWORD);
        // Seeded with the token loginSeeker returned, so the screen only has to read the data
        // back.
        call("JobSeeker/Resume/AddFirstResume", token, "{\"Title\":\"安卓开发简历\",\"Realname\":\"陈明\"}");
        // Mode 1 with no shielded names is what the tab shows as 任何人都不可查看, asserted below.
        call("JobSeeker/Resume/UpdateSecuritySet", token, "{\"Mode\":1,\"ShieldEnterpriseNames\":[]}");
        // The current user's Id is needed as the mail's receiver.
        String me = new JsonParser().parse(call("JobSeeker/User/GetCurrentUser", token, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        // The mail is sent with the new enterprise's token, so its name 汕头科技 is the sender the tab
        // shows.
        call("Common/Mail/SendMail", registerEnterprise("13900000001", "汕头科技"),
                "{\"ReceiveUserId\":\"" + me + "\",\"Content\":\"您好，欢迎来面试\"}");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(App.getContext(), EmployeeMainActivity.TAB_ME));
        View screen = main.getWindow().getDecorView();
        // Waits until the mail's sender shows, then checks the other texts without waiting
        // further.
        waitFor(() -> viewWithText(screen, "汕头科技") != null);
        assertNotNull(viewWithText(screen, "安卓开发简历"));
        assertNotNull(viewWithText(screen, "任何人都不可查看"));
        assertNotNull(viewWithText(screen, "您好，欢迎来面试"));
        assertNotNull(viewWithText(screen, "用户0001"));
    }

    @Test
    public void interviewInvitationsWithTheServerDownShowTheErrorPage() {
        registerSeeker(PHONE, PASSWORD);
        loginSeeker(PHONE, PASSWORD);
        // Stopped after login, so the account stays stored while every request to the backend
        // fails.
        server.stop();
        EmployeeInterviewInvitationActivity invitations = start(EmployeeInterviewInvitationActivity.class,
                new Intent(App.getContext(), EmployeeInterviewInvitationActivity.class));
        // The error text is read from the app's resources, so the check follows whatever that
        // string holds.
        waitFor(() -> viewWithText(invitations.getWindow().getDecorView(),
                invitations.getString(R.string.multiple_page_error)) != null);
    }
}
