/*
 * Checks the Me tab of the enterprise main screen for a logged-in company that has just received
 * one mail from a seeker. The mail is sent through the backend before the screen starts, so it is
 * there for the tab's first load. The test waits for the licence line and the mail list to fill.
 * It then compares the company name, the zero new-resume count, the sender's nickname and the
 * membership badge.
 */
package cn.valnoro.app.enterprise.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.common.mails.adapter.ZhiLiaoAdapter;
import cn.valnoro.app.data.bean.Mails;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in enterprise's Me tab: name, licence status, membership badge, counts, recent mails. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAccountTabTest extends AccountTestBase {

    @Test
    public void showsTheAccountItsLicenceStatusAndItsRecentMails() {
        loginEnterprise("13900000101", "汕头食品");
        String seeker = registerSeeker("13800000101");
        // The mail is addressed by the user id that the enterprise login stored in
        // EnterpriseAccountHelper.
        call("Common/Mail/SendMail", seeker, "{\"ReceiveUserId\":\"" + EnterpriseAccountHelper.getUserId()
                + "\",\"Content\":\"您好，贵司还招人吗？\",\"Type\":\"0\",\"TypeKey\":\"\"}");

        EnterpriseMainActivity main = start(EnterpriseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseMainActivity.class));
        main.findViewById(R.id.nav_item_me).performClick();
        TextView review = main.findViewById(R.id.tv_review_result);
        RecyclerView mails = main.findViewById(R.id.rv_zhiliao);
        // Both the licence text and the single mail are awaited together, so the assertions below
        // read a filled tab.
        waitFor(() -> review.getText().toString().startsWith("营业执照未提交")
                && mails.getAdapter().getItemCount() == 1);
        assertEquals("汕头食品", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.new_resume_count)).getText().toString());
        Mails mail = ((ZhiLiaoAdapter) mails.getAdapter()).getData().get(0);
        // The expected nickname carries the last four digits of the seeker's phone: 13800000101
        // gives 0101.
        assertEquals("用户0101", mail.getSendUser().getNickName());
        // The badge is awaited on its own, after the other checks.
        waitFor(() -> main.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);
    }
}
