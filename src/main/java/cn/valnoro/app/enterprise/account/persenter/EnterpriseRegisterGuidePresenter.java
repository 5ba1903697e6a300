/*
 * Drives the enterprise registration guide screen by sending Api requests and passing their
 * outcomes to the view held in the inherited mView field. Each public method starts one request.
 * Its callback first checks that mView is still set, then uses bean.isSuccess() to choose between
 * a success method on the view and, where an error path exists, showErrorMsg with the server
 * message. Business licence submission takes two requests: updateBusinessLicense opens the loading
 * dialog and, once the licence is accepted, calls applyAuthentication, which closes the dialog
 * when its own response arrives. directApplyAuthentication runs only that second request and opens
 * its own dialog.
 */
package cn.valnoro.app.enterprise.account.persenter;

import android.util.Log;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.account.contract.EnterpriseRegisterGuideContract;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseRegisterGuidePresenter extends BasePresenter<EnterpriseRegisterGuideContract.View>
        implements EnterpriseRegisterGuideContract.Presenter<EnterpriseRegisterGuideContract.View> {

    @Inject
    public EnterpriseRegisterGuidePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getEnterpriseBaseInfo() {
        Api.getEnterpriseBaseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseInfo>>() {
            @Override
            public void onSuccess(ResultBean<EnterpriseInfo> bean, Call call, Response response) {
                // The response can arrive after mView has been cleared. Returning here drops the
                // result instead of calling a missing view.
                if (mView == null) {
                    return;
                }
                // A refused request is dropped without a message. Only an accepted one passes its
                // EnterpriseInfo body to the view.
                if (bean.isSuccess()) {
                    mView.getEnterpriseBaseInfoSuccess(bean.getBody());
                }
            }
        });
    }

    @Override
    public void updateEnterpriseInfo(String info) {
        // The info string goes to Api unchanged, and this presenter neither builds nor checks it.
        Api.updateEnterpriseInfo(info, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Success is reported only when the server accepts the update.
                if (bean.isSuccess()) {
                    mView.updateEnterpriseInfoSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    /**
     * The argument is used as a local file path and wrapped in a File for the upload. Unlike the
     * other requests here, it uses JsonCallback rather than JsonWithTokenCallback.
     */
    public void UploadImg(String url) {
        File image = new File(url);
        Log.d("File", "UploadImgURL: " + url + "File ---------------:" + image);
        Api.uploadImg(image, new JsonCallback<ResultBean<String>>() {
            @Override
            public void onSuccess(ResultBean<String> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // On acceptance the String body goes to uploadImgSuccess, and a refusal is not
                // reported to the view.
                if (bean.isSuccess()) {
                    mView.uploadImgSuccess(bean.getBody());
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                if (mView == null) {
                    return;
                }
                // progress is treated as a fraction, so 0.456 * 100 = 45.6, which the int cast
                // truncates to 45.
                mView.upProgress((int)(progress*100));
            }
        });
    }

    /**
     * First of the two licence requests. The loading dialog opened in onBefore stays up across
     * both requests, because it is dismissed only on refusal here or in the response to
     * applyAuthentication.
     */
    public void updateBusinessLicense(String imgUrl) {
        Api.updateBusinessLicense(imgUrl, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                mView.showLoadingDialog();
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // Acceptance chains to the authentication request and leaves the dialog open
                    // for that request to close.
                    applyAuthentication();
                } else {
                    mView.dismissLoadingDialog();
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    /**
     * Reached only after updateBusinessLicense is accepted. It has no onBefore because the dialog
     * is already showing.
     */
    private void applyAuthentication() {
        Api.ApplyAuthentication(new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Dismissed before branching, so the dialog closes on both outcomes.
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    mView.updateBusinessLicenseSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    /**
     * Sends the same request with the same result handling as applyAuthentication, but can be used
     * on its own because it opens the loading dialog itself before the request goes out.
     */
    public void directApplyAuthentication() {
        Api.ApplyAuthentication(new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                mView.showLoadingDialog();
                super.onBefore(request);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    mView.updateBusinessLicenseSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }


}
