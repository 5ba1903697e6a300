// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of {@link BaseRequest#execute(AbsCallback)}. onBefore runs on the thread that calls
 * execute, before the HTTP request is built (so it may still add headers or params);
 * convertSuccess runs on a worker thread; every other method runs on the main thread.
 * Order: onBefore, [onCacheSuccess], onSuccess or onError, onAfter.
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    /** The server answered with a 2xx status and convertSuccess returned t. */
    public abstract void onSuccess(T t, Call call, Response response);

    /** The answer came from the cache (see CacheMode). */
    public void onCacheSuccess(T t, Call call) {
    }

    /**
     * The request failed: response is null when no answer came (network error), else it is the
     * answer with a non-2xx status, or the one convertSuccess failed on; its body can still be read.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Always the last call: t is the value delivered, e the error (one of them is null). */
    public void onAfter(T t, Exception e) {
    }

    /** Progress of the request body being sent; progress is from 0 to 1, networkSpeed in bytes per second. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** Progress of a response body being read (FileCallback). */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
