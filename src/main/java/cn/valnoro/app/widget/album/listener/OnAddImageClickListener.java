/*
 * Receives the tapped camera cell view and its grid position.
 */
package cn.valnoro.app.widget.album.listener;

import android.view.View;

/**
 * 点击相册网格中的拍照格
 */
public interface OnAddImageClickListener {
    void onAddImageClick(View view, int position);
}
