/*
 * Pairs a view and presenter for publishing a video: uploading the file, uploading the cover image
 * and adding the video each report back through a matching view callback.
 */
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

        void UploadVideo(String videoPath);

        void UploadImg(String path);

        void addVideo(String title, String subhead1, String subhead2, String coverImage,String videoKey);

        Bitmap getVideoThumb(String videoPath);
    }



}
