/*
 * Loads the list of jobs the enterprise has released and reports the page state to a view. The
 * view sees TYPE_LOADING before the request and TYPE_SUCCESS with the jobs on a successful result.
 * An unsuccessful result gives TYPE_ERROR, and a failed request gives TYPE_NET_ERROR or TYPE_ERROR
 * depending on network availability. Each callback first checks mView, so nothing reaches a
 * detached view.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseSelectJobsForFairContact;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseSelectJobsForFairPresenter extends BasePresenter<EnterpriseSelectJobsForFairContact.View> implements EnterpriseSelectJobsForFairContact.Presenter<EnterpriseSelectJobsForFairContact.View> {

    /**
     * The presenter has no constructor dependencies; its view arrives through BasePresenter.
     */
    @Inject
    public EnterpriseSelectJobsForFairPresenter() {
    }

    @Override
    public void getContentData(HttpParams params) {
        // The token-carrying callback is used, and the request takes no parameters besides the
        // callback.
        Api.getReleaseJobList(new JsonWithTokenCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if(mView != null){
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> arrayListResultBean, Call call, Response response) {
                // A detached view drops the result. A failed result shows the error page.
                if(mView != null && arrayListResultBean.isSuccess()){
                    // The body goes to the view exactly as returned, with no read flags and no
                    // filtering.
                    ArrayList<JobInfo> jobInfos = arrayListResultBean.getBody();
                    mView.setContentData(jobInfos);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else if (mView != null) {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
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
}
