/*
 * Runs the enterprise album's network requests and turns each response into calls on the bound
 * view. getImages loads the album's image list and moves the content state through loading, then
 * empty or success. uploadImgBase64 sends one Base64 image and hands the server's string body to
 * the view. changeImages submits an ids string and reports either a delete or an add. Every
 * onSuccess returns at once when mView is null, so a view detached while a request is in flight
 * receives nothing.
 */
package cn.valnoro.app.enterprise.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseAlbumAddContract;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：企业相册添加功能
 */
public class EnterpriseAlbumAddPresenter extends BasePresenter<EnterpriseAlbumAddContract.View> implements EnterpriseAlbumAddContract.Presenter<EnterpriseAlbumAddContract.View>  {
    @Inject
    public EnterpriseAlbumAddPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    /**企业相册
     */
    @Override
    public void getImages() {
       Api.getEnterpriseImages(new JsonWithTokenCallback<ResultBean<ArrayList<String>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<String>> bean, Call call, Response response)   {
                if (mView == null){
                    return;
                }
                if (bean.isSuccess()) {
                    // An empty list shows the empty state and skips setImages; for a list of three
                    // paths the view switches to success and then receives all three.
                    if (bean.getBody().size()==0){
                        mView.setContentType(RequestType.TYPE_EMPTY);
                    }else{
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                        mView.setImages(bean.getBody());
                    }

                } else {
                    // On a failed result only the message is shown; the content type set in
                    // onBefore is not changed here.
                    mView.showErrorMsg(bean.getMsg());
                }
            }

        });
    }

    /**
     * 添加删除企业图片
     * @param isDelete 是否为删除图片
     * @param ids 图片路径字符串
     */
    @Override
    public void changeImages(final boolean isDelete, String ids) {
         // This method opens no loading dialog, although both branches below dismiss one.
         Api.changeEnterpriseImages(ids, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null){
                    return;
                }
                if (bean.isSuccess()){
                    // The loading dialog is dismissed here and in the failure branch below.
                    mView.dismissLoadingDialog();
                    // isDelete does not change the request; it only picks which success callback
                    // the view gets, and it is final so the anonymous callback can read it.
                    if (isDelete){
                        mView.deleteImageSuccess();
                    }else{
                        mView.addImagesSuccess();
                    }
                }else{
                    mView.dismissLoadingDialog();
                    mView.showErrorMsg(bean.getMsg());
                }
            }

        });

    }



    /**
     * 上传图片
     * @param imgBase64 图片的base64
     */
    @Override
    public void uploadImgBase64(String imgBase64) {
      Api.UploadImgBase64(imgBase64, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null){
                    return;
                }
                // The dialog opened in onBefore is dismissed before the branch, so success and
                // failure both close it; with mView null the early return skips this.
                mView.dismissLoadingDialog();
                if (bean.isSuccess()){
                    // The body is cast to String, so a body of any other type throws
                    // ClassCastException here.
                    mView.uploadImageSuccess((String) bean.getBody());
                }else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }

        });
    }

}
