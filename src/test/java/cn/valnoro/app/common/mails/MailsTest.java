/*
 * Exercises the inbox list, a thread with one user, and a video chat started from that thread.
 * Each test first seeds mails and other data through server calls, then opens a screen. userId
 * reads the Id from a current-user response, and mail sends a mail as the owner of the given
 * token. The checks look both at what the screens show and at what the server reports afterwards,
 * such as read flags and the other side's copy of the thread.
 */
package cn.valnoro.app.common.mails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.mails.activity.ReceptionMailsActivity;
import cn.valnoro.app.common.mails.activity.ReceptionMailsDetailActivity;
import cn.valnoro.app.common.mails.activity.SystemMailsDetailActivity;
import cn.valnoro.app.common.mails.activity.TRTCVideoRoomActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inbox, a chat thread with one user, and a video chat started from it. */
@RunWith(RobolectricTestRunner.class)
public class MailsTest extends AppTestBase {

    private String userId(String path, String token) {
        // Throws if the response is not a JSON object or has no Id.
        return new JsonParser().parse(call(path, token, "{}")).getAsJsonObject().get("Id").getAsString();
    }

    private void mail(String fromToken, String toUserId, String content) {
        // The body is built by concatenation, so ids and content must not contain quotes or
        // backslashes. The test texts contain neither.
        call("Common/Mail/SendMail", fromToken, "{\"ReceiveUserId\":\"" + toUserId + "\",\"Content\":\"" + content + "\"}");
    }

    @Test
    public void inboxShowsSendersAndNoticesAndOpensANotice() {
        String company = registerEnterprise("13900000021", "汕头科技");
        String seeker = signInSeeker("13800000021");
        // getUserId gives the signed-in seeker's id, so signInSeeker must run before this mail is
        // sent.
        mail(company, EmployeeAccountHelper.getUserId(), "您好，欢迎来面试");
        // The fair sign-up makes the server issue a system notice, which the inbox groups under
        // its notices row.
        call("JobSeeker/CareerFair/Apply", seeker, "{\"careerFairId\":\"cf2027spring\"}");

        ReceptionMailsActivity inbox = start(ReceptionMailsActivity.class,
                ReceptionMailsActivity.newIntent(RuntimeEnvironment.getApplication()));
        View list = inbox.findViewById(R.id.recyclerView);
        // The mail and the notices arrive separately, so the wait covers both before any
        // assertion.
        waitFor(() -> viewWithText(list, "您好，欢迎来面试") != null && viewWithText(list, "系统通知") != null);
        assertNotNull("the sender", viewWithText(list, "汕头科技"));
        assertNotNull(viewWithText(list, "您已成功报名招聘会「2027 春季综合招聘会」"));

        ((View) viewWithText(list, "系统通知").getParent()).performClick();
        SystemMailsDetailActivity notices = next(inbox, SystemMailsDetailActivity.class);
        waitFor(() -> viewWithText(notices.getWindow().getDecorView(), "您已成功报名招聘会「2027 春季综合招聘会」") != null);
        // Opening the notices screen marks them read on the server; the flag is polled because
        // that update is asynchronous.
        waitFor(() -> call("Common/Inform/GetInformList", seeker, "{}").contains("\"IsRead\":true"));

        // Opening the sender's mail marks it read and shows the thread.
        ((View) viewWithText(list, "汕头科技").getParent()).performClick();
        ReceptionMailsDetailActivity thread = next(inbox, ReceptionMailsDetailActivity.class);
        waitFor(() -> viewWithText(thread.findViewById(R.id.recyclerView), "您好，欢迎来面试") != null);
        String companyUser = userId("Company/User/GetCurrentUser", company);
        // In the same way, opening the thread marks the sender's mail read.
        waitFor(() -> call("Common/Mail/GetMailListByUser?userId=" + companyUser, seeker, "{}").contains("\"IsRead\":true"));
    }

    @Test
    public void threadSendsTextQuickRepliesAndSavesATemplate() {
        String company = registerEnterprise("13900000022", "汕头科技");
        String companyUser = userId("Company/User/GetCurrentUser", company);
        String seeker = signInSeeker("13800000022");
        // The resume holds only a name, which is enough for the thread to treat it as incomplete
        // and show the completion bar.
        call("JobSeeker/Resume/AddFirstResume", seeker, "{\"Realname\":\"张三\"}");
        mail(company, EmployeeAccountHelper.getUserId(), "请问你什么时候方便面试？");

        ReceptionMailsDetailActivity thread = start(ReceptionMailsDetailActivity.class,
                ReceptionMailsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), companyUser));
        RecyclerView list = thread.findViewById(R.id.recyclerView);
        waitFor(() -> viewWithText(list, "请问你什么时候方便面试？") != null);
        // A seeker whose resume is mostly empty is asked to complete it.
        waitFor(() -> thread.findViewById(R.id.rc_completeresume_bar).getVisibility() == View.VISIBLE);

        ((EditText) thread.findViewById(R.id.emotions_edit)).setText("明天上午可以");
        thread.findViewById(R.id.send_mail).performClick();
        waitFor(() -> viewWithText(list, "明天上午可以") != null);

        // A quick reply fills the box and is sent as typed text.
        thread.findViewById(R.id.optionalModule_tv).performClick();
        // settle lets the quick-reply dialog attach before the fragments are searched.
        settle();
        DialogFragment swift = null;
        // The dialog is a child fragment of one of the activity's fragments, so each child manager
        // is searched. The last DialogFragment found is kept.
        for (Fragment f : thread.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) swift = (DialogFragment) child;
            }
        }
        assertNotNull(swift);
        // Confirming without changing the choice puts the default quick reply into the input box.
        // The text is not sent until the send button is pressed.
        swift.getDialog().findViewById(R.id.tv_ensure).performClick();
        settle();
        assertEquals("您好，我对您发布的职位很感兴趣，希望您能查看我的简历。期待您的回复！",
                ((EditText) thread.findViewById(R.id.emotions_edit)).getText().toString());
        thread.findViewById(R.id.send_mail).performClick();
        waitFor(() -> viewWithText(list, "您好，我对您发布的职位很感兴趣，希望您能查看我的简历。期待您的回复！") != null);

        // A long press on a message saves it as a template.
        viewWithText(list, "明天上午可以").performLongClick();
        settle();
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "添加到模版")
                .performClick();
        waitFor(() -> call("Common/Mail/GetTemplates", seeker, "{}").contains("明天上午可以"));

        // The company's side of the thread is what the seeker sent.
        String other = call("Common/Mail/GetMailListByUser?userId=" + EmployeeAccountHelper.getUserId(), company, "{}");
        assertTrue(other.contains("明天上午可以") && other.contains("期待您的回复"));
    }

    @Test
    public void videoChatCreatesARoomInvitesTheOtherAndEntersIt() {
        // The property stays set for the whole test and is removed in finally, so it cannot leak
        // into later tests in the same JVM.
        System.setProperty("valnoro.trtc.appid.chat", "1400000001");
        try {
            String company = registerEnterprise("13900000023", "汕头科技");
            String companyUser = userId("Company/User/GetCurrentUser", company);
            signInSeeker("13800000023");
            mail(company, EmployeeAccountHelper.getUserId(), "方便视频面试吗？");
            // The permissions are granted before the thread opens, so the video entry does not
            // stop at a permission prompt.
            grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            ReceptionMailsDetailActivity thread = start(ReceptionMailsDetailActivity.class,
                    ReceptionMailsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), companyUser));
            waitFor(() -> viewWithText(thread.findViewById(R.id.recyclerView), "方便视频面试吗？") != null);
            thread.findViewById(R.id.fl_more).performClick();
            ((View) viewWithText(thread.findViewById(R.id.ll_more_container), "视频聊天").getParent()).performClick();
            // The room screen is started after an asynchronous step, so the test waits for a
            // recorded start before taking it.
            waitFor(() -> shadowOf(thread).peekNextStartedActivity() != null);
            TRTCVideoRoomActivity room = next(thread, TRTCVideoRoomActivity.class);
            waitFor(() -> "已进入房间，等待对方加入".equals(((TextView) room.findViewById(R.id.tv_status)).getText().toString()));

            // The other side's thread holds the invitation with the room number.
            String theirs = call("Common/Mail/GetMailListByUser?userId=" + EmployeeAccountHelper.getUserId(), company, "{}");
            // The invitation's TypeKey must equal the room id extra, written as a quoted string. A
            // missing extra would read as 0 and fail the match.
            assertTrue(theirs, theirs.contains("创建了【面试间】")
                    && theirs.contains("\"TypeKey\":\"" + room.getIntent().getIntExtra("room_id", 0) + "\""));
        } finally {
            System.clearProperty("valnoro.trtc.appid.chat");
        }
    }
}
