// Stand-in for the app's fork of OkServer 1.x (com.lzy.okserver, not served), over the OkGo stand-in: only the members this app calls.
package com.lzy.okserver.listener;

import com.lzy.okserver.upload.UploadInfo;

import okhttp3.Response;

/**
 * Hears one upload: its state and progress, and its end. All calls come on the main thread except
 * {@link #parseNetworkResponse}, which runs on the upload thread. The fork adds a view holder slot,
 * so that the row showing the upload can be refreshed.
 */
public abstract class UploadListener<T> {

    private Object viewHolder;

    /** The state or progress changed (see UploadInfo.getState / getProgress). */
    public abstract void onProgress(UploadInfo uploadInfo);

    /** The server answered with success; t is what parseNetworkResponse made of the answer. */
    public abstract void onFinish(T t);

    public abstract void onError(UploadInfo uploadInfo, String errorMsg, Exception e);

    /** Turns the server's answer into the result. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public void setViewHolder(Object viewHolder) {
        this.viewHolder = viewHolder;
    }

    public Object getViewHodler() {
        return viewHolder;
    }
}
