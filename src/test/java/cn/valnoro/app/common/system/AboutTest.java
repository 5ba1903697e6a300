/*
 * Opens the about screen and follows two of its entries. The user agreement opens a page whose
 * HTML comes from the backend into a web view. Feedback needs a signed-in seeker and ends with a
 * stored row plus a toast. The about helper starts a fresh screen for each test.
 */
package cn.valnoro.app.common.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.system.activity.AboutActivity;
import cn.valnoro.app.common.system.activity.FeedbackActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewLoadContentActivity;
import cn.valnoro.app.view.AppWebView;
import cn.valnoro.app.widget.Edit.ResumeEditText;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The about screen opens the server's pages; a signed-in user sends feedback. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTestBase {

    private AboutActivity about() {
        return start(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
    }

    @Test
    public void agreementPageShowsTheServersContent() {
        AboutActivity about = about();
        about.findViewById(R.id.user_agreement).performClick();
        PublicWebviewLoadContentActivity page = next(about, PublicWebviewLoadContentActivity.class);
        // The title is waited for first, then the web view's loaded data; the check reads the data
        // string given to loadDataWithBaseURL, not a URL.
        waitFor(() -> viewWithText(page.findViewById(R.id.title_bar), "用户协议") != null);
        // AppWebView is unwrapped with getView to reach the platform WebView that Robolectric
        // shadows.
        ShadowWebView web = shadowOf((WebView) ((AppWebView) page.findViewById(R.id.wv_qrcode)).getView());
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("使用本平台即表示您同意遵守本协议的各项条款。"));
    }

    @Test
    public void feedbackIsStoredByTheBackend() {
        signInSeeker("13800000021");
        AboutActivity about = about();
        about.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = next(about, FeedbackActivity.class);
        ((ResumeEditText) feedback.findViewById(R.id.feedback_title)).setText("搜索");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望能按薪资排序");
        // With both title and content filled, the submit button must already be enabled before the
        // click.
        assertTrue(feedback.findViewById(R.id.submit_feedback).isEnabled());
        feedback.findViewById(R.id.submit_feedback).performClick();
        // The screen finishing is the signal that the submit went through; the toast and the
        // stored row are checked only after it.
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = server.rows("feedback").get(0);
        // The title field is stored in the Name column.
        assertEquals("搜索", stored.get("Name"));
        assertEquals("希望能按薪资排序", stored.get("Content"));
    }
}
