/*
 * Fetches a list of collected enterprises and removes single enterprises from it, reporting each
 * outcome to an EmployeeCollectEnterpriseContract.View. Both operations go through Api, and their
 * replies come back in anonymous JsonWithTokenCallback subclasses. Those callbacks read the
 * inherited mView and skip it whenever it is null. The list load moves the view from TYPE_LOADING
 * to TYPE_SUCCESS, while the cancel call answers with either a success hook or the server's
 * message.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.CollectEnterprise;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeCollectEnterpriseContract;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeCollectEnterprisePresenter extends BasePresenter<EmployeeCollectEnterpriseContract.View>
        implements EmployeeCollectEnterpriseContract.Presenter<EmployeeCollectEnterpriseContract.View> {

    /**
     * Stores the injected App in the inherited mAppContext, the only state this class sets itself.
     */
    @Inject
    public EmployeeCollectEnterprisePresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getCollectEnterpriseList(new JsonWithTokenCallback<ResultBean<ArrayList<CollectEnterprise>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The view shows the loading state as soon as the request starts, before any reply
                // exists.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<CollectEnterprise>> bean, Call call, Response response) {
                // Only a successful bean touches the view, and the list is set before the type
                // switches to TYPE_SUCCESS so the success state shows filled data; an unsuccessful
                // bean leaves the content type as onBefore set it.
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });

    }

    @Override
    public void cancelCollectEnterPrise(String enterpriseId) {
        // Sends the enterprise id with false to Api.collectEnterprise; a successful bean triggers
        // cancelCollectEnterPriseSuccess, any other shows the bean's message through showErrorMsg.
        Api.collectEnterprise(enterpriseId, false, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // The reply is dropped when no view is set, so neither view method runs.
                if (mView == null) return;
                if (bean.isSuccess()) {
                    mView.cancelCollectEnterPriseSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }
}
