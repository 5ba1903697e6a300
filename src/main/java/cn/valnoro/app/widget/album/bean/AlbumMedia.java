/*
 * Represents one media entry by its MediaStore id and file path, plus an optional path to a
 * compressed copy. Entries come from a MediaStore cursor row, or are created with ITEM_ID_CAMERA
 * as the camera placeholder that the adapter renders as a button. Identity depends on the path
 * alone: equals and hashCode ignore the id, so selection lookups match any entry with the same
 * path. All three fields pass through a Parcel in a fixed order, so entries can travel in Bundles.
 */
package cn.valnoro.app.widget.album.bean;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.valnoro.app.widget.album.utils.AlbumCompressor;
import cn.valnoro.app.widget.album.utils.CompressTask;

public class AlbumMedia implements Parcelable {
    public long id;
    /**
     * ID of the Camera item.
     */
    public static final long ITEM_ID_CAMERA = -1;
    /**
     * 1024 * 1024 = 1,048,576, passed as the third argument to CompressTask.compress.
     */
    private static final long MAX_IMAGE_SIZE = 1024 * 1024;
    public String mPath;
    private String mCompressPath;

    public AlbumMedia() {
    }

    public AlbumMedia(long id, String path) {
        this.id = id;
        this.mPath = path;
    }

    public static AlbumMedia valueOf(@NonNull Cursor cursor) {
        // The cursor must contain the _ID and DATA columns. getColumnIndex returns -1 for a
        // missing column, which makes the getter fail.
        return new AlbumMedia(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)), cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)));
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public boolean compress(AlbumCompressor compressor) {
        return CompressTask.compress(compressor, this, MAX_IMAGE_SIZE);
    }

    public String getCompressPath() {
        return mCompressPath;
    }

    public void setCompressPath(String compressPath) {
        this.mCompressPath = compressPath;
    }

    public boolean isCamera() {
        return id == ITEM_ID_CAMERA;
    }

    /* Parcelable */

    public AlbumMedia(Parcel in) {
        // The read order must match writeToParcel exactly: id, then path, then compress path.
        this.id = in.readLong();
        this.mPath = in.readString();
        this.mCompressPath = in.readString();
    }

    public static final Creator<AlbumMedia> CREATOR = new Creator<AlbumMedia>() {
        @Nullable
        @Override
        public AlbumMedia createFromParcel(Parcel source) {
            return new AlbumMedia(source);
        }

        @Override
        public AlbumMedia[] newArray(int size) {
            return new AlbumMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.mPath);
        dest.writeString(this.mCompressPath);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlbumMedia)) return false;

        AlbumMedia another = (AlbumMedia) obj;
        // Because && binds tighter than ||, this reads as "equal non-null paths, or both paths
        // null". Two entries with different ids but the same path are therefore equal.
        return mPath != null && mPath.equals(another.mPath) || (mPath == null && another.mPath == null);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the path, to stay consistent with equals; a null path gives 31 * 1 + 0 = 31.
        result = 31 * result + (mPath == null ? 0 : mPath.hashCode());
        return result;
    }

}
