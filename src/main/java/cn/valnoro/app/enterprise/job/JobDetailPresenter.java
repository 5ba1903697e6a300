/*
 * Loads one job's detail for the job-detail view and reports progress back to it. getJobDetail
 * starts the Api request, and its callback switches the view to loading first. It then delivers
 * the body on a successful result or an error state on failure. The view reference inherited from
 * BasePresenter is checked for null before success and error are delivered, since the view may
 * have gone by the time the reply arrives.
 */
package cn.valnoro.app.enterprise.job;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View>
        implements JobDetailContract.Presenter<JobDetailContract.View> {

    @Inject
    public JobDetailPresenter() {

    }

    @Override
    public void getJobDetail(String jobInfoId) {
        // Asynchronous; exactly which callback runs, success or error, decides what the view shows
        // next.
        Api.getJobDetail(jobInfoId, new JsonCallback<ResultBean<JobDetail>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shows the loading page before the request is sent.
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobDetail> jobDetail, Call call, Response response) {
                if (mView != null) {
                    // An unsuccessful result shows the error page.
                    if (jobDetail.isSuccess()) {
                        // Only a successful result's body reaches the view; setJobDetailData then
                        // switches to the content page itself.
                        mView.setJobDetailData(jobDetail.getBody());
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Lets the base callback handle the error first, then picks the error page to
                // show.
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
