/*
 * Checks DateHelper's parsing, second differences, age and list labels against values built with
 * SimpleDateFormat in the default time zone. Expectations therefore follow whatever zone the JVM
 * runs in. The relative cases, age and the ago labels, are built from the current clock, so they
 * hold on any day the test runs.
 */
package cn.valnoro.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Server dates are "yyyy-MM-dd HH:mm:ss"; the date pickers store "yyyy/MM/dd". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateHelperTest {

    /**
     * Formats in the default zone, the same one DateHelper's parsing is compared against.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    @Test
    public void parsesServerAndPickerDates() throws Exception {
        long server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2019-03-05 08:30:15").getTime();
        assertEquals(server, (long) DateHelper.getTimeStamp("2019-03-05 08:30:15"));
        // The T separator and the .123 fraction still give the same value as the plain server
        // form, so the fraction is dropped.
        assertEquals(server, (long) DateHelper.getTimeStamp("2019-03-05T08:30:15.123"));
        long picker = new SimpleDateFormat("yyyy/MM/dd").parse("2019/03/05").getTime();
        assertEquals(picker, (long) DateHelper.getTimeStamp("2019/03/05"));
        // A dash-separated date without time parses to the same midnight as the picker's slash
        // form.
        assertEquals(picker, (long) DateHelper.getTimeStamp("2019-03-05"));
    }

    @Test
    public void differenceIsSecondsFromFirstToSecond() {
        // an interview starting in an hour: negative before the start
        assertEquals(-3600L, (long) DateHelper.calDateDifferent("2019-03-05 10:00:00", "2019-03-05 09:00:00"));
        // The difference is the second argument minus the first: 09:00:00 to 09:01:30 is 90
        // seconds, and the reverse hour above gives -3600.
        assertEquals(90L, (long) DateHelper.calDateDifferent("2019-03-05 09:00:00", "2019-03-05 09:01:30"));
        // Subtracts the given minutes: 10:00:00 minus 10 gives 09:50:00.
        assertEquals("2019-03-05 09:50:00", DateHelper.TimeDifferenceHMS("2019-03-05 10:00:00", 10));
        // On the same day, the end keeps only its hour and minute, joined to the start by a dash.
        assertEquals("2019-03-05 09:50-11:00", DateHelper.sameDayYMD("2019-03-05 09:50:00", "2019-03-05 11:00:00"));
    }

    @Test
    public void ageCountsFullYears() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -25);
        // Exactly 25 years ago gives 25; moving the birthday one day later means this year's
        // birthday has not come yet, giving 24.
        assertEquals(25, DateHelper.getAgeByBirthDay(format(birthday.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss")));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(24, DateHelper.getAgeByBirthDay(format(birthday.getTimeInMillis(), "yyyy-MM-dd")));
        // The literal text "null" yields 0 rather than failing.
        assertEquals(0, DateHelper.getAgeByBirthDay("null"));
    }

    @Test
    public void formatsForLists() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateHelper.formatSomeAgo(format(now - 10_000, "yyyy-MM-dd HH:mm:ss")));
        // Five minutes and one second ago falls in the minutes label, counted in whole minutes.
        assertEquals("5分钟前", DateHelper.formatSomeAgo(format(now - 5 * 60_000 - 1000, "yyyy-MM-dd HH:mm:ss")));
        // Dates far in the past fall back to the plain year-month-day.
        assertEquals("2017-01-02", DateHelper.formatSomeAgo("2017-01-02 03:04:05"));
        assertEquals("2017-01-02", DateHelper.formatYearMonthDay("2017-01-02 03:04:05"));
        assertEquals("01-02", DateHelper.formatMonthDay("2017-01-02 03:04:05"));
        assertEquals("今天", DateHelper.formatYearMonthDayNew(format(now, "yyyy-MM-dd HH:mm:ss")));
        // Two hours ago is past the one-hour mark; one minute ago is not.
        assertTrue(DateHelper.format1hoursAgo(format(now - 2 * 3600_000L, "yyyy-MM-dd HH:mm:ss")));
        assertFalse(DateHelper.format1hoursAgo(format(now - 60_000L, "yyyy-MM-dd HH:mm:ss")));
        // An unparsable string falls back to the given default.
        assertEquals(7, DateHelper.toInt("x", 7));
    }
}
