/*
 * Both the check container and the check view are passed, plus the item's position.
 */
package cn.valnoro.app.widget.album.listener;

import android.view.View;

/**
 * 点击图片的勾选框；checkState 是点击前的勾选状态
 */
public interface OnMultiImageClickListener {
    void onCheckedChanged(View albumCheckContainer, View albumCheckView, int position, boolean checkState);
}
