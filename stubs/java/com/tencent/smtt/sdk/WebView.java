// Stand-in for the Tencent X5 WebView SDK (not available here), over android.webkit: only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The X5 web view: a frame holding a system android.webkit.WebView that does the work. */
public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view that shows the page. */
    public View getView() {
        return web;
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(web.getSettings());
        }
        return settings;
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            // A null client gives the system view a plain WebViewClient, so links load inside this
            // view. A null client given straight to android.webkit.WebView would hand such links
            // to another app instead.
            web.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            web.setWebChromeClient(null);
            return;
        }
        web.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }
        });
    }

    public void addJavascriptInterface(Object object, String name) {
        web.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        web.removeJavascriptInterface(name);
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        web.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void loadData(String data, String mimeType, String encoding) {
        web.loadData(data, mimeType, encoding);
    }

    public String getUrl() {
        return web.getUrl();
    }

    public String getTitle() {
        return web.getTitle();
    }

    public int getProgress() {
        return web.getProgress();
    }

    public void reload() {
        web.reload();
    }

    public void stopLoading() {
        web.stopLoading();
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public boolean canGoForward() {
        return web.canGoForward();
    }

    public void goForward() {
        web.goForward();
    }

    public void clearHistory() {
        web.clearHistory();
    }

    public void onResume() {
        web.onResume();
    }

    public void onPause() {
        web.onPause();
    }

    public void destroy() {
        web.destroy();
    }
}
