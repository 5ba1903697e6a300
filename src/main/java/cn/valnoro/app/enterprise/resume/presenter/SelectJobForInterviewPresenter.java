/*
 * Requests the list of released jobs and moves the view through loading, success and error states.
 * The view goes to TYPE_LOADING before the request. It goes to TYPE_SUCCESS with the job list when
 * the server marks the result successful, and otherwise to TYPE_ERROR, or to TYPE_NET_ERROR when
 * the device has no network. Every view call first checks mView, so a response that arrives with
 * no view attached changes nothing.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.SelectJobForInterviewContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择面试职位页面 presenter
 */
public class SelectJobForInterviewPresenter extends BasePresenter<SelectJobForInterviewContract.View>
        implements SelectJobForInterviewContract.Presenter<SelectJobForInterviewContract.View> {

    @Inject
    public SelectJobForInterviewPresenter() {
    }

    @Override
    public void getContentData(HttpParams params) {
        Api.getReleaseJobList(new JsonWithTokenCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null)
                    mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> arrayListResultBean, Call call, Response response) {
                // An HTTP success whose ResultBean is not marked successful is still shown as
                // TYPE_ERROR. On success the data is set before the state, so the view already has
                // its content when it switches.
                if (mView != null && arrayListResultBean.isSuccess()) {
                    ArrayList<JobInfo> data = arrayListResultBean.getBody();
                    mView.setContentData(data);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Without a view there is nothing to update, so the network check is skipped.
                if (mView == null) {
                    return;
                }
                // No network gives TYPE_NET_ERROR. Any other failure gives TYPE_ERROR.
                if (!NetHelper.hasNetwork(App.getContext())) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void getMoreContentData(HttpParams params) {

    }
}
