package cn.valnoro.app.employee.job.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.job.contract.RecruitDetailContract;
import cn.valnoro.app.utils.NetHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Loads one job's detail by id and moves the view from the loading state to the success or
 * error state.
 */
public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract.View> implements RecruitDetailContract.Presenter<RecruitDetailContract.View> {


    @Inject
    public RecruitDetailPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }

    @Override
    public void getJobDetail(String jobId) {
        Api.getJobDetail(jobId, new JsonCallback<ResultBean<JobDetail>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobDetail> jobDetailResultBean, Call call, Response response) {
                // The detail and success state are shown only when a view is attached and the
                // result reports success. A failed result shows the error page.
                if (mView != null && jobDetailResultBean.isSuccess()) {
                    mView.setJobDetailData(jobDetailResultBean.getBody());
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
                if (!NetHelper.hasNetwork(mAppContext)) {
                    mView.setContentType(RequestType.TYPE_NET_ERROR);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }
}
