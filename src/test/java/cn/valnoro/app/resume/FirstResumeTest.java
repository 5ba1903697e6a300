/*
 * Walks a new job seeker through the basic-info form and then the main resume form. Each field is
 * filled through the real widgets: wheel and tag dialogs, the city and native-place screens, and
 * the experience sub-screens. Results come back through answer(). Save buttons are checked to stay
 * disabled until the required fields hold values, and the stored results are confirmed on the
 * server. A second test shows that leaving an incomplete main resume through the back-key dialog
 * sends nothing. A third removes the local city database and checks that the native-place list
 * comes up empty.
 */
package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnoro.app.AppConfig;
import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.BasicResumeAddActivity;
import cn.valnoro.app.employee.account.activity.IntentJobActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddEduExperienceActivity;
import cn.valnoro.app.employee.account.activity.MainResumeAddWorkExperienceActivity;
import cn.valnoro.app.widget.Edit.ResumeEditText;
import cn.valnoro.app.widget.city.City;
import cn.valnoro.app.widget.city.CityConstant;
import cn.valnoro.app.widget.city.CitySelectActivity;
import cn.valnoro.app.widget.city.NativePlaceActivity;
import cn.valnoro.app.widget.dialog.resume.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The first resume, basic info and then the main resume with its experiences. */
@RunWith(RobolectricTestRunner.class)
public class FirstResumeTest extends ResumeTestBase {

    @Test
    public void basicInfoThenMainResume() {
        loginSeeker("13800000001");
        BasicResumeAddActivity basic = start(BasicResumeAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasicResumeAddActivity.class));
        // Until every required field holds something, the form can't be sent.
        assertFalse(basic.findViewById(R.id.base_resume_save).isEnabled());
        // A one-character name is refused under the field.
        type(basic, R.id.resume_name, "林");
        // ResumeEditText owns its own error line. It shows for a one-character name and hides
        // again once the name has two characters.
        TextView nameError = ((ResumeEditText) basic.findViewById(R.id.resume_name)).getErrorMsg();
        assertEquals(View.VISIBLE, nameError.getVisibility());
        assertTrue(nameError.getText().length() > 0);
        type(basic, R.id.resume_name, "林晓");
        assertEquals(View.GONE, nameError.getVisibility());
        type(basic, R.id.resume_stature, "170");
        type(basic, R.id.resume_phone, "13800000001");
        edit(basic, R.id.ll_birthday).performClick();
        // The birthday field opens a dialog tagged TIME. Its year wheel is moved 25 entries back
        // from where it opens before confirming.
        DialogFragment birthday = dialog(basic, "TIME");
        WheelView year = (WheelView) birthday.getDialog().findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() - 25);
        birthday.getDialog().findViewById(R.id.tv_sure).performClick();
        // pick handles the nation and work-age fields by opening them and using the dialog found
        // under the given tag.
        pick(basic, R.id.ll_nation, "NATION");
        pick(basic, R.id.ll_work_age, "WORKAGE");

        edit(basic, R.id.ll_domicile).performClick();
        CitySelectActivity city = next(basic, CitySelectActivity.class);
        ListView places = city.findViewById(R.id.lv_city);
        // Province, city and district are chosen in turn in the same ListView, which reloads with
        // the next level after each choice.
        choose(places, "广东省");
        choose(places, "汕头市");
        choose(places, "金平区");
        city.findViewById(R.id.btn_submit).performClick();
        answer(basic, city);
        // The domicile field shows the chosen district once the city screen's result is applied.
        assertTrue(edit(basic, R.id.ll_domicile).getText().toString().contains("金平区"));

        edit(basic, R.id.ll_native_place).performClick();
        NativePlaceActivity nativePlace = next(basic, NativePlaceActivity.class);
        places = nativePlace.findViewById(R.id.lv_city);
        // Native place stops at city level, so only two choices are made before submitting.
        choose(places, "广东省");
        choose(places, "汕头市");
        nativePlace.findViewById(R.id.btn_submit).performClick();
        answer(basic, nativePlace);

        // Enabled only now, once every required field holds a value.
        assertTrue(basic.findViewById(R.id.base_resume_save).isEnabled());
        basic.findViewById(R.id.base_resume_save).performClick();
        // The save is done when the form starts its next screen. Peeking leaves that intent in
        // place, so next() below can still take it.
        waitFor(() -> shadowOf(basic).peekNextStartedActivity() != null);
        assertTrue(call("JobSeeker/Resume/GetBaseInfo", token, "{}").contains("林晓"));

        MainResumeAddActivity main = next(basic, MainResumeAddActivity.class);
        View form = main.getWindow().getDecorView();
        type(main, R.id.resume_title, "安卓开发简历");
        edit(main, R.id.ll_intention_city).performClick();
        DialogFragment cities = dialog(main, "INTENTIONCITY");
        // The intention city is a tag inside the dialog's tag container, found by its text.
        row(cities.getDialog().findViewById(R.id.tag_container), "汕头市").performClick();
        cities.getDialog().findViewById(R.id.tv_sure).performClick();
        pick(main, R.id.ll_intention_pay, "INTENTIONPAY");
        // 示例 opens on the first sample; 下一个 shows the next.
        main.findViewById(R.id.tv_sample).performClick();
        // The sample dialog is looked up by its SAMPLE tag; its text view is kept to watch the
        // text change on 下一个.
        View sample = dialog(main, "SAMPLE").getDialog().getWindow().getDecorView();
        TextView sampleText = sample.findViewById(R.id.tv_sampletext);
        assertTrue(sampleText.getText().toString().startsWith("本人有6年工作经验"));
        sample.findViewById(R.id.tv_next).performClick();
        assertTrue(sampleText.getText().toString().startsWith("本人性格热情开朗"));
        // Dismissed so later dialog lookups on this screen don't find it.
        dialog(main, "SAMPLE").dismiss();

        edit(main, R.id.ll_intention_job).performClick();
        IntentJobActivity jobs = next(main, IntentJobActivity.class);
        View jobScreen = jobs.getWindow().getDecorView();
        waitShown(jobScreen, "软件工程师");
        // The 全部 (all) option belongs to one category's row, so it is searched within that row's
        // parent.
        ViewGroup row = (ViewGroup) viewWithText(jobScreen, "软件工程师").getParent();
        viewWithText(row, "全部").performClick();
        viewWithText(jobScreen, "保存").performClick();
        answer(main, jobs);
        assertTrue(edit(main, R.id.ll_intention_job).getText().toString().contains("软件工程师"));

        viewWithText(form, "添加教育经历").performClick();
        MainResumeAddEduExperienceActivity edu = next(main, MainResumeAddEduExperienceActivity.class);
        type(edu, R.id.school, "汕头大学");
        type(edu, R.id.professional, "计算机科学");
        edit(edu, R.id.ll_in_time).performClick();
        DialogFragment in = dialog(edu, "TIME");
        year = (WheelView) in.getDialog().findViewById(R.id.year);
        // The entry date goes 6 wheel entries back; the leave date below keeps the dialog's
        // default.
        year.setCurrentItem(year.getCurrentItem() - 6);
        in.getDialog().findViewById(R.id.tv_sure).performClick();
        pick(edu, R.id.ll_out_time, "TIME");
        edu.findViewById(R.id.edu_experience_save).performClick();
        // The education screen's result is applied to the main form, which then lists the school.
        answer(main, edu);
        waitShown(form, "汕头大学");

        viewWithText(form, "添加工作经历").performClick();
        MainResumeAddWorkExperienceActivity work = next(main, MainResumeAddWorkExperienceActivity.class);
        type(work, R.id.company_name, "汕头科技");
        type(work, R.id.job_name, "安卓开发");
        edit(work, R.id.job_detail).setText("写应用");
        edit(work, R.id.ll_in_time).performClick();
        in = dialog(work, "TIME");
        year = (WheelView) in.getDialog().findViewById(R.id.year);
        // The work start date goes 2 wheel entries back from where the dialog opens.
        year.setCurrentItem(year.getCurrentItem() - 2);
        in.getDialog().findViewById(R.id.tv_sure).performClick();
        pick(work, R.id.ll_out_time, "TIME");
        work.findViewById(R.id.work_experience_save).performClick();
        answer(main, work);

        // Becomes enabled after the experiences are added.
        assertTrue(main.findViewById(R.id.resume_detail_save).isEnabled());
        main.findViewById(R.id.resume_detail_save).performClick();
        waitFor(main::isFinishing);
        String resume = call("JobSeeker/Resume/GetDefaultResume", token, "{}");
        // Each expected value is searched as a substring of the raw default-resume response. The
        // message names the value that is missing.
        for (String stored : new String[]{"安卓开发简历", "汕头大学", "汕头科技", "jt0101", "00000000000000000000000000440500"}) {
            assertTrue(stored + " in " + resume, resume.contains(stored));
        }
    }

    @Test
    public void leavingAnIncompleteMainResumeSendsNothing() {
        loginSeeker("13800000011");
        MainResumeAddActivity main = start(MainResumeAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainResumeAddActivity.class));
        type(main, R.id.resume_title, "简历");
        // Only a title is filled in, so save stays disabled.
        assertFalse(main.findViewById(R.id.resume_detail_save).isEnabled());
        // The back key goes straight to onKeyDown, which brings up the RESUME_ADD dialog instead
        // of closing the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        DialogFragment ask = dialog(main, "RESUME_ADD");
        // Save-and-exit tries to save the incomplete form; settle lets that attempt run.
        viewWithText(ask.getDialog().getWindow().getDecorView(), "保存并退出").performClick();
        settle();
        // The form refuses with the empty-field toast, stays open, and the server still has no
        // resume.
        assertEquals("字段不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertTrue(call("JobSeeker/Resume/GetResumeList", token, "{}").equals("[]"));
    }

    @Test
    public void nativePlaceWithoutTheCityDatabaseShowsAnEmptyList() {
        // The copy of the city database failed and left none: the query finds no table.
        File database = new File(AppConfig.LOCAL_DATAINFOS_DIR + "city_cn.db");
        // The delete must succeed, which proves the database file existed before the test.
        assertTrue(database.delete());
        try {
            NativePlaceActivity nativePlace = start(NativePlaceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NativePlaceActivity.class)
                            .putExtra(CityConstant.NATIVE_PLACE_CODE, new City()));
            settle();
            // With no table to query, the list has zero rows.
            assertEquals(0, ((ListView) nativePlace.findViewById(R.id.lv_city)).getCount());
        } finally {
            // The query left an empty database file there; without it the next tests copy the real one.
            database.delete();
        }
    }
}
