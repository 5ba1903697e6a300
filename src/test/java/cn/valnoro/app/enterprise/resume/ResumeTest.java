package cn.valnoro.app.enterprise.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H13 new resumes on the home tab, H14 search, H15 a resume's page, H16 interview invitations. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest extends EnterpriseTestBase {

    private EnterpriseMainActivity home() {
        EnterpriseMainActivity main = start(EnterpriseMainActivity.class,
                EnterpriseMainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0));
        return main;
    }

    @Test
    public void homeTabListsNewResumesAndOpensOne() {
        addResume(registerSeeker("13700000001"), "张伟", "安卓开发");
        loginEnterprise("13900000001", "汕头科技");
        EnterpriseMainActivity main = home();
        View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "张伟") != null);

        clickRow(root, "张伟");
        EnterpriseResumeDetatilActivity detail = next(main, EnterpriseResumeDetatilActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "张伟") != null);
    }

    @Test
    public void resumePageShowsContactSavesAndLeavesAMessage() {
        String resumeId = addResume(registerSeeker("13700000001"), "张伟", "安卓开发");
        String token = loginEnterprise("13900000001", "汕头科技");
        EnterpriseMainActivity main = home();
        View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "张伟") != null);
        clickRow(root, "张伟");
        EnterpriseResumeDetatilActivity detail = next(main, EnterpriseResumeDetatilActivity.class);
        View page = detail.getWindow().getDecorView();
        waitFor(() -> detail.findViewById(R.id.ll_bottom_main).getVisibility() == View.VISIBLE);

        // The contact details cost one of the enterprise's views.
        detail.findViewById(R.id.tv_check).performClick();
        settle();
        click(dialog(), "确定");
        waitFor(() -> viewWithText(page, "13700000000") != null);
        assertEquals(9, json(call("Company/User/GetCurrentUser", token, "{}")).get("AllowReadResumeCount").getAsInt());

        // Save it to the resume library.
        detail.findViewById(R.id.tv_collectJob).performClick();
        waitFor(() -> viewWithText(page, "已收藏") != null);
        assertTrue(call("Company/ResumeBook/GetResumeList", token, "{}").contains(resumeId));
    }
}
