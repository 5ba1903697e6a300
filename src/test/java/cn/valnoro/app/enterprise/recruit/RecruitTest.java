/*
 * Covers publishing and managing an enterprise's jobs. The add form is filled through its own
 * widgets, dialogs and child screens, and results from child screens are delivered by hand with
 * receiveResult or onActivityResult. The other tests seed jobs with publishJob and then drive the
 * posted-jobs list row by row through inRow. Outcomes are checked on the backend with call and
 * stored, or on the detail screens and the error page.
 */
package cn.valnoro.app.enterprise.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import cn.valnoro.app.R;
import cn.valnoro.app.enterprise.EnterpriseTestBase;
import cn.valnoro.app.enterprise.account.activity.RoutePlaningSearchActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitAddActivity;
import cn.valnoro.app.enterprise.job.JobDetailActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitListActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitDetatilActivity;
import cn.valnoro.app.enterprise.recruit.activity.RecruitModifyActivity;
import cn.valnoro.app.enterprise.recruit.fragment.RecruitDetailFragment;
import cn.valnoro.app.enterprise.recruit.activity.ResumeIntentJobActivity;
import cn.valnoro.app.widget.Edit.LoginAutoCompleteEdit;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.Edit.ResumeSelectItem;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publish a recruitment, manage the posted jobs. */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest extends EnterpriseTestBase {

    /**
     * Writes into the EditText inside a ResumeEditText or ResumeSelectItem, or into the view
     * itself when it is a plain EditText. Any other view type fails on the cast.
     */
    private static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        if (v instanceof ResumeEditText) {
            ((ResumeEditText) v).getEditText().setText(text);
        } else if (v instanceof ResumeSelectItem) {
            ((ResumeSelectItem) v).getEditText().setText(text);
        } else {
            ((EditText) v).setText(text);
        }
        // Settling after each entry lets text watchers such as the pay check run before the next
        // step.
        settle();
    }

    /** Opens a picker field and takes the option shown first. */
    private static void pick(Activity a, int id) {
        ((ResumeSelectItem) a.findViewById(id)).getEditText().performClick();
        settle();
        // Confirms the picker dialog with its starting choice, so the field takes whatever option
        // the dialog shows first.
        click(dialog(), "确定");
    }

    @Test
    public void publishedJobReachesTheJobSeekersList() {
        loginEnterprise("13900000001", "汕头科技");
        RecruitListActivity list = start(RecruitListActivity.class, new Intent());
        list.findViewById(R.id.fab).performClick();
        RecruitAddActivity add = next(list, RecruitAddActivity.class);

        type(add, R.id.recruit_jobname, "安卓开发工程师");
        pick(add, R.id.recruit_jobarea);
        pick(add, R.id.recruit_jobnature);
        pick(add, R.id.recruit_payway);
        // The welfare picker: tick the first tag.
        ((ResumeSelectItem) add.findViewById(R.id.recruit_welfare)).getEditText().performClick();
        settle();
        // The welfare dialog lists its tags in tag_container, and tapping a tag's name view
        // toggles it.
        ViewGroup tags = dialog().findViewById(R.id.tag_container);
        tags.getChildAt(0).findViewById(R.id.name).performClick();
        click(dialog(), "确定");

        // The intended job category comes from its own screen.
        ((ResumeSelectItem) add.findViewById(R.id.recruit_jobcategory)).getEditText().performClick();
        // The request intent is kept so the category screen's result can be delivered back against
        // it. Peeking leaves the start queued for the next line.
        Intent categoryIntent = shadowOf(add).peekNextStartedActivityForResult().intent;
        ResumeIntentJobActivity category = next(add, ResumeIntentJobActivity.class);
        waitFor(() -> viewWithText(category.getWindow().getDecorView(), "全部") != null);
        click(category.getWindow().getDecorView(), "全部");
        click(category.getWindow().getDecorView(), "保存");
        // The category screen's result code and intent are delivered by hand to the form that
        // asked for them.
        shadowOf(add).receiveResult(categoryIntent, shadowOf(category).getResultCode(),
                shadowOf(category).getResultIntent());
        settle();

        type(add, R.id.recruit_department, "研发部");
        type(add, R.id.recruit_recruitcount, "3");
        type(add, R.id.recruit_minpay, "6000");
        type(add, R.id.recruit_maxpay, "9000");
        type(add, R.id.recruit_contactpeople, "陈先生");
        type(add, R.id.recruit_contactphone, "0754-88886666");
        type(add, R.id.recruit_jobdescribe, "负责安卓应用的开发与维护，熟悉Java与常用框架，有两年以上经验。");
        // The work address: the map screen answers with the place picked.
        PoiInfo place = new PoiInfo();
        place.address = "汕头市金平区金砂路99号";
        place.location = new LatLng(23.36, 116.68);
        Intent picked = new Intent();
        Bundle extras = new Bundle();
        // The picked place travels as a PoiInfo parcelable under the enterprise_address key; the
        // later WorkAddress assertion depends on the form reading it from there.
        extras.putParcelable("enterprise_address", place);
        picked.putExtras(extras);
        // The map screen is skipped by handing its request and result codes straight to the form's
        // first fragment.
        add.getSupportFragmentManager().getFragments().get(0).onActivityResult(RoutePlaningSearchActivity.REQUEST_MODIFY_ENTERPRISE_ADDRESS, RoutePlaningSearchActivity.RESULT_MODIFY_ENTERPRISE_ADDRESS, picked);
        settle();

        // Save is enabled only when every required field counts as filled, so this checks that all
        // the inputs above were taken.
        assertTrue(add.findViewById(R.id.recruit_add).isEnabled());
        add.findViewById(R.id.recruit_add).performClick();
        waitFor(add::isFinishing);

        // The job seekers' public job list (their Jobs tab) now holds it.
        JsonObject job = first(call("Common/Job/GetJobList", null, "{\"AreaIds\":[\"" + AREA + "\"],\"keyword\":\"安卓\"}"));
        assertEquals("安卓开发工程师", job.get("Name").getAsString());
        // The job type and work area are checked by the ids the backend stored. They come from the
        // category and the map point picked, not from typed text.
        assertEquals("jt0101", job.get("JobTypeId").getAsString());
        assertEquals("汕头市金平区金砂路99号", job.get("WorkAddress").getAsString());
        assertEquals("00000000000000000000000000440507", job.get("WorkAreaId").getAsString());
    }

    /** The view with the given id in the list row that shows the text. */
    private static View inRow(View root, String text, int id) {
        View v = viewWithText(root, text);
        // Stops at the first ancestor holding the id, which is the row showing the text.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /**
     * Reads the job as the backend stores it, with the owner's token, and parses the reply as a
     * JSON object.
     */
    private JsonObject stored(String token, String jobId) {
        return json(call("Company/Job/GetJobDetail?jobId=" + jobId, token, "{}"));
    }

    @Test
    public void postedJobsAreSuspendedRelistedEditedViewedAndDeleted() {
        String token = loginEnterprise("13900000002", "潮汕贸易");
        String id = publishJob(token, "销售经理");
        // Built through a controller instead of start, so the list can be paused and resumed later
        // to make it reload.
        ActivityController<RecruitListActivity> controller =
                Robolectric.buildActivity(RecruitListActivity.class, new Intent()).setup();
        RecruitListActivity list = controller.get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "销售经理") != null);

        // down_job toggles the listing. After the first tap the status label offers relisting and
        // the backend flag is false; the second tap reverses both.
        inRow(root, "销售经理", R.id.down_job).performClick();
        waitFor(() -> "上架".equals(((TextView) inRow(root, "销售经理", R.id.is_putaway)).getText().toString()));
        assertFalse(stored(token, id).get("IsPutaway").getAsBoolean());
        inRow(root, "销售经理", R.id.down_job).performClick();
        waitFor(() -> "下架".equals(((TextView) inRow(root, "销售经理", R.id.is_putaway)).getText().toString()));
        assertTrue(stored(token, id).get("IsPutaway").getAsBoolean());
        // Refresh leaves the row as it is and reports only through a toast.
        inRow(root, "销售经理", R.id.refresh).performClick();
        waitFor(() -> "职位已更新".equals(ShadowToast.getTextOfLatestToast()));

        // View it as the job seekers see it.
        inRow(root, "销售经理", R.id.read_job).performClick();
        JobDetailActivity detail = next(list, JobDetailActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), "潮汕贸易") != null);

        // Edit it.
        inRow(root, "销售经理", R.id.modify_job).performClick();
        RecruitModifyActivity modify = next(list, RecruitModifyActivity.class);
        // The edit form loads the job asynchronously, so the test waits for the old title before
        // replacing it.
        waitFor(() -> "销售经理".equals(((ResumeEditText) modify.findViewById(R.id.recruit_jobname)).getEditTextString()));
        type(modify, R.id.recruit_jobname, "销售总监");
        modify.findViewById(R.id.recruit_modify).performClick();
        waitFor(modify::isFinishing);
        assertEquals("销售总监", stored(token, id).get("Name").getAsString());
        controller.pause().resume(); // back on the list, which reloads
        waitFor(() -> viewWithText(root, "销售总监") != null);

        inRow(root, "销售总监", R.id.delete_job).performClick();
        // Lets the delete confirmation dialog show before OK is tapped.
        settle();
        click(dialog(), "确定");
        waitFor(() -> viewWithText(root, "销售总监") == null);
        // With its only job deleted, the enterprise's posted list on the backend is an empty
        // array.
        assertEquals("[]", call("Company/Job/GetReleaseJobList", token, "{}"));
    }

    @Test
    public void recruitmentDetailShowsTheJobAndADeletedJobShowsTheErrorPage() {
        String token = loginEnterprise("13900000005", "潮汕贸易");
        String id = publishJob(token, "销售经理");
        // A bare Activity serves as the caller of the static show methods, so the detail screens
        // open as they would from any screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecruitDetatilActivity.show(host, id);
        RecruitDetatilActivity recruit = next(host, RecruitDetatilActivity.class);
        waitFor(() -> viewWithText(recruit.getWindow().getDecorView(), "销售经理") != null);
        // The recruitment detail hosts its content in RecruitDetailFragment as its first fragment.
        assertTrue(recruit.getSupportFragmentManager().getFragments().get(0) instanceof RecruitDetailFragment);

        // Deleted meanwhile: both detail screens show the error page instead of loading on.
        call("Company/Job/DeleteJob", token, "{\"JobId\":\"" + id + "\"}");
        String error = host.getString(R.string.multiple_page_error);
        RecruitDetatilActivity.show(host, id);
        RecruitDetatilActivity deleted = next(host, RecruitDetatilActivity.class);
        // After the backend delete, the recruitment detail shows the error page instead of waiting
        // on data.
        waitFor(() -> viewWithText(deleted.getWindow().getDecorView(), error) != null);
        // The job seekers' detail screen for the same id must also fall back to the error page.
        JobDetailActivity.show(host, id);
        JobDetailActivity detail = next(host, JobDetailActivity.class);
        waitFor(() -> viewWithText(detail.getWindow().getDecorView(), error) != null);
    }

    @Test
    public void deletedJobStaysGoneWhenADepartmentTagIsChosen() {
        String token = loginEnterprise("13900000004", "潮汕贸易");
        publishJob(token, "销售经理");
        RecruitListActivity list = start(RecruitListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "销售经理") != null);

        inRow(root, "销售经理", R.id.delete_job).performClick();
        settle();
        click(dialog(), "确定");
        waitFor(() -> viewWithText(root, "销售经理") == null);

        // The department tags filter the list shown; "全部" shows every job still posted.
        ((View) viewWithText(list.findViewById(R.id.recruit_section_tag_group), "全部").getParent()).performClick();
        settle();
        // Reloading through the tag must not bring back the deleted row.
        assertNull(viewWithText(root, "销售经理"));
        assertEquals("[]", call("Company/Job/GetReleaseJobList", token, "{}"));
    }

    @Test
    public void maxPayBelowMinPayIsShownAndNothingIsSent() {
        String token = loginEnterprise("13900000003", "汕头科技");
        RecruitListActivity list = start(RecruitListActivity.class, new Intent());
        list.findViewById(R.id.fab).performClick();
        RecruitAddActivity add = next(list, RecruitAddActivity.class);
        type(add, R.id.recruit_jobname, "安卓开发工程师");
        // 9000 as minimum against 6000 as maximum trips the pay check on typing alone, before any
        // save is tried.
        type(add, R.id.recruit_minpay, "9000");
        type(add, R.id.recruit_maxpay, "6000");

        TextView message = add.findViewById(R.id.pay_error_msg);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().length() > 0);
        assertFalse(add.findViewById(R.id.recruit_add).isEnabled());
        // The backend's posted list is still empty, so nothing was sent.
        assertEquals("[]", call("Company/Job/GetReleaseJobList", token, "{}"));
    }
}
