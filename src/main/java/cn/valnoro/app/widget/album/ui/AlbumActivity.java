package cn.valnoro.app.widget.album.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.widget.album.config.AlbumOptions;

/**
 * Picks images from the album (or the camera, when the options allow it). The picked images come
 * back to the starting fragment's onActivityResult under requestCode.
 */
public class AlbumActivity extends BaseDetailActivity {

    /** Handed to AlbumFragment.newInstance when the screen makes its fragment. */
    private static AlbumOptions sAlbumOptions;

    public static void show(Fragment fragment, AlbumOptions options, int requestCode) {
        sAlbumOptions = options;
        Intent intent = new Intent(fragment.getActivity(), AlbumActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Fragment getFragment() {
        return AlbumFragment.newInstance(sAlbumOptions);
    }
}
