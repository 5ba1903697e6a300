/*
 * Sets a new avatar for the signed-in employee in three chained requests, reporting progress and
 * outcome to the view. UploadImgBase64 sends the base64 image, and on success passes the reply
 * body, cast to a String, to changeHeaderPic. changeHeaderPic registers that path as the avatar
 * and then calls getCurrentUser. getCurrentUser refreshes the cached account and only then reports
 * success. A failure in the first two steps reaches the view through changeHeaderPicFail with the
 * server message, and a non-success reply in the last step is not reported.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EmployeeAccount;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeSettingContract;
import cn.valnoro.app.utils.EmployeeAccountHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 雇员设置 Presenter 接口实现类
 *
 * @see cn.valnoro.app.employee.account.contract.EmployeeSettingContract
 */
public class EmployeeSettingPresenter extends BasePresenter<EmployeeSettingContract.View>
        implements EmployeeSettingContract.Presenter<EmployeeSettingContract.View> {

    /**
     * Stores the application object in mAppContext, a field inherited from BasePresenter.
     */
    @Inject
    public EmployeeSettingPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void UploadImgBase64(String iamgeBase64) {
        // First step of the avatar chain; each later step runs only from the previous step's
        // success callback.
        Api.UploadImgBase64(iamgeBase64, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading dialog opens before the upload and is dismissed only in the upload's
                // onSuccess, not after the later steps.
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // If the view has detached, the dialog is left alone and the chain stops here.
                if (mView == null) return;
                mView.dismissLoadingDialog();

                if (bean.isSuccess()) {
                    // The upload reply body is taken as the stored image path; a non-String body
                    // would make this cast throw.
                    changeHeaderPic(((String) bean.getBody()));
                } else {
                    mView.changeHeaderPicFail(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void changeHeaderPic(String photoPath) {
        Api.changeEmployeeHeaderPic(photoPath, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    // Re-reads the account so the cache holds the new avatar before the view is
                    // told of success.
                    getCurrentUser();
                } else {
                    mView.changeHeaderPicFail(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void getCurrentUser() {
        Api.getEmployeeInfo(new JsonWithTokenCallback<ResultBean<EmployeeAccount>>() {
            @Override
            public void onSuccess(ResultBean<EmployeeAccount> bean, Call call, Response response) {

                if (mView == null) return;

                // A non-success reply neither updates the cache nor calls the view.
                if (bean.isSuccess()) {

                    EmployeeAccountHelper.updateUserCache(bean.getBody());

                    mView.changeHeaderPicSuccess();
                }
            }
        });
    }

}
