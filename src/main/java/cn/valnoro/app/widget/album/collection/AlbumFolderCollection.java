/*
 * Wraps LoaderManager for the folder list. onCreate must run before loadAlbums, which starts
 * loader 1, backed by AlbumFolderLoader. The finished cursor or a reset goes to the callbacks
 * unless the activity has been collected. The selected folder index is plain state that the caller
 * saves and restores through a Bundle.
 */
package cn.valnoro.app.widget.album.collection;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.database.Cursor;

import cn.valnoro.app.widget.album.loader.AlbumFolderLoader;

import java.lang.ref.WeakReference;

/**
 * 通过 LoaderManager 异步加载相册文件夹，并记住当前选中的文件夹
 */
public class AlbumFolderCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 1;
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    /**
     * The activity is held weakly so this object does not keep it alive; once it is gone, results
     * are dropped.
     */
    private WeakReference<FragmentActivity> mContext;
    private LoaderManager mLoaderManager;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public AlbumFolderCollection onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
        return this;
    }

    /**
     * A null Bundle, as on first launch, leaves the selection at its default of 0.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void loadAlbums() {
        // initLoader reuses an existing loader with this id instead of creating a new one, so
        // calling loadAlbums again delivers that loader's last result.
        mLoaderManager.initLoader(LOADER_ID, null, this);
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new AlbumFolderLoader(mContext.get());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (mContext.get() == null) {
            return;
        }
        mCallbacks.onAlbumLoad(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (mContext.get() == null) {
            return;
        }
        mCallbacks.onAlbumReset();
    }
}
