/*
 * Carries one image's URL plus its thumbnail's on-screen size and window position; Serializable so
 * a list can travel in a bundle to ImagePreviewActivity.
 */
package cn.valnoro.app.widget.ninegrid;

import java.io.Serializable;

/**
 * 一张可放大浏览的图片：地址，以及点击时缩略图在窗口中的大小和位置（供大图页做放大动画）
 */
public class GridImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Zero until NineGridViewClickAdapter fills these in just before opening the preview.
     */
    public int imageViewWidth;
    public int imageViewHeight;
    public int imageViewX;
    public int imageViewY;
    private String thumbnailUrl;

    public GridImageInfo() {
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
