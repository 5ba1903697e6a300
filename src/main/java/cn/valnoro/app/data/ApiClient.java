/*
 * Static helpers that turn a relative path into a full API address with
 * AppConfig.getAbsoluteApiUrl and send it through OkGo, handing the outcome to the caller's
 * AbsCallback. Each method builds one GET or POST request, optionally adding parameters, a tag, a
 * cache key and mode, files or a JSON body, then starts it with execute. Requests given a tag can
 * later be dropped together through cancelRequest.
 */
package cn.valnoro.app.data;

import cn.valnoro.app.AppConfig;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

public class ApiClient {
    // get请求，网络数据请求接口类（从网络请求数据）
    public static void get(String url, AbsCallback httpCallback) {
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).execute(httpCallback);
    }

    // get请求，网络数据请求接口类（从网络请求数据）
    public static void get(String url, HttpParams params, AbsCallback httpCallback) {
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).params(params).execute(httpCallback);
    }

    // get请求，带tag，可按tag取消
    public static void get(String url, Object tag, HttpParams params, AbsCallback httpCallback) {
        // The tag is what cancelRequest matches against; the untagged overloads set none here.
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).tag(tag).params(params).execute(httpCallback);
    }

    // get请求，数据缓存接口类（按指定的缓存模式读取数据）
    public static void get(String url, HttpParams params, String cacheKey, CacheMode cacheMode, AbsCallback httpCallback) {
        // cacheKey names the stored response and cacheMode chooses how that entry is used,
        // replacing the NO_CACHE default configured in ApiModule.
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).params(params).cacheKey(cacheKey).cacheMode(cacheMode).execute(httpCallback);
    }

    // get请求，按指定的缓存模式读取数据
    public static void get(String url, String cacheKey, CacheMode cacheMode, AbsCallback httpCallback) {
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).cacheKey(cacheKey).cacheMode(cacheMode).execute(httpCallback);
    }

    // post请求，网络数据请求接口类
    public static void post(String url, HttpParams params, AbsCallback httpCallback) {
        OkGo.post(AppConfig.getAbsoluteApiUrl(url)).params(params).execute(httpCallback);
    }

    // post请求上传一个文件接口类
    public static void upload(String url, HttpParams params, String key, String uploadPath, AbsCallback httpCallback) {
        // The path is wrapped in a File and sent under key alongside the ordinary params.
        OkGo.post(AppConfig.getAbsoluteApiUrl(url)).params(params).params(key, new File(uploadPath)).execute(httpCallback);
    }

    // post请求上传多个文件接口类
    public static void upload(String url, HttpParams params, String key, List<File> fileList, AbsCallback httpCallback) {
        OkGo.post(AppConfig.getAbsoluteApiUrl(url)).params(params).addFileParams(key, fileList).execute(httpCallback);
    }

    // post请求上传多个文件接口类
    public static void upload(String url, String key, List<File> fileList, AbsCallback httpCallback) {
        OkGo.post(AppConfig.getAbsoluteApiUrl(url)).addFileParams(key, fileList).execute(httpCallback);
    }

    // get请求下载文件
    public static void download(String url, AbsCallback httpCallback) {
        // Built exactly like the plain GET; how the body is saved depends on the callback passed
        // in.
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).execute(httpCallback);
    }


    // get请求下载文件，带参数
    public static void download(String url, HttpParams params, AbsCallback httpCallback) {
        OkGo.get(AppConfig.getAbsoluteApiUrl(url)).params(params).execute(httpCallback);
    }

    // postJson请求，网络数据请求接口类
    public static void postJson(String url, String json, AbsCallback httpCallback) {
        // upJson sends the string as the request body instead of form parameters.
        OkGo.post(AppConfig.getAbsoluteApiUrl(url)).upJson(json).execute(httpCallback);
    }

    public static void cancelRequest(Object object) {
        // 所有tag为object的请求都会被取消
        OkGo.getInstance().cancelTag(object);
    }
}
