/*
 * Runs the enterprise main screen, signed in through EnterpriseTestBase, in three cases. The
 * hot-topic tab lists news and opens one in a content page. The square publish screen shows a
 * seeker's post, then an enterprise post is sent and read back from the backend with its nickname.
 * With the server stopped after login, the resume tab and both job pickers show the
 * multiple_page_error text.
 */
package cn.valnoro.app.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.common.tweet.activity.TweetPublishActivity;
import cn.valnoro.app.data.bean.JobInfoSelected;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseSelectJobsForFairActivity;
import cn.valnoro.app.enterprise.resume.activity.SelectJobForInterviewActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise's hot news, its post to the square, its lists with the server down. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTabsTest extends EnterpriseTestBase {

    private EnterpriseMainActivity main() {
        // Starts a new main screen on the jobs tab each time it is called; each test logs in
        // first, so it opens signed in.
        return start(EnterpriseMainActivity.class,
                EnterpriseMainActivity.newIntent(RuntimeEnvironment.getApplication(), EnterpriseMainActivity.TAB_JOBS));
    }

    @Test
    public void hotTabListsNewsAndOpensOne() {
        loginEnterprise("13900000001", "汕头科技");
        EnterpriseMainActivity main = main();
        main.findViewById(R.id.nav_item_hot_topic).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "名企直聘专区") != null);

        clickRow(root, "名企直聘专区");
        PublicWebviewShowContentActivity page = next(main, PublicWebviewShowContentActivity.class);
        // The news content travels in the intent extras, so its text is searched in the bundle's
        // string form.
        assertTrue(page.getIntent().getExtras().toString().contains("多家企业集中招聘"));
    }

    @Test
    public void enterprisePostsToTheSquare() {
        // The publish screen shows the square's hottest posts, as many as there are (up to three).
        call("Common/Square/addMessage", registerSeeker("13700000001"), "{\"Content\":\"求职动态1\"}");
        String token = loginEnterprise("13900000001", "汕头科技");
        EnterpriseMainActivity main = main();
        main.findViewById(R.id.nav_item_square_pub).performClick();
        PublishTabActivity publish = next(main, PublishTabActivity.class);
        waitFor(() -> viewWithText(publish.getWindow().getDecorView(), "求职动态1") != null);
        View tweetTab = publish.findViewById(R.id.publish_tab1);
        // The choices take clicks once their entry animation has ended.
        waitFor(tweetTab::hasOnClickListeners);
        tweetTab.performClick();

        TweetPublishActivity tweet = next(publish, TweetPublishActivity.class);
        ((EditText) tweet.findViewById(R.id.edit_content)).setText("汕头科技招聘安卓工程师，欢迎投递！");
        // settle lets the typed text reach the screen before Send is clicked.
        settle();
        click(tweet.getWindow().getDecorView(), "发送");
        waitFor(tweet::isFinishing);

        // Reads the newest posts with the enterprise token; element 0 must be the post just sent.
        JsonObject post = first(call("Common/Square/GetNewestMessageList", token, "{}"));
        assertEquals("汕头科技招聘安卓工程师，欢迎投递！", post.get("Content").getAsString());
        // The nickname must be the enterprise name given at login.
        assertEquals("汕头科技", post.get("UserNickName").getAsString());
    }

    @Test
    public void withTheServerDownTheResumeTabAndTheJobPickersShowTheErrorPage() {
        loginEnterprise("13900000001", "汕头科技");
        // Stopping the server after login means only the screens' own list requests fail.
        server.stop();
        Context app = RuntimeEnvironment.getApplication();
        String error = app.getString(R.string.multiple_page_error);
        EnterpriseMainActivity main = main();
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), error) != null);
        SelectJobForInterviewActivity interview = start(SelectJobForInterviewActivity.class,
                new Intent(app, SelectJobForInterviewActivity.class));
        waitFor(() -> viewWithText(interview.getWindow().getDecorView(), error) != null);
        Bundle selected = new Bundle();
        // The fair picker is given an empty selected-jobs list under the key selsetedjobs.
        selected.putSerializable("selsetedjobs", new ArrayList<JobInfoSelected>());
        EnterpriseSelectJobsForFairActivity fair = start(EnterpriseSelectJobsForFairActivity.class,
                new Intent(app, EnterpriseSelectJobsForFairActivity.class).putExtras(selected));
        waitFor(() -> viewWithText(fair.getWindow().getDecorView(), error) != null);
    }
}
