/*
 * Covers what the enterprise does with resumes. Job seekers and resumes are seeded on the backend
 * first, then the enterprise signs in and opens the home tab through home. resumePage goes from a
 * name on that tab to the loaded resume page, where the tests unlock contact details, save,
 * message and invite. Results of child pickers are delivered by hand with receiveResult, and
 * outcomes are checked through backend calls made with the seeker's or the enterprise's token. The
 * last test drives the resume search with keyword, other filters and job-type popups, and then
 * checks the search history.
 */
package cn.valnoro.app.enterprise.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.common.mails.activity.LeaveMessageActivity;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.resume.activity.EnterpriseResumeDetatilActivity;
import cn.valnoro.app.enterprise.resume.activity.InviteInterviewActivity;
import cn.valnoro.app.enterprise.resume.activity.ResumeSearchActivity;
import cn.valnoro.app.enterprise.resume.activity.ResumeSearchDetailActivity;
import cn.valnoro.app.enterprise.resume.activity.InviteInterviewConfirmInfoActivity;
import cn.valnoro.app.enterprise.resume.activity.SelectJobForInterviewActivity;
import cn.valnoro.app.enterprise.resume.fragment.SelectJobForInterviewFragment;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** New resumes on the home tab, search, a resume's page, interview invitations. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest extends EnterpriseTestBase {

    private EnterpriseMainActivity home() {
        EnterpriseMainActivity main = start(EnterpriseMainActivity.class,
                EnterpriseMainActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), EnterpriseMainActivity.TAB_JOBS));
        return main;
    }

    @Test
    public void homeTabListsNewResumesAndOpensOne() {
        // The resume exists before the enterprise signs in, so the home tab's first load includes
        // it.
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
        String seeker = registerSeeker("13700000001");
        String resumeId = addResume(seeker, "张伟", "安卓开发");
        String token = loginEnterprise("13900000001", "汕头科技");
        EnterpriseResumeDetatilActivity detail = resumePage("张伟");
        View page = detail.getWindow().getDecorView();

        // The contact details cost one of the enterprise's views.
        detail.findViewById(R.id.tv_check).performClick();
        // Lets the unlock confirmation dialog show before OK is tapped.
        settle();
        click(dialog(), "确定");
        // The contact number appears on the page only after the unlock is confirmed.
        waitFor(() -> viewWithText(page, "13700000000") != null);
        // The backend's remaining resume-view count must be 9 after this single unlock.
        assertEquals(9, json(call("Company/User/GetCurrentUser", token, "{}")).get("AllowReadResumeCount").getAsInt());

        // Save it to the resume library.
        detail.findViewById(R.id.tv_collectJob).performClick();
        waitFor(() -> viewWithText(page, "已收藏") != null);
        // The backend's library list must now contain this resume's id.
        assertTrue(call("Company/ResumeBook/GetResumeList", token, "{}").contains(resumeId));

        // Leave the job seeker a message.
        detail.findViewById(R.id.private_message).performClick();
        LeaveMessageActivity message = next(detail, LeaveMessageActivity.class);
        ((EditText) message.findViewById(R.id.et_private_message_description)).setText("您好，请来面试安卓开发");
        message.findViewById(R.id.publish_private_message).performClick();
        waitFor(message::isFinishing);
        // The seeker's mail groups name the enterprise once the message is published.
        assertTrue(call("Common/Mail/GetMailGroupUsers", seeker, "{}").contains("汕头科技"));
    }

    /** The page of the resume shown under the name on the home tab. */
    private EnterpriseResumeDetatilActivity resumePage(String name) {
        EnterpriseMainActivity main = home();
        View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, name) != null);
        clickRow(root, name);
        EnterpriseResumeDetatilActivity detail = next(main, EnterpriseResumeDetatilActivity.class);
        // The bottom action bar becoming visible is the cue that the page has loaded enough to tap
        // its buttons.
        waitFor(() -> detail.findViewById(R.id.ll_bottom_main).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void invitationForOneOfTheJobsReachesTheJobSeeker() {
        String seeker = registerSeeker("13700000001");
        addResume(seeker, "张伟", "安卓开发");
        String token = loginEnterprise("13900000001", "汕头科技");
        String jobId = publishJob(token, "安卓开发工程师");
        EnterpriseResumeDetatilActivity detail = resumePage("张伟");

        detail.findViewById(R.id.interview_invitation).performClick();
        InviteInterviewActivity invite = next(detail, InviteInterviewActivity.class);
        ((ResumeSelectItem) invite.findViewById(R.id.rsi_select_jobs)).getEditText().performClick();
        // The request intent is kept so the job picker's result can be delivered back to the
        // invitation form.
        Intent asked = shadowOf(invite).peekNextStartedActivityForResult().intent;
        SelectJobForInterviewActivity jobs = next(invite, SelectJobForInterviewActivity.class);
        View list = jobs.getWindow().getDecorView();
        waitFor(() -> viewWithText(list, "安卓开发工程师") != null);
        clickRow(list, "安卓开发工程师");
        jobs.findViewById(R.id.tv_enroll).performClick();
        // The picker's result code and intent are handed to the invitation form as its reply.
        shadowOf(invite).receiveResult(asked, shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());

        ((ResumeSelectItem) invite.findViewById(R.id.rsi_select_time)).getEditText().performClick();
        settle();
        // Takes the time picker's starting value; any time is enough for this test.
        click(dialog(), "确定");
        ((ResumeEditText) invite.findViewById(R.id.ret_interview_place)).getEditText().setText("金砂路99号");
        ((ResumeEditText) invite.findViewById(R.id.ret_contact_man)).getEditText().setText("陈先生");
        invite.findViewById(R.id.tv_enroll).performClick();
        // Enroll goes on to a confirmation screen, and only its invite button sends.
        InviteInterviewConfirmInfoActivity confirm = next(invite, InviteInterviewConfirmInfoActivity.class);
        confirm.findViewById(R.id.tv_invite).performClick();
        waitFor(confirm::isFinishing);

        // The seeker's notice list must name the enterprise and carry the chosen job's id.
        JsonObject notice = first(call("JobSeeker/Job/GetInterviewNoticeList", seeker, "{}"));
        assertEquals("汕头科技", notice.get("EnterpriseName").getAsString());
        assertEquals(jobId, notice.get("JobId").getAsString());
        // The notice text includes the job title.
        assertTrue(notice.get("Content").getAsString().contains("安卓开发工程师"));
    }

    @Test
    public void jobAddedFromThePickerIsTheOneTheInvitationGets() {
        addResume(registerSeeker("13700000001"), "张伟", "安卓开发");
        String token = loginEnterprise("13900000001", "汕头科技");
        publishJob(token, "安卓开发工程师");
        EnterpriseResumeDetatilActivity detail = resumePage("张伟");
        detail.findViewById(R.id.interview_invitation).performClick();
        InviteInterviewActivity invite = next(detail, InviteInterviewActivity.class);
        ResumeSelectItem jobField = invite.findViewById(R.id.rsi_select_jobs);
        jobField.getEditText().performClick();
        Intent asked = shadowOf(invite).peekNextStartedActivityForResult().intent;
        SelectJobForInterviewActivity jobs = next(invite, SelectJobForInterviewActivity.class);
        View list = jobs.getWindow().getDecorView();
        waitFor(() -> viewWithText(list, "安卓开发工程师") != null);

        // "添加新职位" opens the add screen, which answers with the id of the job it published.
        jobs.findViewById(R.id.tv_footer).performClick();
        // The footer must start RecruitAddActivity for a result; the next line checks the target
        // class.
        Intent addAsked = shadowOf(jobs).peekNextStartedActivityForResult().intent;
        assertEquals(RecruitAddActivity.class.getName(), addAsked.getComponent().getClassName());
        // The job is published through the backend, and its id is returned the way the add screen
        // would reply, so the form itself is skipped.
        String newId = publishJob(token, "测试工程师");
        shadowOf(jobs).receiveResult(addAsked, Activity.RESULT_OK,
                new Intent().putExtra(SelectJobForInterviewFragment.EXTRA_NEW_JOB_ID, newId));
        // The picker reloads after the result and lists the new job.
        waitFor(() -> viewWithText(list, "测试工程师") != null);
        // Confirm is enabled without tapping a row, so the newly added job counts as chosen.
        assertTrue(jobs.findViewById(R.id.tv_enroll).isEnabled());

        jobs.findViewById(R.id.tv_enroll).performClick();
        shadowOf(invite).receiveResult(asked, shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        // The invitation form's job field shows the added job's title, not the one already listed.
        assertEquals("测试工程师", jobField.getEditTextString());
    }

    @Test
    public void searchFindsResumesFiltersThemAndKeepsTheKeyword() {
        addResume(registerSeeker("13700000001"), "张伟", "安卓开发");
        addResume(registerSeeker("13700000002"), "李娜", "安卓测试", "A02");
        addResume(registerSeeker("13700000003"), "王强", "会计");
        loginEnterprise("13900000001", "汕头科技");
        EnterpriseMainActivity main = home();
        main.findViewById(R.id.ll_resume_search).performClick();
        ResumeSearchActivity search = next(main, ResumeSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("安卓");
        search.findViewById(R.id.to_search).performClick();

        ResumeSearchDetailActivity found = next(search, ResumeSearchDetailActivity.class);
        View list = found.getWindow().getDecorView();
        waitFor(() -> viewWithText(list, "张伟") != null && viewWithText(list, "李娜") != null);
        // The third resume's job does not match the keyword, so it is left out of the results.
        assertEquals(null, viewWithText(list, "王强"));

        // Other filters: women only.
        click(list, "其它筛选 ▾");
        // The filters open in a popup, so their views come from the application's latest popup
        // window.
        View filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filters, "女");
        filters.findViewById(R.id.other_filter_save).performClick();
        waitFor(() -> viewWithText(list, "张伟") == null);
        // Of the two matching resumes, only the second one is kept by the women filter.
        assertNotNull(viewWithText(list, "李娜"));

        // Job type: one that nobody wants, picked in the right column, leaves an empty list.
        click(list, "职位类型 ▾");
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView right = types.findViewById(R.id.rv_intentjob_right);
        waitFor(() -> right.getAdapter().getItemCount() > 0);
        // The popup's RecyclerView is measured and laid out by hand so its rows exist as views
        // that can be found and clicked.
        right.measure(0, 0);
        right.layout(0, 0, 1080, 1920);
        // Taps the 全部 entry inside the row that shows the job type, not another row's entry of the
        // same text.
        click((View) viewWithText(types, "测试工程师").getParent(), "全部");
        types.findViewById(R.id.other_filter_save).performClick();
        // No resume wants that job type, so the list falls back to its empty-data text.
        waitFor(() -> viewWithText(list, "暂无数据") != null);

        // The keyword stays in the search history.
        main.findViewById(R.id.ll_resume_search).performClick();
        ResumeSearchActivity again = next(main, ResumeSearchActivity.class);
        // The new search screen lists the earlier keyword in its history.
        waitFor(() -> viewWithText(again.getWindow().getDecorView(), "安卓") != null);
    }
}
