/*
 * Builds a newest-first query of non-empty images, limited to one bucket id unless the folder is
 * the all folder. The result is returned as is, or placed after a one-row cursor for the camera
 * item.
 */
package cn.valnoro.app.widget.album.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

import cn.valnoro.app.widget.album.bean.AlbumFolder;
import cn.valnoro.app.widget.album.bean.AlbumMedia;

/**
 * 读取一个文件夹（或全部）的图片，最新的在前；需要拍照入口时第一行是拍照项（_id 为 ITEM_ID_CAMERA）。
 */
public class AlbumMediaLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA};

    private final boolean mEnableCapture;

    public AlbumMediaLoader(Context context, AlbumFolder folder, boolean enableCapture) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                folder.isAll() ? MediaStore.MediaColumns.SIZE + ">0"
                        : MediaStore.MediaColumns.SIZE + ">0 AND " + MediaStore.Images.Media.BUCKET_ID + "=?",
                folder.isAll() ? null : new String[]{folder.getId()},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        this.mEnableCapture = enableCapture;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor images = null;
        try {
            images = super.loadInBackground();
        } catch (SecurityException | IllegalArgumentException ignored) {
            // 没有读取权限或没有媒体库：按空相册处理
        }
        // A failed or null query becomes an empty cursor with the same columns, so callers always
        // receive a cursor.
        if (images == null) {
            images = new MatrixCursor(PROJECTION);
        }
        if (!mEnableCapture) {
            return images;
        }
        MatrixCursor capture = new MatrixCursor(PROJECTION);
        // The camera row carries ITEM_ID_CAMERA and an empty path. Merging puts it at position 0
        // and shifts every real image down by one.
        capture.addRow(new Object[]{AlbumMedia.ITEM_ID_CAMERA, ""});
        return new MergeCursor(new Cursor[]{capture, images});
    }
}
