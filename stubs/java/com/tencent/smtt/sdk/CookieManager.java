// Stand-in for the Tencent X5 WebView SDK (not available here), over android.webkit: only the members this app calls.
package com.tencent.smtt.sdk;

/** Cookies, kept by the system CookieManager. */
public class CookieManager {
    private static CookieManager instance;

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    private static android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView view, boolean accept) {
        sys().setAcceptThirdPartyCookies((android.webkit.WebView) view.getView(), accept);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public void removeAllCookie() {
        sys().removeAllCookie();
    }

    public void flush() {
        sys().flush();
    }
}
