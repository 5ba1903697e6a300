/*
 * Drives the private-message screen, which is opened with a target user id and display name in its
 * extras. The first test saves a message as a template, sends it, refills a second message from
 * that template and sends it too. The second test checks that a message to an unknown user is
 * refused and the screen stays open. open builds the same intent a job's detail would send. The
 * checks read the server's mail and template endpoints through call.
 */
package cn.valnoro.app.common.mails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;
import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;
import cn.valnoro.app.common.mails.activity.MessageTemplateActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Writing a private message (as from a job's detail) with the message templates. */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessageTest extends AppTestBase {

    /** The screen as a job's detail opens it: the enterprise user and its name. */
    private static LeaveMessageActivity open(String targetId) {
        // The extras go into a Bundle under the screen's own key constants, so the keys always
        // match what the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LeaveMessageActivity.TARGET_ID, targetId);
        bundle.putString(LeaveMessageActivity.TARGET_NAME, "汕头科技");
        intent.putExtras(bundle);
        return start(LeaveMessageActivity.class, intent);
    }

    @Test
    public void messageIsSavedAsTemplateSentAndWrittenAgainFromTheTemplate() {
        String company = registerEnterprise("13900000031", "汕头科技");
        // The screen's target is the enterprise's user id, taken from its current-user response,
        // not the token.
        String companyUser = new JsonParser().parse(call("Company/User/GetCurrentUser", company, "{}"))
                .getAsJsonObject().get("Id").getAsString();
        String seeker = signInSeeker("13800000031");

        LeaveMessageActivity write = open(companyUser);
        ((EditText) write.findViewById(R.id.et_private_message_description)).setText("您好，我想应聘贵公司的职位");
        // Ticking this box asks for the message to be stored as a template as well. The template
        // check after sending depends on it.
        write.findViewById(R.id.ck).performClick();
        write.findViewById(R.id.publish_private_message).performClick();
        // The screen closes itself only after a successful send, so finishing marks success.
        waitFor(write::isFinishing);
        assertTrue(call("Common/Mail/GetTemplates", seeker, "{}").contains("您好，我想应聘贵公司的职位"));

        // Next time the saved template fills the message.
        LeaveMessageActivity again = open(companyUser);
        // settle lets the second screen finish loading before the template picker is opened from
        // it.
        settle();
        again.findViewById(R.id.tv_choose_message_template).performClick();
        MessageTemplateActivity templates = next(again, MessageTemplateActivity.class);
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        waitFor(() -> viewWithText(list, "您好，我想应聘贵公司的职位") != null);
        // Only one template exists, so the first row is the saved one.
        list.getChildAt(0).findViewById(R.id.fl_choose).performClick();
        ShadowActivity chosen = shadowOf(templates);
        // The template list's result is delivered by hand, using its own starting intent as the
        // request.
        shadowOf(again).receiveResult(templates.getIntent(), chosen.getResultCode(), chosen.getResultIntent());
        settle();
        assertEquals("您好，我想应聘贵公司的职位",
                ((EditText) again.findViewById(R.id.et_private_message_description)).getText().toString());
        again.findViewById(R.id.publish_private_message).performClick();
        waitFor(again::isFinishing);

        String inbox = call("Common/Mail/GetMailGroupUsers", company, "{}");
        String thread = call("Common/Mail/GetMailListByUser?userId=" + new JsonParser().parse(
                call("JobSeeker/User/GetCurrentUser", seeker, "{}")).getAsJsonObject().get("Id").getAsString(), company, "{}");
        assertTrue(inbox.contains("您好，我想应聘贵公司的职位"));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts
        // occurrences. Two sends of the text give 3 pieces, so the count is 2.
        assertEquals(2, thread.split("您好，我想应聘贵公司的职位", -1).length - 1);
    }

    @Test
    public void aMessageToNoOneIsRefusedAndTheScreenStays() {
        signInSeeker("13800000032");
        // The target id matches no user on the server.
        LeaveMessageActivity write = open("no-such-user");
        ((EditText) write.findViewById(R.id.et_private_message_description)).setText("你好");
        write.findViewById(R.id.publish_private_message).performClick();
        // The refusal arrives asynchronously as a toast, so the test waits for that exact text
        // before checking the screen stayed open.
        waitFor(() -> "收信人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(write.isFinishing());
    }
}
