/*
 * Connects on demand, scans the path stored by scan once connected, and disconnects after each
 * completed scan, so the next scan reconnects.
 */
package cn.valnoro.app.widget.album.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 让媒体库扫描新文件（如刚拍的照片），之后的相册查询才能读到它
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mConnection;
    private String mPath;

    public MediaScanner(Context context) {
        mConnection = new MediaScannerConnection(context.getApplicationContext(), this);
    }

    public void scan(String path) {
        // Only the latest path is kept; several calls made before the connection is up scan just
        // the last one.
        mPath = path;
        if (mConnection.isConnected()) {
            mConnection.scanFile(path, null);
        } else {
            mConnection.connect();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        if (mPath != null) {
            mConnection.scanFile(mPath, null);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mConnection.disconnect();
    }
}
