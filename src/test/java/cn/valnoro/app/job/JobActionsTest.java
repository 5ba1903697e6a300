/*
 * Drives a job's detail screen as a logged-in seeker through three actions: collecting the job,
 * sharing it through the share dialog, and following the job's enterprise. Each test registers its
 * own enterprise and seeker phone numbers, publishes one job and opens it through openJob. Collect
 * and follow are each checked twice: first by the control's state changing on the detail screen,
 * then by the matching list opened from the Me tab showing the job or enterprise name.
 */
package cn.valnoro.app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeCollectEnterpriseActivity;
import cn.valnoro.app.employee.account.activity.EmployeeCollectJobActivity;
import cn.valnoro.app.employee.job.activity.JobDetatilActivity;
import cn.valnoro.app.enterprise.account.activity.EnterpriseDetailActivity;
import cn.valnoro.app.view.TitleBar;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Collect a job, share it, follow its enterprise; the Me tab lists what was kept. */
@RunWith(RobolectricTestRunner.class)
public class JobActionsTest extends JobTestBase {

    /**
     * Starts the detail screen for the given id and returns it only once a view reading 申请职位 is
     * present, so callers act on the screen after that text has been shown.
     */
    private JobDetatilActivity openJob(String jobId) {
        JobDetatilActivity detail = start(JobDetatilActivity.class,
                JobDetatilActivity.newIntent(RuntimeEnvironment.getApplication(), jobId));
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "申请职位") != null);
        return detail;
    }

    @Test
    public void collectJobAndListIt() {
        String jobId = publishJob(registerEnterprise("13900000031", "汕头科技"), "安卓开发工程师");
        loginSeeker("13800000031");
        JobDetatilActivity detail = openJob(jobId);
        TextView collect = detail.findViewById(R.id.tv_collectJob);
        // Before the click the label must read 收藏. The click goes to the surrounding container
        // rather than to the label itself.
        assertEquals("收藏", collect.getText().toString());
        detail.findViewById(R.id.rl_collect_Container).performClick();
        // waitFor polls the label until it reads 已收藏 instead of asserting once right after the
        // click.
        waitFor(() -> "已收藏".equals(collect.getText().toString()));

        EmployeeCollectJobActivity list = openFromMe(EmployeeCollectJobActivity.class);
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "安卓开发工程师") != null);
    }

    @Test
    public void shareJobToWechat() {
        String jobId = publishJob(registerEnterprise("13900000032", "汕头科技"), "安卓开发工程师");
        loginSeeker("13800000032");
        JobDetatilActivity detail = openJob(jobId);
        TitleBar bar = detail.findViewById(R.id.title_bar);
        // The share control is found by position: the title bar's last child is taken as the
        // action container, and that container's last child as the share action. Reordering either
        // set of children would click something else.
        ViewGroup actions = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        actions.getChildAt(actions.getChildCount() - 1).performClick();
        settle();
        // settle gives the click time to show its dialog, and getLatestDialog returns the most
        // recently shown one.
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView platforms = share.findViewById(R.id.share_recycler);
        waitFor(() -> platforms.getChildCount() > 0);
        // The first platform row is tapped once the recycler has at least one child.
        platforms.getChildAt(0).performClick();
        settle();
        // shares() is read as a list of strings; its last entry is the one this click produced,
        // and it must carry both the enterprise-and-job headline and the job id.
        String shared = ShareAction.shares().get(ShareAction.shares().size() - 1);
        assertTrue(shared, shared.contains("汕头科技正在招聘：安卓开发工程师") && shared.contains(jobId));
    }

    @Test
    public void followEnterpriseAndListIt() {
        String jobId = publishJob(registerEnterprise("13900000033", "汕头科技"), "安卓开发工程师");
        loginSeeker("13800000033");
        JobDetatilActivity detail = openJob(jobId);
        detail.findViewById(R.id.ll_enterprise).performClick();
        // next returns the screen that the detail activity started, typed as
        // EnterpriseDetailActivity.
        EnterpriseDetailActivity company = next(detail, EnterpriseDetailActivity.class);
        waitFor(() -> "汕头科技".equals(((TextView) company.findViewById(R.id.enterprise_name)).getText().toString()));
        TextView follow = company.findViewById(R.id.tv_collect_company);
        follow.performClick();
        // Following is shown by the button's selected state rather than by its text.
        waitFor(follow::isSelected);
        // Its phone opens the dialer.
        company.findViewById(R.id.fl_contact_me).performClick();
        // The tel: number must be the phone the enterprise was registered with above.
        assertEquals("tel:13900000033", shadowOf(company).getNextStartedActivity().getData().toString());

        EmployeeCollectEnterpriseActivity list = openFromMe(EmployeeCollectEnterpriseActivity.class);
        waitFor(() -> viewWithText(list.getWindow().getDecorView(), "汕头科技") != null);
    }
}
