/*
 * Holds one row of the folder cursor that AlbumFolderLoader produces. It is passed between
 * components as a Parcelable, for example in AlbumMediaCollection's loader arguments. The
 * all-images entry is recognised by its id and takes its display name from a string resource
 * instead of the stored name.
 */
package cn.valnoro.app.widget.album.bean;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import cn.valnoro.app.R;

/**
 * 相册文件夹（MediaStore 的一个 bucket）；id 为 ALBUM_ID_ALL 的是“全部图片”
 */
public class AlbumFolder implements Parcelable {

    /**
     * AlbumFolderLoader writes this id, and the same text as the name, into its first row.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    /** 文件夹光标里图片数的列名 */
    public static final String COLUMN_COUNT = "count";

    private final String mId;
    private final String mCoverPath;
    private final String mDisplayName;
    private long mCount;

    public AlbumFolder(String id, String coverPath, String displayName, long count) {
        this.mId = id;
        this.mCoverPath = coverPath;
        this.mDisplayName = displayName;
        this.mCount = count;
    }

    /**
     * 光标须含 bucket_id、_data（封面）、bucket_display_name 和 count 列
     */
    public static AlbumFolder valueOf(Cursor cursor) {
        // Columns are looked up by name, so their order in the cursor does not matter.
        return new AlbumFolder(
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public long getCount() {
        return mCount;
    }

    public boolean isAll() {
        // Comparing from the constant's side keeps a null id from throwing; a folder with a null
        // id simply counts as not all.
        return ALBUM_ID_ALL.equals(mId);
    }

    public String getDisplayName(Context context) {
        if (isAll()) {
            return context.getString(R.string.album_name_all);
        }
        return mDisplayName;
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, cover, name, count. Changing one
     * side without the other mixes up the fields.
     */
    protected AlbumFolder(Parcel in) {
        mId = in.readString();
        mCoverPath = in.readString();
        mDisplayName = in.readString();
        mCount = in.readLong();
    }

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel source) {
            return new AlbumFolder(source);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mCoverPath);
        dest.writeString(mDisplayName);
        dest.writeLong(mCount);
    }
}
