package cn.valnoro.app.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the dates the server sends ("yyyy-MM-dd HH:mm:ss", also with a "T" separator, a
 * fraction of a second, or the date alone) and the dates the pickers store ("yyyy/MM/dd"), and
 * formats them for the screens.
 */
public final class DateHelper {

    public static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd",
            "yyyy.MM.dd",
            "yyyy-MM",
            "yyyy/MM",
    };

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateHelper() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /**
     * Parses a date in any of the formats above; a fraction of a second or a "Z" after the
     * seconds is ignored. Returns null for null, empty or unknown text.
     */
    public static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        int dot = value.indexOf('.', 10);
        if (dot > 0 && value.indexOf(':') > 0) {
            value = value.substring(0, dot);
        }
        if (value.endsWith("Z")) {
            value = value.substring(0, value.length() - 1);
        }
        for (String pattern : PATTERNS) {
            ParsePosition position = new ParsePosition(0);
            Date date = format(pattern).parse(value, position);
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * Epoch milliseconds of the date; the current time when the text is not a date (the
     * callers feed the result to date pickers, which then open at today).
     */
    public static Long getTimeStamp(String text) {
        Date date = parse(text);
        return date == null ? System.currentTimeMillis() : date.getTime();
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeStr() {
        return format(FULL_PATTERN).format(new Date());
    }

    /** The current time in Beijing (GMT+8) as "yyyy-MM-dd HH:mm:ss". */
    public static String getBeiJingTime() {
        SimpleDateFormat format = format(FULL_PATTERN);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date());
    }

    /**
     * Seconds from the first date to the second (positive when the second is later); 0 when
     * either is not a date.
     */
    public static Long calDateDifferent(String from, String to) {
        Date start = parse(from);
        Date end = parse(to);
        if (start == null || end == null) {
            return 0L;
        }
        return (end.getTime() - start.getTime()) / 1000;
    }

    /**
     * The time the given minutes before the date, as "yyyy-MM-dd HH:mm:ss" (an interview's
     * entry time is its start minus the entry minutes). The text itself when it is not a date.
     */
    public static String TimeDifferenceHMS(String time, int minutes) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return format(FULL_PATTERN).format(new Date(date.getTime() - minutes * MINUTE));
    }

    /**
     * A time range: "yyyy-MM-dd HH:mm-HH:mm" when both ends fall on the same day, otherwise
     * "yyyy-MM-dd HH:mm - yyyy-MM-dd HH:mm".
     */
    public static String sameDayYMD(String start, String end) {
        Date from = parse(start);
        Date to = parse(end);
        if (from == null || to == null) {
            return (start == null ? "" : start) + " - " + (end == null ? "" : end);
        }
        SimpleDateFormat full = format("yyyy-MM-dd HH:mm");
        if (format("yyyy-MM-dd").format(from).equals(format("yyyy-MM-dd").format(to))) {
            return full.format(from) + "-" + format("HH:mm").format(to);
        }
        return full.format(from) + " - " + full.format(to);
    }

    /**
     * True when the date lies more than an hour in the past (a video-chat invitation has then
     * expired); also true when the text is not a date.
     */
    public static boolean format1hoursAgo(String time) {
        Date date = parse(time);
        if (date == null) {
            return true;
        }
        return System.currentTimeMillis() - date.getTime() > HOUR;
    }

    /**
     * How long ago the date was: "刚刚" under a minute, "n分钟前" under an hour, "n小时前" on the
     * same day, "昨天 HH:mm" for yesterday, "MM-dd" earlier this year and "yyyy-MM-dd" before.
     * A date in the future shows as "刚刚"; text that is not a date is returned unchanged.
     */
    public static String formatSomeAgo(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = startOfDay(now);
        if (date.getTime() >= today.getTimeInMillis()) {
            return diff / HOUR + "小时前";
        }
        if (date.getTime() >= today.getTimeInMillis() - DAY) {
            return "昨天 " + format("HH:mm").format(date);
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd").format(date);
        }
        return format("yyyy-MM-dd").format(date);
    }

    /** The date as "yyyy-MM-dd"; text that is not a date is returned unchanged. */
    public static String formatYearMonthDay(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * A release date in a list: "今天" for today, "昨天" for yesterday, otherwise "yyyy-MM-dd".
     * Text that is not a date is returned unchanged.
     */
    public static String formatYearMonthDayNew(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar today = startOfDay(System.currentTimeMillis());
        long start = today.getTimeInMillis();
        if (date.getTime() >= start && date.getTime() < start + DAY) {
            return "今天";
        }
        if (date.getTime() >= start - DAY && date.getTime() < start) {
            return "昨天";
        }
        return format("yyyy-MM-dd").format(date);
    }

    /** The date as "MM-dd"; text that is not a date is returned unchanged. */
    public static String formatMonthDay(String time) {
        return reformat(time, "MM-dd");
    }

    /** A birthday as "yyyy-MM-dd"; text that is not a date is returned unchanged. */
    public static String getDateString(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * Full years from the birthday to today (not yet a year older before the birthday comes
     * round); 0 when the text is not a date or lies in the future.
     */
    public static int getAgeByBirthDay(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        if (born.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** The text as an int; 0 when it is not a number. */
    public static int toInt(String text) {
        return toInt(text, 0);
    }

    /** The text as an int; the default when it is not a number. */
    public static int toInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static String reformat(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(pattern).format(date);
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
