// Stand-in for the app's fork of OkServer 1.x (com.lzy.okserver, not served), over the OkGo stand-in: only the members this app calls.
package com.lzy.okserver.upload;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.BaseBodyRequest;
import com.lzy.okgo.request.ProgressRequestBody;
import com.lzy.okserver.listener.UploadListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs uploads on its thread pool, one task per file, keyed by the compressed file's path. The task
 * list is the live list (callers may remove from it). Listeners hear state and progress on the
 * main thread.
 */
public class UploadManager {

    private static UploadManager instance;

    private final List<UploadInfo> allTask = new ArrayList<>();
    private final UploadThreadPool threadPool = new UploadThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public UploadThreadPool getThreadPool() {
        return threadPool;
    }

    public List<UploadInfo> getAllTask() {
        return allTask;
    }

    public UploadInfo getTaskByKey(String key) {
        for (UploadInfo info : allTask) {
            if (info.getCompressPath() != null && info.getCompressPath().equals(key)) {
                return info;
            }
        }
        return null;
    }

    /** Adds and starts an upload of request (which carries the file); a key already present is left as it is. */
    public <T> void addTask(String path, String compressPath, BaseBodyRequest request, UploadListener<T> listener) {
        if (getTaskByKey(compressPath) != null) {
            return;
        }
        UploadInfo info = new UploadInfo(path, compressPath, request, listener);
        allTask.add(info);
        start(info);
    }

    /** Starts the task again unless it is waiting or running. */
    public void restartTaskByKey(String key) {
        UploadInfo info = getTaskByKey(key);
        if (info == null || info.state == UploadInfo.WAITING || info.state == UploadInfo.UPLOADING) {
            return;
        }
        info.progress = 0;
        info.uploadLength = 0;
        info.serverUrl = null;
        start(info);
    }

    /** Stops the task and drops it from the list. */
    public void removeTask(String key) {
        UploadInfo info = getTaskByKey(key);
        if (info != null) {
            cancel(info);
            allTask.remove(info);
        }
    }

    public void removeAllTask() {
        for (UploadInfo info : new ArrayList<>(allTask)) {
            cancel(info);
        }
        allTask.clear();
    }

    private void cancel(UploadInfo info) {
        info.removed = true;
        Call call = info.call;
        if (call != null) {
            call.cancel();
        }
    }

    private void start(final UploadInfo info) {
        info.removed = false;
        info.state = UploadInfo.WAITING;
        notifyProgress(info);
        threadPool.execute(() -> upload(info));
    }

    @SuppressWarnings("unchecked")
    private void upload(final UploadInfo info) {
        if (info.removed) {
            return;
        }
        final UploadListener<Object> listener = info.getListener();
        info.state = UploadInfo.UPLOADING;
        notifyProgress(info);
        try {
            RequestBody body = new ProgressRequestBody(info.getRequest().generateRequestBody(),
                    (currentSize, totalSize, progress, networkSpeed) -> {
                        info.uploadLength = currentSize;
                        info.totalLength = totalSize;
                        info.progress = progress;
                        info.networkSpeed = networkSpeed;
                        notifyProgress(info);
                    });
            Request request = info.getRequest().generateRequest(body);
            Call call = info.getRequest().generateCall(request);
            info.call = call;
            if (info.removed) {
                call.cancel();
            }
            final Object result;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                result = listener.parseNetworkResponse(response);
            }
            if (info.removed) {
                return;
            }
            info.serverUrl = result == null ? null : result.toString();
            info.progress = 1f;
            info.state = UploadInfo.FINISH;
            mainHandler.post(() -> {
                listener.onProgress(info);
                listener.onFinish(result);
            });
        } catch (final Exception e) {
            if (info.removed) {
                return;
            }
            info.state = UploadInfo.ERROR;
            mainHandler.post(() -> {
                listener.onProgress(info);
                listener.onError(info, e.getMessage(), e);
            });
        }
    }

    private void notifyProgress(final UploadInfo info) {
        final UploadListener listener = info.getListener();
        if (listener != null) {
            mainHandler.post(() -> listener.onProgress(info));
        }
    }
}
