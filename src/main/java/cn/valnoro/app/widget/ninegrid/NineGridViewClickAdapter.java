/*
 * Opens ImagePreviewActivity when a grid cell is tapped, after recording on each GridImageInfo the
 * size of its cell and its window position minus the status bar height. The list goes into the
 * bundle under IMAGE_INFO and the tapped index under CURRENT_ITEM, and the default activity
 * transition is turned off when the context is an Activity.
 */
package cn.valnoro.app.widget.ninegrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.valnoro.app.utils.UIHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 点击九宫格中的图片时打开大图浏览：每张图记下格子的大小和窗口位置（去掉状态栏高度），
 * 以 "IMAGE_INFO" 和 "CURRENT_ITEM" 交给 ImagePreviewActivity
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(List<GridImageInfo> imageInfo) {
        super(imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<GridImageInfo> imageInfo) {
        int statusHeight = UIHelper.getStatusBarHeight();
        for (int i = 0; i < imageInfo.size(); i++) {
            GridImageInfo info = imageInfo.get(i);
            // 超出九张的图片没有格子，用最后一个格子的位置
            View imageView = nineGridView.getChildAt(Math.min(i, nineGridView.getChildCount() - 1));
            info.imageViewWidth = imageView.getWidth();
            info.imageViewHeight = imageView.getHeight();
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
            info.imageViewX = points[0];
            // Y is measured from below the status bar: a window Y of 300 with a 72 px bar is
            // stored as 228.
            info.imageViewY = points[1] - statusHeight;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list such as ArrayList; the preview casts it back to
        // List<GridImageInfo>.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", index);
        intent.putExtras(bundle);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
