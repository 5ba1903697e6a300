// Stand-in for the app's fork of OkServer 1.x (com.lzy.okserver, not served), over the OkGo stand-in: only the members this app calls.
package com.lzy.okserver.upload;

import com.lzy.okgo.request.BaseBodyRequest;
import com.lzy.okserver.listener.UploadListener;

import okhttp3.Call;

/** One upload: the file it is for, its request, its state and progress, and the server's result. */
public class UploadInfo {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int UPLOADING = 2;
    public static final int FINISH = 3;
    public static final int ERROR = 4;

    private final String path;
    private final String compressPath;
    private final BaseBodyRequest request;
    private final UploadListener listener;
    volatile int state = NONE;
    volatile float progress;
    volatile long uploadLength;
    volatile long totalLength;
    volatile long networkSpeed;
    volatile String serverUrl;
    volatile Call call;
    volatile boolean removed;

    UploadInfo(String path, String compressPath, BaseBodyRequest request, UploadListener listener) {
        this.path = path;
        this.compressPath = compressPath;
        this.request = request;
        this.listener = listener;
    }

    /** The original file. */
    public String getPath() {
        return path;
    }

    /** The file that is sent; also the task's key. */
    public String getCompressPath() {
        return compressPath;
    }

    public String getTaskKey() {
        return compressPath;
    }

    public String getUrl() {
        return request.getUrl();
    }

    public BaseBodyRequest getRequest() {
        return request;
    }

    public UploadListener getListener() {
        return listener;
    }

    /** NONE, WAITING, UPLOADING, FINISH or ERROR. */
    public int getState() {
        return state;
    }

    /** 0 to 1. */
    public float getProgress() {
        return progress;
    }

    public long getUploadLength() {
        return uploadLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    /** The result of the finished upload (as text), e.g. the stored file's address; null before. */
    public String getServerUrl() {
        return serverUrl;
    }
}
