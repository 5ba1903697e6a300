package cn.valnoro.app.common.rvideo.persenter;

import android.graphics.Bitmap;

import cn.valnoro.app.base.contract.BaseContract;

public interface VideoConfirmsReleaseContract {

    interface View extends BaseContract.View {

        void uploadVideoSuccess(String url);

        void uploadImgSuccess(String url);

        void addVideoSuccess(String msg);
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {

        /**
         * Takes a local file path. On success, the uploaded URL arrives through
         * uploadVideoSuccess.
         */
        void UploadVideo(String files);

        void UploadImg(String path);

        void addVideo(String tittle, String Content, String coverImage, String videoUrl,String tags);

        /**
         * Synchronous: the frame is read on the calling thread.
         */
        Bitmap getVideoThumb(String videoPath);
    }



}
