package cn.valnoro.app.widget.dialog.update;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawable helpers for the update dialogs.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * A rectangle filled with the colour, its corners rounded by the radius in pixels.
     */
    public static Drawable getDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
