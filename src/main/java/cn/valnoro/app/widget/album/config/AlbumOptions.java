/*
 * Holds settings for the album picker. The constructor is private, so instances are made only
 * through Builder. Builder checks crop size and max count as they are set, and build copies each
 * setting into a new AlbumOptions. Single mode is not a separate flag but is derived from a max
 * count of exactly 1, which is also the Builder's default.
 */
package cn.valnoro.app.widget.album.config;

import cn.valnoro.app.widget.album.bean.AlbumMedia;

import java.util.ArrayList;
import java.util.List;

public final class AlbumOptions {
    private int mMaxCount;
    private ArrayList<AlbumMedia> mSelectedImages;
    private boolean hasCam;
    private boolean isCrop;
    /**
     * build always overwrites these defaults of 1 with the Builder's ratio, which stays 0 unless
     * setRatio is called.
     */
    private float mAspectRatioX = 1;
    private float mAspectRatioY = 1;
    private int mCropWidth;
    private int mCropHeight;

    private AlbumOptions() {
    }

    public boolean isCrop() {
        return isCrop;
    }

    public int getCropWidth() {
        return mCropWidth;
    }

    public int getCropHeight() {
        return mCropHeight;
    }

    public boolean isHasCam() {
        return hasCam;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /**
     * Derived from the count alone, so a Builder left at its default maxCount of 1 produces single
     * mode.
     */
    public boolean isSinglMode() {
        return mMaxCount == 1;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }

    public ArrayList<AlbumMedia> getSelectedImages() {
        return mSelectedImages;
    }

    public static class Builder {
        /**
         * Defaults are: camera entry shown, no crop, single selection, no preselected items.
         */
        private boolean hasCam = true;
        private boolean isCrop;
        private float aspectRatioX;
        private float aspectRatioY;
        private int cropWidth;
        private int cropHeight;
        private int maxCount = 1;
        private ArrayList<AlbumMedia> selectedImages = new ArrayList<>();

        public Builder() {
        }

        /**
         * Turns cropping on together with the size. Both dimensions must be positive; otherwise it
         * throws IllegalArgumentException before changing any field.
         */
        public Builder setCrop(int cropWidth, int cropHeight) {
            if (cropWidth <= 0 || cropHeight <= 0)
                throw new IllegalArgumentException("cropWidth or cropHeight mast be greater than 0 ");
            this.isCrop = true;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            return this;
        }

        /**
         * A null argument throws a NullPointerException on unboxing. Passing false keeps any crop
         * size set earlier.
         */
        public Builder setCrop(Boolean crop) {
            this.isCrop = crop;
            return this;
        }

        /**
         * Unlike setCrop, this accepts any values without checking them.
         */
        public Builder setRatio(float aspectRatioX, float aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public Builder setHasCam(boolean hasCam) {
            this.hasCam = hasCam;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            if (maxCount <= 0) throw new IllegalArgumentException("maxCount mast be greater than 0 ");
            this.maxCount = maxCount;
            return this;
        }

        public Builder setSelectedImages(List<AlbumMedia> selectedImages) {
            // Null or empty input is ignored. Otherwise items are appended, so repeated calls
            // accumulate and duplicates are kept.
            if (selectedImages == null || selectedImages.size() == 0) return this;
            this.selectedImages.addAll(selectedImages);
            return this;
        }

        public AlbumOptions build() {
            AlbumOptions options = new AlbumOptions();
            options.hasCam = this.hasCam;
            options.isCrop = this.isCrop;

            options.mCropHeight = this.cropHeight;
            options.mCropWidth = this.cropWidth;

            options.mAspectRatioX = this.aspectRatioX;
            options.mAspectRatioY = this.aspectRatioY;


            options.mMaxCount = this.maxCount;
            // Hands over the Builder's own list rather than a copy, so two options built from one
            // Builder share the same list.
            options.mSelectedImages = this.selectedImages;
            return options;
        }

    }

}
