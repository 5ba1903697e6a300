// Stand-in for OkGo 2.x (not served): only the members this app calls. Real HTTP through okhttp3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shared HTTP client: settings (timeouts, cache defaults, cookie store, common headers and
 * params) and the request factories. Callbacks are delivered on the main thread.
 */
public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000L;
    /** A cache time that never expires. */
    public static final long CACHE_NEVER_EXPIRE = -1L;

    private static Application context;
    private static OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private long connectTimeout = DEFAULT_MILLISECONDS;
    private long readTimeout = DEFAULT_MILLISECONDS;
    private long writeTimeout = DEFAULT_MILLISECONDS;
    private String debugTag;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = CACHE_NEVER_EXPIRE;
    private CookieStore cookieStore;
    private HttpHeaders commonHeaders;
    private HttpParams commonParams;
    private OkHttpClient client;
    private final Dispatcher dispatcher = new Dispatcher();
    private final ConnectionPool connectionPool = new ConnectionPool();

    private OkGo() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("call OkGo.init(Application) first");
        }
        return context;
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** The okhttp client with the current settings (rebuilt after a setting changes). */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            final CookieStore store = cookieStore;
            if (store != null) {
                b.cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        store.saveCookies(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> c = store.loadCookies(url);
                        return c == null ? Collections.<Cookie>emptyList() : c;
                    }
                });
            }
            final String tag = debugTag;
            if (tag != null) {
                // The stub's debug interceptor logs one line for each request and one for its
                // response status and time. OkGo's own logging interceptor also writes the headers
                // and bodies.
                b.addInterceptor(chain -> {
                    Request request = chain.request();
                    long start = System.nanoTime();
                    Log.d(tag, "--> " + request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    Log.d(tag, "<-- " + response.code() + " " + request.url() + " ("
                            + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
                    return response;
                });
            }
            // one dispatcher for every client built, so that cancelTag/cancelAll reach all calls
            b.dispatcher(dispatcher).connectionPool(connectionPool);
            client = b.build();
        }
        return client;
    }

    private synchronized void rebuild() {
        client = null;
    }

    public OkGo debug(String tag) {
        this.debugTag = tag;
        rebuild();
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        this.connectTimeout = millis;
        rebuild();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        this.readTimeout = millis;
        rebuild();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        this.writeTimeout = millis;
        rebuild();
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        this.cacheMode = mode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** Milliseconds a cached answer stays valid; negative never expires. */
    public OkGo setCacheTime(long millis) {
        this.cacheTime = millis < 0 ? CACHE_NEVER_EXPIRE : millis;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo setCookieStore(CookieStore store) {
        this.cookieStore = store;
        rebuild();
        return this;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        if (commonHeaders == null) commonHeaders = new HttpHeaders();
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkGo addCommonParams(HttpParams params) {
        if (commonParams == null) commonParams = new HttpParams();
        commonParams.put(params);
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    /** Cancels every queued or running request whose tag equals tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        Dispatcher d = dispatcher;
        for (Call call : d.queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : d.runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Cancels every queued or running request. */
    public void cancelAll() {
        dispatcher.cancelAll();
    }
}
