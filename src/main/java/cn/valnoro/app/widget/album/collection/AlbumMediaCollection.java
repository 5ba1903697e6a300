/*
 * Loads one folder's images through LoaderManager. loadMedias packs the folder and a capture flag
 * into a Bundle, and onCreateLoader unpacks them into an AlbumMediaLoader. Finished or reset
 * cursors reach the callbacks only while the activity still exists and onDestroy has not cleared
 * them. onCreate must be called before loadMedias.
 */
package cn.valnoro.app.widget.album.collection;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import cn.valnoro.app.widget.album.bean.AlbumFolder;
import cn.valnoro.app.widget.album.loader.AlbumMediaLoader;

import java.lang.ref.WeakReference;

/**
 * 通过 LoaderManager 异步加载一个文件夹里的图片
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM = "args_album";
    private static final String ARGS_ENABLE_CAPTURE = "args_enable_capture";

    private WeakReference<FragmentActivity> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }

    public AlbumMediaCollection onCreate(FragmentActivity activity, AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
        return this;
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        // Once the callbacks are null, any later delivery is ignored by the checks in
        // onLoadFinished and onLoaderReset.
        mCallbacks = null;
    }

    public void loadMedias(AlbumFolder target) {
        loadMedias(target, false);
    }

    public void loadMedias(AlbumFolder target, boolean enableCapture) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ALBUM, target);
        args.putBoolean(ARGS_ENABLE_CAPTURE, enableCapture);
        // args take effect only when no loader with id 2 exists yet; otherwise the existing loader
        // is kept until onDestroy removes it.
        mLoaderManager.initLoader(LOADER_ID, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Reads back the folder parceled by loadMedias; capture falls back to false if the flag is
        // missing.
        AlbumFolder album = args.getParcelable(ARGS_ALBUM);
        return new AlbumMediaLoader(mContext.get(), album, args.getBoolean(ARGS_ENABLE_CAPTURE, false));
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (mContext.get() == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaLoad(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (mContext.get() == null || mCallbacks == null) {
            return;
        }
        mCallbacks.onAlbumMediaReset();
    }
}
