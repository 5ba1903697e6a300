package cn.valnoro.app.widget.dialog.update;

import android.graphics.Color;

/**
 * Colour helpers for the update dialogs.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * Whether text on this background colour should be dark: true for light colours (relative
     * luminance above one half).
     */
    public static boolean isTextColorDark(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
