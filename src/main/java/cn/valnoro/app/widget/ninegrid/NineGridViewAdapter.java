/*
 * Supplies a NineGridView with its image list and decides how each cell is created, loaded and
 * clicked. The grid calls generateImageView and onDisplayImage for each shown image and
 * onImageItemClick on a tap; only the click handler has to be written by a subclass.
 */
package cn.valnoro.app.widget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 九宫格的数据与行为：给出图片、创建和加载格子里的 ImageView，处理点击
 */
public abstract class NineGridViewAdapter {

    protected List<GridImageInfo> imageInfo;

    public NineGridViewAdapter(List<GridImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<GridImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the square cell; the background colour shows until Glide finishes
        // loading.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFEEEEEE);
        return imageView;
    }

    protected void onDisplayImage(Context context, ImageView imageView, GridImageInfo info) {
        Glide.with(context).load(info.getThumbnailUrl()).centerCrop().into(imageView);
    }

    /**
     * 点击第 index 张图片
     */
    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<GridImageInfo> imageInfo);
}
