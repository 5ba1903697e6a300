/*
 * Covers changes made from the resume list: editing basic info, renaming and deleting a main
 * resume, and saving a resume deleted meanwhile. Each test signs in with its own number, seeds the
 * full base info with baseInfo() and resumes with addResume, then opens the list through openList.
 * The first resume added is the one the tests treat as the default, which can't be deleted.
 * Outcomes are checked against GetBaseInfo, GetResumeList and the latest toast.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BasicResumeModifyActivity;
import cn.valnoro.app.employee.account.activity.EmployeeResumeListActivity;
import cn.valnoro.app.employee.account.activity.MainResumeModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the basic info, editing and deleting a main resume, from the resume list. */
@RunWith(RobolectricTestRunner.class)
public class ResumeEditTest extends ResumeTestBase {

    /**
     * Starts a fresh list and blocks until the seeded name is shown. It requires baseInfo() to
     * have run first, or the wait never ends.
     */
    private EmployeeResumeListActivity openList() {
        EmployeeResumeListActivity list = start(EmployeeResumeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeResumeListActivity.class));
        waitShown(list.getWindow().getDecorView(), "林晓");
        return list;
    }

    /**
     * One UpdateBaseInfo call with every base field. The modify screen later shows the live area
     * as a district name containing 金平区.
     */
    private void baseInfo() {
        call("JobSeeker/Resume/UpdateBaseInfo", token, "{\"Name\":\"林晓\",\"GenderCode\":\"A01\","
                + "\"Birthday\":\"1998-05-01 00:00:00\",\"Stature\":170,\"Phone\":\"13800000003\",\"NationCode\":\"A01\","
                + "\"MaritalStatusCode\":\"A02\",\"WorkingAgeCode\":\"A03\",\"LiveAreaId\":\"00000000000000000000000000440511\","
                + "\"NativePlaceAreaId\":\"00000000000000000000000000440500\"}");
    }

    @Test
    public void editTheBasicInfo() {
        loginSeeker("13800000003");
        baseInfo();
        addResume("安卓简历");
        EmployeeResumeListActivity list = openList();

        list.findViewById(R.id.modify_base_resume).performClick();
        BasicResumeModifyActivity modify = next(list, BasicResumeModifyActivity.class);
        // Waits until the stored info has loaded into the form before any field is changed.
        waitFor(() -> edit(modify, R.id.ll_domicile).getText().toString().contains("金平区"));
        type(modify, R.id.resume_name, "林晓明");
        type(modify, R.id.email, "lin@example.com");
        modify.findViewById(R.id.base_resume_save).performClick();
        waitFor(modify::isFinishing);
        String stored = call("JobSeeker/Resume/GetBaseInfo", token, "{}");
        // The unchanged domicile must survive the save together with the new name and email.
        assertTrue(stored, stored.contains("林晓明") && stored.contains("lin@example.com") && stored.contains("金平区"));
    }

    @Test
    public void editThenDeleteAMainResume() {
        loginSeeker("13800000004");
        baseInfo();
        addResume("安卓简历");
        // Two resumes: the first stays the default, the second is the one renamed and later
        // deleted.
        addResume("测试简历");
        EmployeeResumeListActivity list = openList();

        // tap clicks the list row whose text matches, and that opens the modify screen for that
        // resume.
        tap(list, row(list.findViewById(R.id.recyclerView), "测试简历"));
        MainResumeModifyActivity modify = next(list, MainResumeModifyActivity.class);
        type(modify, R.id.resume_title, "测试开发简历");
        modify.findViewById(R.id.resume_detail_save).performClick();
        waitFor(modify::isFinishing);
        // The rename is confirmed on the server, not only on screen.
        assertTrue(call("JobSeeker/Resume/GetResumeList", token, "{}").contains("测试开发简历"));

        // The default resume can't go: the screen says so and stays.
        tap(list, row(list.findViewById(R.id.recyclerView), "安卓简历"));
        MainResumeModifyActivity main = next(list, MainResumeModifyActivity.class);
        main.findViewById(R.id.resume_detail_delete).performClick();
        settle();
        // Deleting the default resume is refused with a toast, and the screen stays open.
        assertEquals("主简历不能删除", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The list is reopened so its rows show the renamed title.
        list = openList();
        tap(list, row(list.findViewById(R.id.recyclerView), "测试开发简历"));
        MainResumeModifyActivity other = next(list, MainResumeModifyActivity.class);
        other.findViewById(R.id.resume_detail_delete).performClick();
        // Finishing is the signal that the deletion went through; the server list then holds only
        // the default resume.
        waitFor(other::isFinishing);
        String left = call("JobSeeker/Resume/GetResumeList", token, "{}");
        assertTrue(left, left.contains("安卓简历") && !left.contains("测试开发简历"));
    }

    @Test
    public void savingAResumeDeletedMeanwhileSaysSoAndStaysOpen() {
        loginSeeker("13800000005");
        baseInfo();
        addResume("安卓简历");
        // The id of the second resume is kept so it can be deleted behind the open screen.
        String other = addResume("测试简历");
        EmployeeResumeListActivity list = openList();

        tap(list, row(list.findViewById(R.id.recyclerView), "测试简历"));
        MainResumeModifyActivity modify = next(list, MainResumeModifyActivity.class);
        // Meanwhile the resume goes from another device.
        call("JobSeeker/Resume/DeleteResume", token, "{\"ResumeId\":\"" + other + "\"}");
        type(modify, R.id.resume_title, "测试开发简历");
        modify.findViewById(R.id.resume_detail_save).performClick();
        // Waits for whichever comes first, closing or the error toast, so a wrong close is caught
        // at once.
        waitFor(() -> modify.isFinishing() || "简历不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("closed as if saved", modify.isFinishing());
        assertEquals("简历不存在", ShadowToast.getTextOfLatestToast());
        // After the error, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
