/*
 * Loads the collected job list and changes one job's collected state, reporting to an
 * EmployeeCollectJobContract.View. Both calls go through Api, with replies handled in anonymous
 * JsonWithTokenCallback subclasses that do nothing with the inherited mView when it is null.
 * getContentData moves the view from TYPE_LOADING to TYPE_SUCCESS with the list of JobInfo.
 * cancelCollectJob reports either cancelCollectJobSuccess or the server message.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeCollectJobContract;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeCollectJobPresenter extends BasePresenter<EmployeeCollectJobContract.View> implements EmployeeCollectJobContract.Presenter<EmployeeCollectJobContract.View> {

    /**
     * The injected App is kept in mAppContext inherited from BasePresenter.
     */
    @Inject
    public EmployeeCollectJobPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getCollectJobList(new JsonWithTokenCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Loading is shown when the request begins, so the view has a state before any
                // reply arrives.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                // A bean that is not successful changes nothing in the view, leaving the loading
                // type from onBefore in place; otherwise the data is set before TYPE_SUCCESS.
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });
    }

    @Override
    public void cancelCollectJob(String jobId, int operation) {
        // operation is passed on to Api.collectJob unchanged.
        Api.collectJob(jobId, operation, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // Returning when mView is null keeps the callback away from an absent view;
                // otherwise exactly one of the two view methods runs.
                if (mView == null) return;
                if (bean.isSuccess()) {
                    mView.cancelCollectJobSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

}
