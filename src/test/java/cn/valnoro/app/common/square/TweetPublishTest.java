/*
 * Covers posting a text-and-picture update from the publish menu, and the failure path when the
 * picture upload is refused. The happy path goes main screen, publish tab screen, tweet editor,
 * album intent, a simulated album result, then send. It then checks the stored post's user and
 * image URL, that the main screen moved to the square tab and shows the text, and that the editor
 * finished. The failure test starts the editor directly and empties the picked file before the
 * result is delivered. It then expects a toast, no post, and the editor still open.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.common.tweet.activity.TweetPublishActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.widget.album.ui.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "+" › 发动态: text and a picked picture (multipart upload), then the square tab shows the post. */
@RunWith(RobolectricTestRunner.class)
public class TweetPublishTest extends SquareTestBase {

    @Test
    public void tweetWithAPictureShowsOnTheSquare() throws IOException {
        String me = loginSeeker("13800000021");
        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_JOBS));
        main.findViewById(R.id.nav_item_square_pub).performClick();
        PublishTabActivity tabs = next(main, PublishTabActivity.class);
        // The tabs take their clicks once the entry springs have settled.
        waitFor(() -> tabs.findViewById(R.id.publish_tab1).hasOnClickListeners());
        tabs.findViewById(R.id.publish_tab1).performClick();
        TweetPublishActivity tweet = next(tabs, TweetPublishActivity.class);

        ((EditText) tweet.findViewById(R.id.edit_content)).setText("周末去爬山");
        tweet.findViewById(R.id.iv_picture).performClick();
        // The picture click only starts the album; the test takes that intent and answers it
        // itself instead of running the album screen.
        Intent album = shadowOf(tweet).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // The album hands back the picked picture, compressed, as it does after its own screen.
        shadowOf(tweet).receiveResult(album, Activity.RESULT_OK, albumPick("hill.png"));

        // The click waits for the send button to be enabled, so it comes after the editor has
        // handled the picked picture.
        waitFor(() -> viewWithText(tweet.getWindow().getDecorView(), "发送").isEnabled());
        viewWithText(tweet.getWindow().getDecorView(), "发送").performClick();
        waitFor(() -> server.rows("posts").size() == 1);
        Map<String, Object> post = server.rows("posts").get(0);
        assertEquals(me, post.get("UserId"));
        // The stored image must be a URL under the server's files path, which shows the picture
        // went through the upload rather than being posted as a local path.
        assertTrue(post.get("Images").toString().startsWith(server.baseUrl() + "files/"));

        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "周末去爬山") != null);
        // The main screen was opened on the jobs tab, so a selected square item shows that
        // publishing switched tabs.
        assertTrue(main.findViewById(R.id.nav_item_square).isSelected());
        assertTrue(tweet.isFinishing());
    }

    @Test
    public void aPictureThatFailedToUploadIsNotPostedAndTheUserIsTold() throws IOException {
        loginSeeker("13800000022");
        TweetPublishActivity tweet = start(TweetPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TweetPublishActivity.class));
        ((EditText) tweet.findViewById(R.id.edit_content)).setText("周末去爬山");
        tweet.findViewById(R.id.iv_picture).performClick();
        Intent album = shadowOf(tweet).getNextStartedActivity();
        // The result intent is built first; opening and closing a stream on that cache path then
        // leaves the named file with zero bytes.
        Intent picked = albumPick("empty.png");
        // The picked picture's file is empty, so the upload endpoint refuses it.
        new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png")).close();
        shadowOf(tweet).receiveResult(album, Activity.RESULT_OK, picked);

        waitFor(() -> viewWithText(tweet.getWindow().getDecorView(), "发送").isEnabled());
        viewWithText(tweet.getWindow().getDecorView(), "发送").performClick();
        // Either outcome ends the wait, so a post that was wrongly created fails the assertion
        // below instead of timing out; the posts dump is the failure message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || !server.rows("posts").isEmpty());
        assertTrue(server.rows("posts").toString(), server.rows("posts").isEmpty());
        assertEquals("图片尚未上传完成", ShadowToast.getTextOfLatestToast());
        // The editor is not finished after the refused upload.
        assertFalse(tweet.isFinishing());
    }
}
