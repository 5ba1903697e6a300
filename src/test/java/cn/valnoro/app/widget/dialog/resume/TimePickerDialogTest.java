/*
 * Shows TimePickerDialog in a real FragmentActivity, limited to the dates from 2020-01-15 to
 * 2025-06-20. It turns the year, month and day WheelViews to check how their item counts and
 * selections follow the chosen month and those limits. mPicked holds whatever the
 * OnDateSetListener receives and stays -1 until the listener is called. The last test shows five
 * kinds of picker dialogs, recreates the activity, and expects none of them to come back.
 */
package cn.valnoro.app.widget.dialog.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.DataInfo;
import cn.valnoro.app.widget.dialog.material.CustomDialog;
import cn.valnoro.app.widget.dialog.resume.data.Type;
import cn.valnoro.app.widget.dialog.resume.listener.OnDateSetListener;
import cn.valnoro.app.widget.dialog.resume.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The date picker of the resume and interview forms: the wheels offer the days of the chosen month
 * within the min and max dates, and the listener gets the picked date. With the other pickers, it
 * is closed when the activity is built again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerDialogTest {

    /**
     * An array, so the anonymous listener can write into it; each test gets its own instance and
     * so starts at -1.
     */
    private final long[] mPicked = {-1};

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, seconds and milliseconds included, so the same date always
        // gives the same millis at 10:30.
        calendar.clear();
        // Calendar months count from 0, so January is month - 1 = 0.
        calendar.set(year, month - 1, day, 10, 30);
        return calendar.getTimeInMillis();
    }

    /**
     * now adds an extra entry after the last year; current is the date the wheels start on.
     */
    private TimePickerDialog show(FragmentActivity activity, boolean now, long current) {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setYearText("年").setMonthText("月").setDayText("日")
                .setMinMillseconds(millis(2020, 1, 15))
                .setMaxMillseconds(millis(2025, 6, 20))
                .setCurrentMillseconds(current)
                .setNow(now)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        mPicked[0] = millseconds;
                    }
                }).build();
        dialog.show(activity.getSupportFragmentManager(), "time");
        // Runs the pending fragment transaction so the dialog's view exists before the wheels are
        // looked up by id.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static WheelView wheel(TimePickerDialog dialog, int id) {
        return (WheelView) dialog.getDialog().findViewById(id);
    }

    private static int count(WheelView wheel) {
        // The item count comes from the wheel's adapter, which the dialog replaces when another
        // wheel changes.
        return wheel.getViewAdapter().getItemsCount();
    }

    @Test
    public void wheelsFollowMonthLengthsAndLimitsAndAnswerThePickedDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimePickerDialog dialog = show(activity, false, millis(2024, 1, 31));
        WheelView year = wheel(dialog, R.id.year);
        WheelView month = wheel(dialog, R.id.month);
        WheelView day = wheel(dialog, R.id.day);

        // The years run from the minimum's 2020 to the maximum's 2025, so there are 6 items.
        assertEquals(6, count(year)); // 2020..2025
        // 2024 sits at index 4, counting from 2020 at index 0.
        assertEquals(4, year.getCurrentItem());
        assertEquals(31, count(day));
        // January has 31 days, and the 31st is at index 30.
        assertEquals(30, day.getCurrentItem());

        month.setCurrentItem(1); // February 2024: 29 days, the 31st becomes the 29th
        assertEquals(29, count(day));
        // The day index is clamped to the new month's last day, index 28.
        assertEquals(28, day.getCurrentItem());
        year.setCurrentItem(3); // February 2023: 28 days
        // 2023 is not a leap year, and the day wheel shrinks again.
        assertEquals(28, count(day));
        year.setCurrentItem(5); // 2025 ends in June
        // In the maximum's year, months stop at June, the maximum's month.
        assertEquals(6, count(month));
        year.setCurrentItem(0); // 2020 starts on January 15th
        month.setCurrentItem(0);
        // In the minimum's month, days start at the 15th: 31 - 15 + 1 = 17 items.
        assertEquals(31 - 15 + 1, count(day));
        // Index 13 counted from the 15th is the 28th, the day kept from February.
        assertEquals(28 - 15, day.getCurrentItem()); // the 28th is kept

        year.setCurrentItem(3);
        month.setCurrentItem(1);
        // February 2023 is not limited by either bound, so index 27 is its 28th.
        day.setCurrentItem(27);
        // The sure button sends the date the wheels show to the listener.
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("2023/02/28", new SimpleDateFormat("yyyy/MM/dd").format(mPicked[0]));
    }

    @Test
    public void nowEntryAnswersZero() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // now is on and current is 0.
        TimePickerDialog dialog = show(activity, true, 0);
        WheelView year = wheel(dialog, R.id.year);
        // The now entry is one extra year item.
        assertEquals(7, count(year)); // 2020..2025 and "至今", which is preselected for 0
        // It is preselected, at index 6, when current is 0.
        assertEquals(6, year.getCurrentItem());
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the now entry sends 0 instead of a date.
        assertEquals(0, mPicked[0]);
    }

    @Test
    public void pickersRecreatedWithoutTheirSettingsAreClosed() {
        // The controller is kept because recreate is called on it later.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        show(activity, false, millis(2024, 1, 31));
        // The same one-item list serves both the single and the multiple choice pickers.
        ArrayList<DataInfo> sizes = new ArrayList<>(Arrays.asList(new DataInfo("A01", "20人以下")));
        new DataInfoPickerDialog.Builder().setDataInfos(sizes).build().show(fragments, "data");
        new MutilateDataInfoPickerDialog.Builder().setDataInfos(sizes).build().show(fragments, "tags");
        new CityInfoPickerDialog.Builder().setCitys(new ArrayList<>(Arrays.asList(new DataInfo("c1", "汕头市"))))
                .setDistricts(new ArrayList<>(Arrays.asList(new ArrayList<>(Arrays.asList(new DataInfo("d1", "金平区"))))))
                .build().show(fragments, "city");
        new CustomDialog.Builder().setDialogText("确定删除？").build().show(fragments, "custom");
        shadowOf(Looper.getMainLooper()).idle();
        // All five dialogs are added to the activity's fragment manager.
        assertEquals(5, fragments.getFragments().size());

        // A rotation builds the activity again; the pickers can't get their callers' settings back.
        controller.recreate();
        // Lets the recreated activity restore its fragments before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // None of the dialogs survives the rebuild; the fragment manager is empty.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
