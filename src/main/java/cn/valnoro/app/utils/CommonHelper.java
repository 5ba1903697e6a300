/*
 * Hands hiding the activity's soft keyboard straight to SystemHelper.
 */
package cn.valnoro.app.utils;

import android.app.Activity;

public final class CommonHelper {

    private CommonHelper() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        SystemHelper.hideSoftKeyboard(activity);
    }
}
