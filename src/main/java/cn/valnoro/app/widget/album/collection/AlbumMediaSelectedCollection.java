/*
 * Holds the ordered list of selected media that the adapter and screens share. Order matters:
 * addFirst inserts at the front, and checkedNumOf reports 1-based positions. The list survives
 * configuration changes through onSaveInstanceState and onRestoreInstanceState under
 * STATE_SELECTION, and getDataWithBundle packs a copy under the same key. Lookup and removal rely
 * on AlbumMedia.equals, so entries match by path.
 */
package cn.valnoro.app.widget.album.collection;

import android.content.Context;
import android.os.Bundle;

import cn.valnoro.app.widget.album.bean.AlbumMedia;

import java.util.ArrayList;

public class AlbumMediaSelectedCollection {

    private final Context mContext;
    private ArrayList<AlbumMedia> mAlbumMedias = new ArrayList<>();

    public AlbumMediaSelectedCollection(Context context) {
        this.mContext = context;
    }

    public ArrayList<AlbumMedia> getAlbumMedias() {
        return mAlbumMedias;
    }

    public void setAlbumMedias(ArrayList<AlbumMedia> albumFiles) {
        // Keeps the caller's list rather than a copy, so both sides see later changes.
        this.mAlbumMedias = albumFiles;
    }

    public static final String STATE_SELECTION = "state_selection";

    /**
     * 设置Bundle的值，用于还原这里的值
     */
    public void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }

        // A bundle without this key yields null, leaving mAlbumMedias null; only isEmpty checks
        // for that.
        mAlbumMedias = savedState.getParcelableArrayList(STATE_SELECTION);

    }

    /**
     * 保存此类数据到bundle里去
     */
    public void onSaveInstanceState(Bundle outState) {
        // Saves a copy, so later edits to the selection don't alter the saved state.
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mAlbumMedias));
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mAlbumMedias));
        return bundle;
    }

    public boolean add(AlbumMedia item) {
        return mAlbumMedias.add(item);
    }

    public void addFirst(AlbumMedia mCachedMedia) {
        mAlbumMedias.add(0, mCachedMedia);
    }

    public boolean remove(AlbumMedia item) {
        return mAlbumMedias.remove(item);
    }

    public void overwrite(ArrayList<AlbumMedia> others) {
        mAlbumMedias.clear();
        mAlbumMedias.addAll(others);
    }

    public boolean isEmpty() {
        return mAlbumMedias == null || mAlbumMedias.isEmpty();
    }

    public boolean isSelected(AlbumMedia item) {
        return mAlbumMedias.contains(item);
    }

    public int count() {
        return mAlbumMedias.size();
    }

    public int checkedNumOf(AlbumMedia item) {
        int index = new ArrayList<>(mAlbumMedias).indexOf(item);
        // Returns a 1-based rank, so the third selected item gives 3. An unselected item gives
        // Integer.MIN_VALUE rather than 0 or -1.
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

}
