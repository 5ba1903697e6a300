/*
 * Has a company add a video through the server, then the seeker opens it from the square's
 * short-video tab. The seeker likes it, shares it, reports it and taps the company avatar. Each
 * action is checked by a server row or count, by the share link, or by the intent the tap fires.
 * Rows are found with SquareDetailTest.row, and waits cover the asynchronous server updates.
 */
package cn.valnoro.app.common.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.common.square.activity.CeShiShortVideoDetailActivity;
import cn.valnoro.app.common.square.activity.ReportActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The short-video tab: watch a company's video, like it, share it, report it, open the company. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest extends SquareTestBase {

    @Test
    public void likeShareReportAndOpenTheCompany() {
        String company = registerEnterprise("13900000051", "汕头科技");
        // The video points at a file path on the test server.
        call("Common/RVideo/AddVideo", company, "{\"Title\":\"我们的办公室\",\"Subhead1\":\"招安卓开发\",\"Subhead2\":\"金平区\","
                + "\"CoverImage\":\"\",\"Video\":\"" + server.baseUrl() + "files/office.mp4\",\"AreaId\":\"" + AREA + "\"}");
        // The video id is kept to check the share link later.
        String video = server.rows("videos").get(0).get("Id").toString();
        String me = loginSeeker("13800000051");

        EmployeeMainActivity main = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(RuntimeEnvironment.getApplication(), EmployeeMainActivity.TAB_SQUARE));
        View root = main.getWindow().getDecorView();
        ((View) viewWithText(root, "短视频").getParent()).performClick();
        waitFor(() -> viewWithText(root, "我们的办公室") != null);
        SquareDetailTest.row(viewWithText(root, "我们的办公室")).performClick();
        CeShiShortVideoDetailActivity detail = next(main, CeShiShortVideoDetailActivity.class);

        detail.findViewById(R.id.dy_like_button).performClick();
        waitFor(() -> server.rows("videoLikes").size() == 1);
        // One like row under the seeker's id shows a single like was sent.
        assertEquals(me, server.rows("videoLikes").get(0).get("UserId"));

        detail.findViewById(R.id.ll_share).performClick();
        // The dialog is taken as soon as it is shown; settle then lets its share targets fill in.
        Dialog share = ShadowDialog.getLatestDialog();
        settle();
        SquareDetailTest.row(viewWithText(share.getWindow().getDecorView(), "微信")).performClick();
        // Choosing a share target raises the video's SelectCount to 1.
        waitFor(() -> "1".equals(server.rows("videos").get(0).get("SelectCount").toString()));
        // The last recorded share must carry the video's detail path.
        assertTrue(ShareAction.shares().get(ShareAction.shares().size() - 1).contains("square-video/detail/" + video));

        detail.findViewById(R.id.rl_report).performClick();
        ReportActivity report = next(detail, ReportActivity.class);
        View reportRoot = report.getWindow().getDecorView();
        waitFor(() -> viewWithText(reportRoot, "广告") != null);
        // The chosen reason is stored as the report's Content.
        SquareDetailTest.row(viewWithText(reportRoot, "广告")).performClick();
        report.findViewById(R.id.report_save).performClick();
        waitFor(() -> server.rows("reports").size() == 1);
        assertEquals("广告", server.rows("reports").get(0).get("Content"));
        waitFor(report::isFinishing);

        detail.findViewById(R.id.userface2).performClick();
        // The company's page opens on the enterprise behind the video (its screen is the job search's).
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.rows("enterprises").get(0).get("Id"), page.getStringExtra(EnterpriseDetailActivity.ENTERPRISE_DETAIL_ID));
    }
}
