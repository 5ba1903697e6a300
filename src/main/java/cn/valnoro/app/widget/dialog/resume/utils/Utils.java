/*
 * Two static helpers for the picker views: one hides a set of views, and one compares a
 * WheelCalendar's leading fields against given values.
 */
package cn.valnoro.app.widget.dialog.resume.utils;

import android.view.View;

import cn.valnoro.app.widget.dialog.resume.data.WheelCalendar;

public class Utils {
    /**
     * Sets each view to GONE, so it also gives up its layout space; an empty argument list does
     * nothing.
     */
    public static void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * Compares as many leading fields as values are given, in the order year, month, day, hour.
     * For example, check (2020, 3) matches any calendar in March 2020, whatever its day or hour.
     * No values, or more than four, always return false.
     */
    public static boolean isTimeEquals(WheelCalendar calendar, int... check) {
        switch (check.length) {
            case 1:
                if (calendar.year != check[0])
                    return false;
                break;

            case 2:
                if (calendar.year != check[0] || calendar.month != check[1])
                    return false;
                break;

            case 3:
                if (calendar.year != check[0] || calendar.month != check[1] || calendar.day != check[2])
                    return false;
                break;

            case 4:
                if (calendar.year != check[0] || calendar.month != check[1] || calendar.day != check[2] || calendar.hour != check[3])
                    return false;
                break;

            default:
                return false;
        }
        return true;
    }
}
