/*
 * Queries all non-empty images newest first and walks the cursor once, counting images per bucket.
 * Each bucket's first image, which is its newest, becomes its cover. The result is an in-memory
 * cursor with an all row followed by one row per bucket. A query that throws a permission or
 * argument error leaves only the all row, with a null cover and a count of 0.
 */
package cn.valnoro.app.widget.album.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

import cn.valnoro.app.widget.album.bean.AlbumFolder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取 MediaStore 中的全部图片并按文件夹（bucket）分组。
 * 结果每行一个文件夹：bucket_id、bucket_display_name、_data（最新一张作封面）、count；
 * 第一行是“全部图片”（bucket_id 为 ALBUM_ID_ALL）。
 */
public class AlbumFolderLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA};

    private static final String[] COLUMNS = {
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            AlbumFolder.COLUMN_COUNT};

    public AlbumFolderLoader(Context context) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.MediaColumns.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    @Override
    public Cursor loadInBackground() {
        Cursor images = null;
        try {
            images = super.loadInBackground();
        } catch (SecurityException | IllegalArgumentException ignored) {
            // 没有读取权限或没有媒体库：按空相册处理
        }
        MatrixCursor folders = new MatrixCursor(COLUMNS);
        // bucket_id → {id, name, cover, count}，保持最新图片所在文件夹在前
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        int total = 0;
        if (images != null) {
            try {
                while (images.moveToNext()) {
                    // Indices 0 to 2 follow PROJECTION's order, so reordering PROJECTION would mix
                    // up id, name and cover.
                    String bucketId = images.getString(0);
                    String cover = images.getString(2);
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        buckets.put(bucketId, new Object[]{bucketId, images.getString(1), cover, 1L});
                    } else {
                        // Example: images in buckets A, B, A, newest first, give row A with count
                        // 2 and row B with count 1. A's cover is the first image, and total is 3.
                        row[3] = (Long) row[3] + 1;
                    }
                }
            } finally {
                images.close();
            }
        }
        // The all row uses ALBUM_ID_ALL as both id and name; AlbumFolder.getDisplayName replaces
        // that name with a string resource.
        folders.addRow(new Object[]{AlbumFolder.ALBUM_ID_ALL, AlbumFolder.ALBUM_ID_ALL, allCover, (long) total});
        for (Object[] row : buckets.values()) {
            folders.addRow(row);
        }
        return folders;
    }
}
