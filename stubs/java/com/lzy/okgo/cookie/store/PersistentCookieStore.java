// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies across launches in SharedPreferences (file "okgo_cookie", one entry per
 * domain/path/name, the value is the cookie's Set-Cookie text and its host).
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "okgo_cookie";

    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new HashMap<>();

    public PersistentCookieStore() {
        prefs = OkGo.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String stored = String.valueOf(e.getValue());
            int sep = stored.indexOf('\n');
            if (sep < 0) continue;
            HttpUrl url = HttpUrl.parse("http://" + stored.substring(0, sep) + "/");
            Cookie c = url == null ? null : Cookie.parse(url, stored.substring(sep + 1));
            if (c != null && c.expiresAt() > System.currentTimeMillis()) {
                cookies.put(e.getKey(), c);
            }
        }
    }

    private static String keyOf(Cookie c) {
        return c.domain() + c.path() + "|" + c.name();
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : received) {
            String key = keyOf(c);
            if (c.expiresAt() <= System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, c);
                if (c.persistent()) {
                    editor.putString(key, url.host() + "\n" + c.toString());
                }
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : cookies.values()) {
            if (c.expiresAt() > now && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public synchronized void removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
    }
}
