/*
 * Shared constants for the picker wheels: year, month, day, hour and minute bounds, plus a
 * zero-padded label format.
 */
package cn.valnoro.app.widget.dialog.resume.utils;

/**
 * 常量
 *
 */
public class PickerContants {
    public static final int DEFAULT_MIN_YEAR = 2015;
    public static final int YEAR_COUNT = 50;
    public static final int MIN_MONTH = 1;
    public static final int MAX_MONTH = 12;
    public static final int MIN_DAY = 1;
    public static final int MIN_HOUR = 0;
    public static final int MAX_HOUR = 23;
    public static final int MIN_MINUTE = 0;
    public static final int MAX_MINUTE = 59;

    /**
     * Pads a number to at least two digits, so 5 is formatted as 05 and 12 stays 12.
     */
    public static final String FORMAT = "%02d";
}
