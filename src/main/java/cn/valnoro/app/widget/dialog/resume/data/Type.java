/*
 * Six constants, each naming a combination of year, month, day, hour and minute units.
 */
package cn.valnoro.app.widget.dialog.resume.data;

public enum  Type {
    ALL,
    YEAR_MONTH_DAY,
    HOURS_MINS,
    MONTH_DAY_HOUR_MIN,
    YEAR_MONTH,
    YEAR
}
