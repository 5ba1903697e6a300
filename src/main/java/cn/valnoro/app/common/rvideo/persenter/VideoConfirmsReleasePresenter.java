/*
 * Drives publishing a new video: uploading the video file, uploading a cover image and submitting
 * the post. Each network method hands a JsonWithTokenCallback to Api and returns at once, and the
 * callbacks report to the shared mView when responses arrive, so a view must be attached for their
 * whole lifetime. getVideoThumb is the only synchronous member and reads a frame from a local file
 * on the caller's thread.
 */
package cn.valnoro.app.common.rvideo.persenter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class VideoConfirmsReleasePresenter extends BasePresenter<VideoConfirmsReleaseContract.View> implements VideoConfirmsReleaseContract.Presenter<VideoConfirmsReleaseContract.View> {

    @Inject
    public VideoConfirmsReleasePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    /**
     * 发布视频上传视频
     */
    @Override
    public void UploadVideo(String videoPath) {


        // The file at videoPath is sent as a File; on success the body string is handed to
        // uploadVideoSuccess.
        Api.uploadImg(new File(videoPath), new JsonWithTokenCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> result, Call call, Response response) {
                // The null check skips delivery when no view is attached by the time the upload
                // finishes.
                if (mView!=null&&result.isSuccess()) {
                    mView.uploadVideoSuccess(result.getBody());
                }
            }

            @Override
            public void onError(ResultBean result) {
                // Only a failed result shows the server message through the view.
                if (!result.isSuccess()) {
                    mView.showErrorMsg(result.getMsg());
                }
            }

            @Override
            public void upProgress(long totalSize, long currentSize, float percent, long networkSpeed) {
                super.upProgress(totalSize, currentSize, percent, networkSpeed);

            }
        });
    }

    /**
     * 发布视频上传视频的图片
     */
    @Override
    public void UploadImg(String path) {

        // The path string itself, not a File, is passed to Api.UploadImgBase64.
        Api.UploadImgBase64(path, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                // The loading dialog is closed before branching, so it disappears whether the
                // server accepts or rejects the image.
                mView.dismissLoadingDialog();
                if (result.isSuccess()) {
                    // The body is typed Object, so it is cast to String; a body of any other type
                    // throws ClassCastException here.
                    mView.uploadImgSuccess((String) result.getBody());
                } else {
                    mView.showErrorMsg(result.getMsg());
                }

            }

            @Override
            public void onError(ResultBean result) {
                if (!result.isSuccess()) {
                    mView.showErrorMsg(result.getMsg());
                }
            }
        });
    }


    /**
     * 获取视频的缩略图
     */
    @Override
    public Bitmap getVideoThumb(String path) {
        // getFrameAtTime with no argument returns a representative frame, or null when none can be
        // produced.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            // Release runs in finally so the retriever's native resources are freed even when
            // setDataSource throws for a bad path; an exception from release is swallowed so it
            // cannot replace the returned frame or the original exception.
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * 发布视频
     */
    @Override
    public void addVideo(String title, String subhead1, String subhead2, String coverImage,String videoKey) {
        // Unlike the edit presenter's call, no video id is sent; the city code again comes from
        // the stored intentionCityCode setting.
        Api.addVideo(AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500"), title,subhead1,subhead2,coverImage,videoKey,
                new JsonWithTokenCallback<ResultBean<Object>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                        // Rejected results reach no view method here, so the user sees no message
                        // for them.
                        if (result.isSuccess()) {
                            mView.addVideoSuccess(result.getMsg());
                        }
                    }


                });
    }
}
