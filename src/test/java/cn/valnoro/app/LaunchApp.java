/*
 * Finds the launcher activity through the package manager, starts it with a launcher intent, then
 * waits until a dialog appears or the activity starts another screen. It prints every visible text
 * of the activity's window and, when a dialog is showing, of the dialog's content. screenshot is
 * an empty hook here, so this class runs without native graphics; WithScreenshot overrides it to
 * draw the chosen view into a PNG.
 */
package cn.valnoro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher activity of the manifest, started against the backend replacement on this machine:
 * prints the texts on screen (the splash, then the first-launch permission dialog) and, in
 * {@link WithScreenshot}, saves a screenshot. Run it through {@link Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities; found.get(0) takes the first
        // match, and an empty result would throw IndexOutOfBoundsException.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        // The intent now names the class explicitly, as the system would deliver it to the
        // activity.
        main.setClassName(app.getPackageName(), name);
        System.out.println("launching " + name + " against " + server.baseUrl());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Either outcome ends the wait: a first launch shows the permission dialog, a later one
        // moves on to another screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null);
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("text: " + text);
        }
        // The latest dialog may already have been dismissed, so isShowing is checked before its
        // content replaces the decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = activity.getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            // The content frame's first child is the dialog's own layout, so the printed texts and
            // the screenshot cover the dialog alone, not the activity behind it.
            shown = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            for (String text : texts(shown)) {
                System.out.println("dialog: " + text);
            }
        }
        screenshot(shown);
    }

    /**
     * Intentionally empty; WithScreenshot supplies the drawing.
     */
    protected void screenshot(View view) throws Exception {
    }

    /** The same, saving target/screenshots/launch.png (native graphics: x86-64 only). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class WithScreenshot extends LaunchApp {
        @Override
        protected void screenshot(View view) throws Exception {
            // Only the decor view is its own root; a dialog's content is measured and laid out
            // again here so its size follows the numbers below.
            if (view != view.getRootView()) {
                // A dialog's content: laid out here at most of the screen's width.
                int width = view.getResources().getDisplayMetrics().widthPixels;
                int height = view.getResources().getDisplayMetrics().heightPixels;
                // With the w360dp-h640dp-xhdpi qualifiers the screen is 720 by 1280 pixels, so the
                // content is made exactly 720 * 4 / 5 = 576 wide and at most 1280 high.
                view.measure(View.MeasureSpec.makeMeasureSpec(width * 4 / 5, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // Math.max(1, ...) guards against a zero width or height, which Bitmap.createBitmap
            // rejects with IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File("target/screenshots");
            // The path is relative to the working directory; each run overwrites the same
            // launch.png.
            dir.mkdirs();
            File file = new File(dir, "launch.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }
}
