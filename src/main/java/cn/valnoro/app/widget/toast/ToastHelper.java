package cn.valnoro.app.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import cn.valnoro.app.base.BaseApplication;

/**
 * Shows short messages. A new message replaces the one still on screen; calls from other
 * threads are shown on the main thread.
 */
public final class ToastHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastHelper() {
    }

    public static void show(String text) {
        show(BaseApplication.getContext(), text, Gravity.NO_GRAVITY, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void show(String text, int duration) {
        show(BaseApplication.getContext(), text, Gravity.NO_GRAVITY, duration);
    }

    public static void longShow(String text) {
        show(BaseApplication.getContext(), text, Gravity.NO_GRAVITY, Toast.LENGTH_LONG);
    }

    public static void show(Context context, String text) {
        show(context, text, Gravity.NO_GRAVITY, Toast.LENGTH_SHORT);
    }

    /** gravity: a Gravity value, NO_GRAVITY for the default place. */
    public static void show(Context context, String text, int gravity, int duration) {
        if (context == null || text == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable action = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(appContext, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != Gravity.NO_GRAVITY) {
                sToast.setGravity(gravity, 0, 0);
            }
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
