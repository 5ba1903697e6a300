package cn.valnoro.app.widget.album.ui;

import cn.valnoro.app.widget.ninegrid.ImagePreviewActivity;

/**
 * Previews the images of a tweet being written: the same pager as ImagePreviewActivity, with the
 * same extras.
 */
public class AlbumCompeletePreviewActivity extends ImagePreviewActivity {
}
