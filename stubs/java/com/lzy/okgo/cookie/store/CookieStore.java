// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where the cookies that OkGo's client receives are kept (see OkGo.setCookieStore). */
public interface CookieStore {

    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that match url. */
    List<Cookie> loadCookies(HttpUrl url);

    void removeAllCookie();
}
