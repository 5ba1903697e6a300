/*
 * Receives the tapped image view and its position in the grid.
 */
package cn.valnoro.app.widget.album.listener;

import android.view.View;

/**
 * 点击相册网格中的一张图片
 */
public interface OnSingleImageClickListener {
    void onItemClick(View view, int position);
}
