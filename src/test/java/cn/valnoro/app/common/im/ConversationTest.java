package cn.valnoro.app.common.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IM conversation an enterprise opens from a job seeker's message about a job. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest extends AppTestBase {

    /**
     * Calls the path with the given token and an empty JSON body and parses the reply; a reply
     * that is not a JSON object fails at getAsJsonObject.
     */
    private JsonObject me(String path, String token) {
        return new JsonParser().parse(call(path, token, "{}")).getAsJsonObject();
    }

    @Test
    public void enterpriseSeesTheJobCardAndItsReplyReachesTheSeeker() {
        String company = signInEnterprise("13900000041", "汕头科技");
        // The enterprise's user Id is the IM target the seeker writes to; later, the seeker's Id
        // is the target on the enterprise's side.
        String companyUser = me("Company/User/GetCurrentUser", company).get("Id").getAsString();
        String jobId = publishJob(company, "安卓开发工程师");
        // The token returned by registering the seeker is used straight away to read that seeker's
        // profile.
        JsonObject seeker = me("JobSeeker/User/GetCurrentUser", registerSeeker("13800000041"));
        String seekerId = seeker.get("Id").getAsString();

        // The seeker's client sends the job card and a greeting, as the job's chat does.
        JsonObject job = new JsonParser().parse(call("Common/Job/GetJob?jobId=" + jobId, null, "{}")).getAsJsonObject();
        CommunicationJobMessage card = new CommunicationJobMessage();
        card.setJobName(job.get("Name").getAsString());
        card.setEnterpriseName("汕头科技");
        card.setUserName(seeker.get("NickName").getAsString());
        // The card is delivered before the greeting, both in one private conversation from
        // seekerId to companyUser, so the greeting is the later message.
        RongIMClient.deliver(seekerId, companyUser, Conversation.ConversationType.PRIVATE, card);
        RongIMClient.deliver(seekerId, companyUser, Conversation.ConversationType.PRIVATE, TextMessage.obtain("您好，请问还招人吗"));

        // Opened as Android opens the IM's conversation link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://cn.valnoro.app/conversation/private?targetId="
                + seekerId + "&title=" + Uri.encode(seeker.get("NickName").getAsString())));
        // Limiting the intent to the app's package and resolving it checks that the manifest maps
        // the link to ConversationActivity before the same intent starts the screen.
        intent.setPackage("cn.valnoro.app");
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), resolved.activityInfo.name);
        ConversationActivity chat = start(ConversationActivity.class, intent);
        View root = chat.getWindow().getDecorView();
        // The greeting appearing signals that the conversation has loaded; the card's header joins
        // the seeker's nickname with a fixed sentence.
        waitFor(() -> viewWithText(root, "您好，请问还招人吗") != null);
        assertTrue(viewWithText(root, seeker.get("NickName").getAsString() + "希望与贵公司沟通如下职位") != null);
        assertTrue(viewWithText(root, "安卓开发工程师") != null);

        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("还在招，欢迎投递");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        // The list (ListView) draws only what fits; the reply is its last message.
        ListView list = chat.findViewById(R.id.rc_list);
        // The adapter count does not depend on which rows fit on screen. Card, greeting and reply
        // make 3 items, so the reply sits at index 2.
        waitFor(() -> list.getAdapter().getCount() == 3);
        Message sent = (Message) list.getAdapter().getItem(2);
        assertEquals("还在招，欢迎投递", ((TextMessage) sent.getContent()).getContent());
        // Pending work from the send runs here, before the test switches to the seeker's IM
        // session.
        settle();

        // The seeker, signing in to the IM with the token the backend issued, has the reply.
        RongIMClient.connect(seeker.get("RongYunToken").getAsString(), null);
        settle();
        // On the seeker's side, the conversation is keyed by companyUser as target, and the reply
        // must be the last message of that history.
        List<Message> theirs = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, companyUser);
        Message last = theirs.get(theirs.size() - 1);
        assertEquals("还在招，欢迎投递", ((TextMessage) last.getContent()).getContent());
    }
}
