/*
 * Lets an activity's layout extend under the status bar, chosen by API level: Lollipop and later
 * draw the bar in black at the given alpha, KitKat only sets the translucent-status flag, and
 * older versions are left unchanged.
 */
package cn.valnoro.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the content draw under the status bar, which is tinted black at the given alpha
 * (0 = fully transparent, 1 = opaque).
 */
public final class SystemBarHelper {

    private SystemBarHelper() {
    }

    public static void immersiveStatusBar(Activity activity, float alpha) {
        Window window = activity.getWindow();
        // Alpha is clamped to 0..1 and scaled to a byte, e.g. 0.5 gives Math.round(127.5) = 128
        // over black.
        int color = Color.argb(Math.round(Math.max(0F, Math.min(1F, alpha)) * 255), 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status is cleared so the colour set below is the one drawn; the KitKat
            // branch never uses this colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
