// Stand-in for the Tencent X5 WebView SDK (not available here), over android.webkit: only the members this app calls.
package com.tencent.smtt.sdk;

/** The settings of an X5 WebView, passed on to the system view's settings. */
public class WebSettings {
    public enum LayoutAlgorithm {NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING}

    private final android.webkit.WebSettings s;
    private boolean appCacheEnabled;
    private long appCacheMaxSize;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) {
        s.setJavaScriptEnabled(b);
    }

    public boolean getJavaScriptEnabled() {
        return s.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) {
        s.setJavaScriptCanOpenWindowsAutomatically(b);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public void setSupportZoom(boolean b) {
        s.setSupportZoom(b);
    }

    public void setBuiltInZoomControls(boolean b) {
        s.setBuiltInZoomControls(b);
    }

    public void setDisplayZoomControls(boolean b) {
        s.setDisplayZoomControls(b);
    }

    public void setAllowFileAccess(boolean b) {
        s.setAllowFileAccess(b);
    }

    public void setDefaultFontSize(int size) {
        s.setDefaultFontSize(size);
    }

    /** The application cache is gone from the system WebView; the value is only kept. */
    public void setAppCacheEnabled(boolean b) {
        appCacheEnabled = b;
    }

    public void setAppCacheMaxSize(long size) {
        appCacheMaxSize = size;
    }

    public void setDomStorageEnabled(boolean b) {
        s.setDomStorageEnabled(b);
    }

    public void setGeolocationEnabled(boolean b) {
        s.setGeolocationEnabled(b);
    }

    public String getUserAgentString() {
        return s.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        s.setUserAgentString(ua);
    }
}
