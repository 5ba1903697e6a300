package cn.valnoro.app.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.PublishTabActivity;
import cn.valnoro.app.common.system.webview.PublicWebviewShowContentActivity;
import cn.valnoro.app.common.tweet.activity.TweetPublishActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The enterprise's hot news, its post to the square. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTabsTest extends EnterpriseTestBase {

    private EnterpriseMainActivity main() {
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
        settle();
        click(tweet.getWindow().getDecorView(), "发送");
        waitFor(tweet::isFinishing);

        JsonObject post = first(call("Common/Square/GetNewestMessageList", token, "{}"));
        assertEquals("汕头科技招聘安卓工程师，欢迎投递！", post.get("Content").getAsString());
        assertEquals("汕头科技", post.get("UserNickName").getAsString());
    }
}
