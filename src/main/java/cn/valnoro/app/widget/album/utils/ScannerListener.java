package cn.valnoro.app.widget.album.utils;

import android.net.Uri;

/**
 * Marked deprecated, so new code should not implement it.
 */
@Deprecated
public interface ScannerListener {
    /**
     * scan file or folder interface
     * @param scannedPath path
     * @param scannedUri uri
     */
    void oneComplete(String scannedPath, Uri scannedUri);

    /**
     * @param paths all scanned
     */
    void allComplete(String[] paths);
}
