/*
 * Fetches a JobHistoryInfo list through Api.getHaveReadJobList and reports it to an
 * EmployeeHaveReadJobListContract.View. The view covers loading, success and failure states. A
 * successful reply fills the content, sets TYPE_SUCCESS and marks the footer TYPE_NO_MORE, so the
 * view offers no further pages after this single request. Request errors go through onError, which
 * reads the mAppContext stored by the constructor to check the network with NetHelper.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestFootType;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobHistoryInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.EmployeeHaveReadJobListContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EmployeeHaveReadJobListPresenter extends BasePresenter<EmployeeHaveReadJobListContract.View>
        implements EmployeeHaveReadJobListContract.Persenter<EmployeeHaveReadJobListContract.View> {

    /**
     * mAppContext, set here, is what onError later passes to NetHelper.hasNetwork.
     */
    @Inject
    public EmployeeHaveReadJobListPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getHaveReadJobList(new JsonWithTokenCallback<ResultBean<ArrayList<JobHistoryInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading state is set when the request starts and stays until a success or
                // error callback replaces it.
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobHistoryInfo>> bean, Call call, Response response) {
                // On a successful bean, the data, content type and footer are set in that order,
                // and the footer becomes TYPE_NO_MORE because the list comes from one request. An
                // unsuccessful bean leaves the view untouched.
                if (mView != null && bean.isSuccess()) {
                    mView.setContentData(bean.getBody());
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                    mView.setFooterType(RequestFootType.TYPE_NO_MORE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs before any view update.
                super.onError(call, response, e);
                // Any request error puts the view into TYPE_ERROR, whether or not
                // NetHelper.hasNetwork reports a network.
                if (!NetHelper.hasNetwork(mAppContext)) {
                    //无网
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_ERROR);
                } else {
                    if (mView != null)
                        mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {
    }

}
