/*
 * Seeds one video for the signed-in seeker through the server. The test then opens it from the Me
 * tab's square page, edits its title, downloads it and deletes it. The checks look at the server's
 * video rows, the downloaded file's size and the list on screen. CLIP is a 24-byte body, a 16-byte
 * ftyp box followed by an 8-byte mdat box, so the downloaded file's length can be compared with it
 * exactly.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.common.rvideo.activity.VideoConfirmEditActivity;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Me › my square › 视频: edit a video's texts, download it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest extends SquareTestBase {

    /** A short MP4 file: an "ftyp" box and an empty "mdat" box. */
    private static final byte[] CLIP = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            0, 0, 0, 8, 'm', 'd', 'a', 't'};

    @Test
    public void editDownloadAndDeleteMyVideo() {
        String me = loginSeeker("13800000071");
        // NO_WRAP keeps line breaks out of the Base64 text, which is placed inside a JSON string.
        // The call returns the stored file reference used as the video's source.
        String clip = call("Common/UploadFile/UploadImgBase64", myToken(),
                "{\"Base64\":\"" + Base64.encodeToString(CLIP, Base64.NO_WRAP) + "\"}");
        call("Common/RVideo/AddVideo", myToken(), "{\"Title\":\"我的自我介绍\",\"Subhead1\":\"想找财务会计工作\","
                + "\"Subhead2\":\"细心认真，三年出纳经验\",\"CoverImage\":\"\",\"Video\":\"" + clip + "\",\"AreaId\":\"" + AREA + "\"}");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_ME));
        main.findViewById(R.id.account_square).performClick();
        OtherUserActivity page = next(main, OtherUserActivity.class);
        // The square page opens on the seeker's own user id.
        assertEquals(me, page.getIntent().getStringExtra(OtherUserActivity.USERID));
        View root = page.getWindow().getDecorView();
        ((View) viewWithText(root, "视频").getParent()).performClick();
        waitFor(() -> viewWithText(root, "我的自我介绍") != null);

        SquareDetailTest.row(viewWithText(root, "我的自我介绍")).findViewById(R.id.modify_video).performClick();
        VideoConfirmEditActivity edit = next(page, VideoConfirmEditActivity.class);
        ((ResumeEditText) edit.findViewById(R.id.video_resume)).getEditText().setText("会计自我介绍");
        edit.findViewById(R.id.video_release_save).performClick();
        // The save is asynchronous, so the title is polled. The file reference must stay the one
        // uploaded.
        waitFor(() -> "会计自我介绍".equals(server.rows("videos").get(0).get("Title")));
        assertEquals(clip, server.rows("videos").get(0).get("Video"));
        waitFor(edit::isFinishing);

        SquareDetailTest.row(viewWithText(root, "我的自我介绍")).findViewById(R.id.down_video).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // String.valueOf turns a missing toast into the text "null", so the check fails quietly
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频下载成功，路径为："));
        // The toast ends with a directory path. The file inside it carries the directory's own
        // name, and its length must be the 24 bytes of CLIP.
        File dir = new File(ShadowToast.getTextOfLatestToast().substring("视频下载成功，路径为：".length()));
        assertEquals(CLIP.length, new File(dir, dir.getName()).length());

        SquareDetailTest.row(viewWithText(root, "我的自我介绍")).findViewById(R.id.delete_video).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Deleting must both remove the server row and drop the item from the list.
        waitFor(() -> server.rows("videos").isEmpty() && viewWithText(root, "我的自我介绍") == null);
    }
}
