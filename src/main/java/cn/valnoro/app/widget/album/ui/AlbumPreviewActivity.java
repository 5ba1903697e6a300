/*
 * Starts a preview screen with the album, the current selection, the tapped item and the maximum
 * count in the intent extras, under the public keys. The hosted fragment is built from mBundle,
 * and AlbumFragment reads the changed selection back under ALBUM_SELECT_MEDIAS.
 */
package cn.valnoro.app.widget.album.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.widget.album.bean.AlbumFolder;
import cn.valnoro.app.widget.album.bean.AlbumMedia;

import java.util.ArrayList;

/**
 * Activity to preview the images of an album and change the selection.
 */
public class AlbumPreviewActivity extends BaseDetailActivity {

    /**
     * Key for the selection; AlbumFragment also reads the returned list under it.
     */
    public static final String ALBUM_SELECT_MEDIAS = "album_select_medias";
    public static final String ALBUM_MEDIA = "album_media";
    public static final String MAX_COUNT = "max_count";
    public static final String ALBUM_FOLDER = "album";

    /**
     * Starts for a result from the fragment, so the result arrives in that fragment's
     * onActivityResult under requestCode.
     */
    public static void show(Fragment fragment, AlbumFolder albumMediaFolder, ArrayList<AlbumMedia> albumMedias, AlbumMedia album, int maxCount, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AlbumPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALBUM_FOLDER, albumMediaFolder);
        bundle.putParcelableArrayList(ALBUM_SELECT_MEDIAS, albumMedias);
        bundle.putParcelable(ALBUM_MEDIA, album);
        bundle.putInt(MAX_COUNT, maxCount);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Fragment getFragment() {
        return AlbumPreviewFragment.newInstance(mBundle);
    }

}
