package cn.valnoro.app.common.qrcode;

import android.content.Context;
import android.content.Intent;

/**
 * The scanner as the job list and the resume list open it: the same screen as CaptureActivity.
 */
public class NewCaptureActivity extends CaptureActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, NewCaptureActivity.class));
    }
}
