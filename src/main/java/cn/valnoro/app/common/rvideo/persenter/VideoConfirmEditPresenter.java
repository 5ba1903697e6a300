/*
 * Sends an edit of an existing video to the server and tells the attached view when the server
 * accepts it. editVideo adds the stored intentionCityCode setting to the caller's fields and
 * passes them all to Api.editVideo. The callback runs later and reads the inherited mView, so it
 * relies on a view still being attached when the response arrives.
 */
package cn.valnoro.app.common.rvideo.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class VideoConfirmEditPresenter extends BasePresenter<VideoConfirmEditContract.View> implements VideoConfirmEditContract.Presenter<VideoConfirmEditContract.View> {

    /**
     * Keeps the application object in the inherited mAppContext field; Dagger reaches this through
     * VideoConfirmEditPresenter_Factory.
     */
    @Inject
    public VideoConfirmEditPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void editVideo(String id, String title, String subhead1, String subhead2, String coverImage, String videoKey) {

        Api.editVideo(id,AppConfigHelper.getValue(App.getContext(), "intentionCityCode", "00000000000000000000000000440500"), title,subhead1,subhead2,coverImage,videoKey,
                new JsonWithTokenCallback<ResultBean<Object>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                            // Only an accepted result reaches the view, carrying the server's
                            // message; a rejected result shows nothing to the user here.
                            if (result.isSuccess()) {
                                mView.addVideoSuccess(result.getMsg());
                            }
                    }

                });

    }
}
