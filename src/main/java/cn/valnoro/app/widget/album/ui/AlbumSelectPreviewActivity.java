/*
 * Opens the selected-items preview from a fragment for a result and supplies its content fragment.
 * show packs the list under ALBUM_SELECT_MEDIAS, and getFragment passes mBundle to
 * AlbumSelectPreviewFragment, which reads the same key.
 */
package cn.valnoro.app.widget.album.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.widget.album.bean.AlbumMedia;

import java.util.ArrayList;

public class AlbumSelectPreviewActivity extends BaseDetailActivity{
    public static final String ALBUM_SELECT_MEDIAS = "album_select_medias";

    /**
     * The result comes back to the calling fragment's onActivityResult under the given
     * requestCode.
     */
    public static void show(Fragment fragment, ArrayList<AlbumMedia> selectImageMedias, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AlbumSelectPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ALBUM_SELECT_MEDIAS, selectImageMedias);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Fragment getFragment() {
        return AlbumSelectPreviewFragment.newInstance(mBundle);
    }



}
