/*
 * Checks that tapping a post's avatar on the square opens its author's page. The page must list
 * only that author's posts, and a like given there must be stored for the signed-in seeker. The
 * author's id is taken from the first post row and compared with the page's intent extra. The
 * signed-in seeker's own post is the one that must be absent. Rows are found with
 * SquareDetailTest's helper.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.OtherUserActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's avatar opens its author's page: their posts, liked from there. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest extends SquareTestBase {

    @Test
    public void authorsPageListsTheirPosts() {
        String other = registerSeeker("13800000082");
        call("Common/Square/addMessage", other, "{\"Content\":\"第一天上班\"}");
        call("Common/Square/addMessage", other, "{\"Content\":\"试用期结束了\"}");
        // Both posts so far belong to the other seeker, so row 0's UserId is theirs.
        String otherId = server.rows("posts").get(0).get("UserId").toString();
        String me = loginSeeker("13800000081");
        call("Common/Square/addMessage", myToken(), "{\"Content\":\"我的动态\"}");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_SQUARE));
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "试用期结束了") != null);
        SquareDetailTest.row(viewWithText(main.getWindow().getDecorView(), "试用期结束了")).findViewById(R.id.ci_face).performClick();
        OtherUserActivity page = next(main, OtherUserActivity.class);
        assertEquals(otherId, page.getIntent().getStringExtra(OtherUserActivity.USERID));
        View root = page.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "第一天上班") != null && viewWithText(root, "试用期结束了") != null);
        // The absence of the signed-in seeker's post shows the page is filtered by author, not a
        // copy of the whole feed.
        assertEquals(null, viewWithText(root, "我的动态"));

        SquareDetailTest.row(viewWithText(root, "第一天上班")).findViewById(R.id.ck_like).performClick();
        waitFor(() -> server.rows("praises").size() == 1);
        // The like is stored under the signed-in seeker's id, not the author's.
        assertEquals(me, server.rows("praises").get(0).get("UserId"));
        waitFor(() -> "1".equals(((android.widget.TextView) SquareDetailTest.row(viewWithText(root, "第一天上班"))
                .findViewById(R.id.ck_like)).getText().toString()));
    }
}
