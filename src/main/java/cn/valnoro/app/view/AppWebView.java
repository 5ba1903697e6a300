package cn.valnoro.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The app's web view: AppWebView2 (settings, cookies, progress and title listeners) plus
 * loading a piece of HTML from the server as a page of its own.
 */
public class AppWebView extends AppWebView2 {

    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps the HTML fragment in a page that fits the screen (images no wider than the view) off
     * the main thread, loads it, then runs onLoaded on the main thread.
     *
     * @param html     body content; null loads an empty page
     * @param onLoaded run after the page is handed to the view; may be null
     */
    public void loadDetailDataAsync(final String html, final Runnable onLoaded) {
        new Thread(() -> {
            final String page = buildPage(html);
            post(() -> {
                loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
                if (onLoaded != null) {
                    onLoaded.run();
                }
            });
        }, "AppWebView-detail").start();
    }

    private static String buildPage(String html) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>body{margin:0;padding:8px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
                + "</head><body>" + (TextUtils.isEmpty(html) ? "" : html) + "</body></html>";
    }
}
