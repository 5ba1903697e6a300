/*
 * Formats route results for display and picks direction icons; every method is static and uses
 * only its arguments. Times and lengths use fixed Chinese unit words, the bus title keeps the
 * first line of each step, and driving and walking actions share one keyword mapping.
 */
package cn.valnoro.app.employee.nearby.map;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import cn.valnoro.app.R;

/**
 * Texts and icons for the route screens: durations, distances, a bus plan's title, and the icon
 * of a driving or walking action.
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /** Seconds as "1小时20分钟", or "5分钟". */
    public static String getFriendlyTime(int second) {
        // Strictly over an hour: exactly 3600 falls through and reads "60分钟", while 4800 gives 1
        // hour and 1200/60, "1小时20分钟".
        if (second > 3600) {
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            return hour + "小时" + minute + "分钟";
        }
        // Leftover seconds are dropped, so 125 reads "2分钟"; anything under 60 is shown in seconds.
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /** Metres as "12.3公里", or "800米". */
    public static String getFriendlyLength(int lenMeter) {
        // Integer division truncates, so 12345 reads "12公里"; from 1001 to 10000 one decimal is
        // kept, 1234 reading "1.2公里", and 1000 or less stays in metres.
        if (lenMeter > 10000) {
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter > 1000) {
            return String.format(java.util.Locale.CHINA, "%.1f公里", lenMeter / 1000f);
        }
        return lenMeter + "米";
    }

    /** The bus lines of a plan in riding order, e.g. "5路 > 地铁1号线". */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            if (step.getBusLines() == null) {
                continue;
            }
            for (RouteBusLineItem line : step.getBusLines()) {
                if (sb.length() > 0) {
                    sb.append(" > ");
                }
                sb.append(simpleLineName(line.getBusLineName()));
                // Only the first line of each step is used, even when a step lists several.
                break;
            }
        }
        return sb.toString();
    }

    /** "5路(火车站--大学城)" reads as "5路". */
    private static String simpleLineName(String name) {
        if (name == null) {
            return "";
        }
        int bracket = name.indexOf('(');
        // The test is bracket > 0, so a name starting with '(' is kept whole.
        return bracket > 0 ? name.substring(0, bracket) : name;
    }

    public static int getDriveActionID(String action) {
        return actionIcon(action);
    }

    public static int getWalkActionID(String action) {
        return actionIcon(action);
    }

    private static int actionIcon(String action) {
        if (action == null || action.isEmpty()) {
            return R.drawable.dir_straight;
        }
        // Order matters: text holding both 掉头 and 左 gets the U-turn icon, and text holding both 左
        // and 右 gets the left icon.
        if (action.contains("掉头")) {
            return R.drawable.dir_uturn;
        }
        if (action.contains("左")) {
            return R.drawable.dir_left;
        }
        if (action.contains("右")) {
            return R.drawable.dir_right;
        }
        if (action.contains("到达")) {
            return R.drawable.dir_end;
        }
        return R.drawable.dir_straight;
    }
}
