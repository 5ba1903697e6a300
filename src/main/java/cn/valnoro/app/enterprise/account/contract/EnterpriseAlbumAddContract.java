package cn.valnoro.app.enterprise.account.contract;

import cn.valnoro.app.base.contract.BaseContract;

import java.util.ArrayList;

/**
 * 描述：contract
 */

public interface EnterpriseAlbumAddContract {
    interface View extends BaseContract.View {
        void setImages(ArrayList<String> images);
        void addImagesSuccess();
        void deleteImageSuccess();
        void uploadImageSuccess(String imagePath);
    }

    /**
     * Bound to this View, so setImages and the success callbacks can be called without a cast.
     */
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void getImages();
        /**
         * One method covers both directions: isDelete picks the operation and imageNames is the
         * comma-joined list of all images to keep.
         */
        void changeImages(boolean isDelete,String imageNames);
        void uploadImgBase64(String base64);
    }
}
