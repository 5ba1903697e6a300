// Stand-in for OkGo 2.x (not served): only the members this app calls. Real HTTP through okhttp3.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheManager;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request: url, params, headers, tag and cache settings, set fluently; then
 * {@link #execute(AbsCallback)} sends it on okhttp's threads and calls back on the main thread.
 * The common headers and params of OkGo and its cache defaults are copied in at construction.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected AbsCallback callback;

    public BaseRequest(String url) {
        this.url = url;
        OkGo go = OkGo.getInstance();
        headers.put(go.getCommonHeaders());
        params.put(go.getCommonParams());
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds params (a null argument adds nothing). */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** The key of the cached answer; by default the url with its params. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime < 0 ? OkGo.CACHE_NEVER_EXPIRE : cacheTime;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : createUrlWithParams().toString();
    }

    public AbsCallback getCallback() {
        return callback;
    }

    public abstract String getMethod();

    /** The body to send, or null for none. */
    public abstract RequestBody generateRequestBody();

    /** The okhttp request carrying body (which may be a wrapper of generateRequestBody()). */
    public abstract Request generateRequest(RequestBody body);

    public Call generateCall(Request request) {
        return OkGo.getInstance().getOkHttpClient().newCall(request);
    }

    /** The url with every plain param appended to its query. */
    protected HttpUrl createUrlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("not an http(s) url: " + url);
        }
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                b.addQueryParameter(e.getKey(), v);
            }
        }
        return b.build();
    }

    protected Request.Builder newRequestBuilder(HttpUrl target) {
        Request.Builder b = new Request.Builder().url(target);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            b.tag(tag);
        }
        return b;
    }

    /** Sends the request on the calling thread and returns the answer (no callbacks, no cache). */
    public Response execute() throws IOException {
        return generateCall(generateRequest(generateRequestBody())).execute();
    }

    /** Sends the request; see AbsCallback for the order and threads of the calls back. */
    public <T> void execute(final AbsCallback<T> cb) {
        this.callback = cb;
        final Handler main = OkGo.getInstance().getDelivery();
        cb.onBefore(this);

        final Call call;
        final Request request;
        final String key;
        try {
            key = getCacheKey();
            RequestBody body = generateRequestBody();
            if (body != null) {
                body = new ProgressRequestBody(body, (current, total, progress, speed) ->
                        main.post(() -> cb.upProgress(current, total, progress, speed)));
            }
            request = generateRequest(body);
            call = generateCall(request);
        } catch (final Exception e) {
            main.post(() -> {
                cb.onError(null, null, e);
                cb.onAfter(null, e);
            });
            return;
        }

        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        // Every cache mode other than NO_CACHE and IF_NONE_CACHE_REQUEST is handled here as cache
        // first, then the request, and a failed request never falls back to the cache. In OkGo,
        // REQUEST_FAILED_READ_CACHE reads the cache only after a failed request, and DEFAULT
        // follows the HTTP cache headers.
        if (mode != CacheMode.NO_CACHE) {
            byte[] cached = CacheManager.getInstance().get(key, cacheTime);
            if (cached != null) {
                T value = null;
                try {
                    value = cb.convertSuccess(bufferedResponse(request, 200, "OK",
                            CacheManager.getInstance().getContentType(key), cached));
                } catch (Exception e) {
                    CacheManager.getInstance().remove(key);
                }
                if (value != null) {
                    final T cachedValue = value;
                    if (mode == CacheMode.IF_NONE_CACHE_REQUEST) {
                        main.post(() -> {
                            cb.onCacheSuccess(cachedValue, call);
                            cb.onAfter(cachedValue, null);
                        });
                        return;
                    }
                    main.post(() -> cb.onCacheSuccess(cachedValue, call));
                }
            }
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                if (c.isCanceled()) return;
                main.post(() -> {
                    cb.onError(c, null, e);
                    cb.onAfter(null, e);
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                byte[] bytes = null;
                MediaType type = response.body() == null ? null : response.body().contentType();
                try {
                    // Everything but a file download is read whole here, so that the callbacks on
                    // the main thread can still read the body (JsonWithTokenCallback.onError does).
                    if (!(cb instanceof FileCallback) || !response.isSuccessful()) {
                        bytes = response.body() == null ? new byte[0] : response.body().bytes();
                    }
                } catch (final IOException e) {
                    if (c.isCanceled()) return;
                    main.post(() -> {
                        cb.onError(c, null, e);
                        cb.onAfter(null, e);
                    });
                    return;
                }
                if (!response.isSuccessful()) {
                    final Response failed = withBody(response, type, bytes);
                    final Exception e = new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    main.post(() -> {
                        cb.onError(c, failed, e);
                        cb.onAfter(null, e);
                    });
                    return;
                }
                final byte[] body = bytes;
                try {
                    final T value = cb.convertSuccess(body == null ? response : withBody(response, type, body));
                    if (mode != CacheMode.NO_CACHE && body != null) {
                        CacheManager.getInstance().put(key, body, type == null ? null : type.toString());
                    }
                    final Response delivered = body == null ? response : withBody(response, type, body);
                    main.post(() -> {
                        if (c.isCanceled()) return;
                        cb.onSuccess(value, c, delivered);
                        cb.onAfter(value, null);
                    });
                } catch (final Exception e) {
                    final Response failed = body == null ? response : withBody(response, type, body);
                    main.post(() -> {
                        cb.onError(c, failed, e);
                        cb.onAfter(null, e);
                    });
                }
            }
        });
    }

    private static Response withBody(Response response, MediaType type, byte[] bytes) {
        return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
    }

    private static Response bufferedResponse(Request request, int code, String message, String contentType, byte[] bytes) {
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(ResponseBody.create(type, bytes)).build();
    }
}
