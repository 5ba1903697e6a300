/*
 * Tests the laboratory screens that lead into video. They cover joining a room by its number,
 * refusal for a room the seeker is not listed in, opening a scheduled group interview, and the
 * warning when the phone clock disagrees with the server. Before each test, two TRTC app id system
 * properties are set and camera, microphone and storage permissions are granted; after it, the
 * properties are cleared. The room tests create rooms through the backend as an enterprise account
 * and type the returned room number into the entry screen. A second member is simulated by
 * entering through a TRTC sub cloud.
 */
package cn.valnoro.app.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.mails.activity.TRTCVideoRoomActivity;
import cn.valnoro.app.common.system.activity.LaboratoryListActivity;
import cn.valnoro.app.common.system.activity.SystemIntentViewActivity;
import cn.valnoro.app.common.system.activity.SystemLaboratoryActivity;
import cn.valnoro.app.common.system.activity.TRTCVideoIntentViewActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A video room by its number; a group video interview; both over the TRTC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LabTest extends AppTestBase {

    @Before
    public void videoService() {
        // The chat id matches the sdkAppId used by otherMemberEnters; the interview id is the one
        // asserted on the interview intent.
        System.setProperty("valnoro.trtc.appid.chat", "1400000001");
        System.setProperty("valnoro.trtc.appid.interview", "1400000002");
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void noVideoService() {
        // System properties are JVM-wide, so clearing them keeps these ids out of other test
        // classes run in the same process.
        System.clearProperty("valnoro.trtc.appid.chat");
        System.clearProperty("valnoro.trtc.appid.interview");
    }

    private LaboratoryListActivity lab() {
        return start(LaboratoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaboratoryListActivity.class));
    }

    /** Another member, on another device, entering the same room. */
    private static void otherMemberEnters(String userId, int roomId) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = 1400000001;
        params.userId = userId;
        params.userSig = "sig";
        params.roomId = roomId;
        // A sub cloud of the shared instance enters with its own user id, so the room sees a
        // second member join.
        TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).createSubCloud()
                .enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    @Test
    public void videoCallByRoomNumber() {
        signInSeeker("13800000071");
        String enterprise = registerEnterprise("13900000072", "汕头科技");
        // The room lists the signed-in seeker's id, so the seeker may join; the response body is
        // used as the room number.
        String room = call("Common/VideoChat/CreateRoom", enterprise,
                "{\"UserNames\":\"" + EmployeeAccountHelper.getUserId() + "\"}");

        LaboratoryListActivity lab = lab();
        lab.findViewById(R.id.sv_video_call).performClick();
        SystemLaboratoryActivity entry = next(lab, SystemLaboratoryActivity.class);
        ((ResumeEditText) entry.findViewById(R.id.rV_roomId)).setText(room);
        entry.findViewById(R.id.rV_GoRoom).performClick();
        // The call screen is only started once the entry has been checked, so the test waits for a
        // started activity before next takes it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(entry).peekNextStartedActivity() != null);

        TRTCVideoRoomActivity call = next(entry, TRTCVideoRoomActivity.class);
        View root = call.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "已进入房间，等待对方加入") != null);
        assertEquals("房间号：" + room, ((android.widget.TextView) call.findViewById(R.id.tv_title)).getText().toString());
        // The room number must parse as an int for the TRTC params; a non-numeric response fails
        // here.
        otherMemberEnters("enterprise-user", Integer.parseInt(room));
        // With the second member in, the status must count two people.
        waitFor(() -> viewWithText(root, "通话中（2人）") != null);
    }

    @Test
    public void roomOfOthersIsRefused() {
        signInSeeker("13800000074");
        String enterprise = registerEnterprise("13900000075", "汕头科技");
        // An empty member list leaves the seeker out, so the entry screen must show the refusal
        // toast and start nothing.
        String room = call("Common/VideoChat/CreateRoom", enterprise, "{\"UserNames\":\"\"}");

        SystemLaboratoryActivity entry = start(SystemLaboratoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemLaboratoryActivity.class));
        ((ResumeEditText) entry.findViewById(R.id.rV_roomId)).setText(room);
        entry.findViewById(R.id.rV_GoRoom).performClick();
        waitFor(() -> "您不在该房间中".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(org.robolectric.Shadows.shadowOf(entry).peekNextStartedActivity());
    }

    @Test
    public void groupInterviewOpensItsRoom() {
        signInSeeker("13800000073");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        // Times are formatted in the default time zone with no zone marker. The start is 5 × 60000
        // ms ahead and the end 65 × 60000 ms ahead, a 60-minute slot that has not yet begun, using
        // room 5203.
        long now = System.currentTimeMillis();
        server.scheduleGroupInterview("线上集体面试（下午场）", format.format(new Date(now + 5 * 60000L)),
                format.format(new Date(now + 65 * 60000L)), 10, "5203", EmployeeAccountHelper.getUserId());

        LaboratoryListActivity lab = lab();
        lab.findViewById(R.id.sv_video_interview).performClick();
        SystemIntentViewActivity list = next(lab, SystemIntentViewActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "线上集体面试（下午场）") != null);
        View row = viewWithText(root, "线上集体面试（下午场）");
        // Climbs to the RecyclerView child, as the row helpers in the square tests do.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View enter = row.findViewById(R.id.tv_inTest);
        // The slot starts five minutes from now, yet the row already shows this enter label.
        assertEquals("进入考场", ((android.widget.TextView) enter).getText().toString());
        enter.performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);

        TRTCVideoIntentViewActivity interview = next(list, TRTCVideoIntentViewActivity.class);
        // The interview carries the interview app id from its property, not the chat one, and the
        // room id from the schedule.
        assertEquals(1400000002, interview.getIntent().getIntExtra("sdk_app_id", 0));
        assertEquals(5203, interview.getIntent().getIntExtra("room_id", 0));
        waitFor(() -> viewWithText(interview.getWindow().getDecorView(), "线上集体面试（下午场）") != null);
        // Only the prefix of the time line is matched, so its formatted times are not pinned.
        waitFor(() -> texts(interview.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("面试时间：")));
    }

    @Test
    public void wrongPhoneClockIsReportedAndTheWarningCanBeClosed() {
        signInSeeker("13800000074");
        // The server's clock is moved ahead of the phone's before the interview list opens.
        server.setClockAhead(120);

        LaboratoryListActivity lab = lab();
        lab.findViewById(R.id.sv_video_interview).performClick();
        next(lab, SystemIntentViewActivity.class);
        // The warning is a dialog that appears after the list opens, so the test waits for it to
        // be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog warning = ShadowDialog.getLatestDialog();
        View root = warning.getWindow().getDecorView();
        assertNotNull(viewWithText(root, "当前的时间设置有误，建议前往手机设置自动获取时间\n(避免对考试造成影响)"));
        viewWithText(root, "取消").performClick();
        // settle runs after the cancel click so the dismissal is processed before isShowing is
        // read.
        settle();
        assertFalse(warning.isShowing());
    }
}
