/*
 * Walks from the "+" entry through the recorder, the player and the release form to a published
 * short video. The record button is pressed twice, starting and then stopping a recording, and the
 * player then opens with the file path in its video_url extra. After the texts are filled, saving
 * sends them with the uploaded cover and video, and one video row is checked field by field. The
 * test grants camera, audio and storage permissions before any screen starts.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.rvideo.activity.RecordVideoActivity;
import cn.valnoro.app.common.rvideo.activity.VideoConfirmsReleaseActivity;
import cn.valnoro.app.common.rvideo.activity.VideoPlayActivity;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "+" › 发短视频: record with the camera, watch it, publish it: the cover and the video are uploaded and the video added. */
@RunWith(RobolectricTestRunner.class)
public class RecordVideoTest extends SquareTestBase {

    @Test
    public void recordAndPublishAShortVideo() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String me = loginSeeker("13800000061");
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_square_pub).performClick();
        PublishTabActivity tabs = next(main, PublishTabActivity.class);
        // The tab screen wires its listeners after loading, so the click waits for them.
        waitFor(() -> tabs.findViewById(R.id.publish_tab4).hasOnClickListeners());
        tabs.findViewById(R.id.publish_tab4).performClick();

        RecordVideoActivity recorder = next(tabs, RecordVideoActivity.class);
        // The first press starts recording and the second stops it. Only after the stop does the
        // player open.
        recorder.findViewById(R.id.btn_record).performClick();
        recorder.findViewById(R.id.btn_record).performClick();
        VideoPlayActivity player = next(recorder, VideoPlayActivity.class);
        File video = new File(player.getIntent().getStringExtra("video_url"));
        // A non-empty file shows the recorder actually wrote the clip that the player received.
        assertTrue(video.length() > 0);

        player.findViewById(R.id.btn_next).performClick();
        VideoConfirmsReleaseActivity release = next(player, VideoConfirmsReleaseActivity.class);
        ((ResumeEditText) release.findViewById(R.id.video_resume)).getEditText().setText("会计求职");
        ((ResumeEditText) release.findViewById(R.id.video_intention)).getEditText().setText("想找财务会计工作");
        ((EditText) release.findViewById(R.id.video_personality)).setText("细心认真，三年出纳经验");
        // One save uploads both files and adds the video, so a single row is expected.
        release.findViewById(R.id.video_release_save).performClick();

        waitFor(() -> server.rows("videos").size() == 1);
        Map<String, Object> row = server.rows("videos").get(0);
        assertEquals(me, row.get("UserId"));
        assertEquals("会计求职", row.get("Title"));
        assertEquals("想找财务会计工作", row.get("Subhead1"));
        // The stored cover and video are upload paths, checked here only by their file endings.
        assertTrue(row.get("CoverImage").toString().endsWith(".jpg"));
        assertTrue(row.get("Video").toString().endsWith(".mp4"));
        // Publishing closes the release form and the player behind it.
        waitFor(() -> release.isFinishing() && player.isFinishing());
    }
}
