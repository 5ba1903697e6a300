/*
 * Exercises the post detail screen: commenting, replying to an existing comment, opening the
 * attached resume card, and refusing an empty comment. The fixtures are built through backend
 * calls as a second seeker: a resume, a card, a post pushed with that card, and one comment. The
 * test then signs in as the first seeker, so the new replies can be told apart by user id. Checks
 * read the server's replies table and the detail screen's views. The package-visible row helper is
 * also used by UserPageTest.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.SquareDetailActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.employee.resume.ResumeDetailActivity;

import com.google.gson.JsonParser;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A post with a resume card opened from the square: comment, reply to a comment, open the resume. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SquareDetailTest extends SquareTestBase {

    @Test
    public void commentReplyAndOpenTheResume() {
        String other = registerSeeker("13800000012");
        call("JobSeeker/Resume/AddFirstResume", other, "{\"Realname\":\"林小雨\",\"Title\":\"我的简历\"}");
        call("JobSeeker/ResumeCard/CreateCard", other, "{\"Type\":\"0\"}");
        // The create call's result is ignored; the card's id comes from reading the type 0 card
        // back, and the push below needs that id.
        String card = new JsonParser().parse(call("JobSeeker/ResumeCard/GetResumeCard?type=0", other, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        call("JobSeeker/ResumeCard/ResumeCardPushToSquareMessage", other,
                "{\"ResumeCardId\":\"" + card + "\",\"Content\":\"求职会计\"}");
        // The pushed post is the only post created so far, so row 0 is it.
        String post = server.rows("posts").get(0).get("Id").toString();
        // This comment becomes reply row 0, the parent that the later reply must point at.
        call("Common/Square/AddMessageReply", other, "{\"MsgId\":\"" + post + "\",\"Content\":\"欢迎联系\"}");
        String me = loginSeeker("13800000011");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_SQUARE));
        waitFor(() -> viewWithText(main.getWindow().getDecorView(), "求职会计") != null);
        // The row itself is clicked, not a child view, to open the detail screen.
        row(viewWithText(main.getWindow().getDecorView(), "求职会计")).performClick();
        SquareDetailActivity detail = next(main, SquareDetailActivity.class);
        View root = detail.getWindow().getDecorView();

        ((EditText) detail.findViewById(R.id.emotions_edit)).setText("恭喜");
        detail.findViewById(R.id.send_comment).performClick();
        // Two replies means the new comment was stored. The edit box can hold the same text, so a
        // match counts only when it is a TextView other than the EditText, that is, the comment
        // shown in the list.
        waitFor(() -> server.rows("replies").size() == 2 && viewWithText(root, "恭喜") instanceof android.widget.TextView
                && !(viewWithText(root, "恭喜") instanceof EditText));

        // Clicking an existing comment's row makes it the target of the next comment; the
        // assertions below check that the new row's ParentId equals reply row 0's Id.
        row(viewWithText(root, "欢迎联系")).performClick();
        ((EditText) detail.findViewById(R.id.emotions_edit)).setText("谢谢");
        detail.findViewById(R.id.send_comment).performClick();
        waitFor(() -> server.rows("replies").size() == 3);
        waitFor(() -> viewWithText(root, "谢谢") != null && !(viewWithText(root, "谢谢") instanceof EditText));
        // Rows are read in insertion order: 0 is the other seeker's comment, 1 is the first new
        // comment, and 2 is the reply.
        Map<String, Object> reply = server.rows("replies").get(2);
        assertEquals(me, reply.get("UserId"));
        assertEquals(server.rows("replies").get(0).get("Id"), reply.get("ParentId"));

        // The name view must show the real name saved in the resume that was created through the
        // backend.
        assertEquals("林小雨", ((android.widget.TextView) detail.findViewById(R.id.name)).getText().toString());
        detail.findViewById(R.id.full_resume_card).performClick();
        ResumeDetailActivity resume = next(detail, ResumeDetailActivity.class);
        waitFor(() -> viewWithText(resume.getWindow().getDecorView(), "林小雨") != null);
    }

    @Test
    public void emptyCommentShowsItsMessageAndSendsNothing() {
        String other = registerSeeker("13800000014");
        call("Common/Square/addMessage", other, "{\"Content\":\"今天入职\"}");
        loginSeeker("13800000013");
        // The publish menu's hot cards open a post by its id.
        SquareDetailActivity detail = start(SquareDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SquareDetailActivity.class).putExtra("EXTRA_MSG_ID", server.rows("posts").get(0).get("Id").toString()));
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "今天入职") != null);
        // Nothing is typed, so the send click hits the empty-comment check. There is no server
        // change to wait on, so settle runs before the toast is read.
        detail.findViewById(R.id.send_comment).performClick();
        settle();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // No reply row was stored for the empty comment.
        assertEquals(0, server.rows("replies").size());
    }

    /** The list row holding the view. */
    static View row(View view) {
        // Static and package-visible so other tests reuse it; like the browse helper, it needs a
        // RecyclerView ancestor or the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
