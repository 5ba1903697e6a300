package cn.valnoro.app.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * The colour between the two colour resources at the given fraction (0 gives the start
     * colour, 1 the end colour), each channel including alpha interpolated linearly.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, @ColorRes int startColor, @ColorRes int endColor) {
        int start = ContextCompat.getColor(context, startColor);
        int end = ContextCompat.getColor(context, endColor);
        float f = Math.max(0F, Math.min(1F, fraction));
        int a = blend((start >>> 24) & 0xff, (end >>> 24) & 0xff, f);
        int r = blend((start >> 16) & 0xff, (end >> 16) & 0xff, f);
        int g = blend((start >> 8) & 0xff, (end >> 8) & 0xff, f);
        int b = blend(start & 0xff, end & 0xff, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
