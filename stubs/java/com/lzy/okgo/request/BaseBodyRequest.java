// Stand-in for OkGo 2.x (not served): only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a body: a JSON text when upJson was called (the params then go into the query
 * string), a multipart form when files were added, else a url-encoded form of the params.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    protected String json;

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    public RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(MEDIA_TYPE_JSON, json);
        }
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    b.addFormDataPart(e.getKey(), v);
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper f : e.getValue()) {
                    String guessed = URLConnection.guessContentTypeFromName(f.fileName);
                    MediaType type = guessed == null ? MEDIA_TYPE_STREAM : MediaType.parse(guessed);
                    b.addFormDataPart(e.getKey(), f.fileName, RequestBody.create(type, f.file));
                }
            }
            return b.build();
        }
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                b.add(e.getKey(), v);
            }
        }
        return b.build();
    }

    @Override
    public Request generateRequest(RequestBody body) {
        HttpUrl target = json != null ? createUrlWithParams() : HttpUrl.parse(url);
        if (target == null) {
            throw new IllegalArgumentException("not an http(s) url: " + url);
        }
        return newRequestBuilder(target).method(getMethod(), body).build();
    }

    @Override
    public String getCacheKey() {
        if (cacheKey != null) return cacheKey;
        return getMethod() + " " + url + " " + (json != null ? json : params.toString());
    }
}
