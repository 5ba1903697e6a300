/*
 * Sends the user's part-time request text with Api.AddMessage and reports the result to
 * PublishPartTimeContract.View. The fragment implementing that view shows a loading dialog before
 * it calls addMessage.
 */
package cn.valnoro.app.employee.parttime.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.parttime.contract.PublishPartTimeContract;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class PublishPartTimePresenter extends BasePresenter<PublishPartTimeContract.View> implements PublishPartTimeContract.Presenter<PublishPartTimeContract.View> {

    @Inject
    public PublishPartTimePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void addMessage(String describe) {
        // The second argument is always an empty string; only describe varies between calls.
        Api.AddMessage(describe, "", new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) {
                    return;
                }

                // On success the dialog is dismissed before publishParttimeMessageSuccess, which
                // finishes the activity.
                if (bean.isSuccess()) {
                    mView.dismissLoadingDialog();
                    mView.publishParttimeMessageSuccess();
                } else {
                    // On failure the server's message is shown, and dismissLoadingDialog is not
                    // called on this path.
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }
}
