package cn.valnoro.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Screen measures and unit conversions, from the display metrics of the device.
 */
public final class UIHelper {

    private UIHelper() {
    }

    public static int dpToPx(int dp) {
        return dpToPx((double) dp);
    }

    public static int dpToPx(double dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int spToPx(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(px / density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar; 0 when the system doesn't define one. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Loads the image at the url into the view, playing animated images. */
    public static void setFrescoImage(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }
}
