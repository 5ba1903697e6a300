/*
 * Fetches one job's details and moves the view through its loading state to the detail content.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.enterprise.recruit.contract.RecruitDetailContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract.View>
        implements RecruitDetailContract.Presenter<RecruitDetailContract.View> {

    private App mAppContext;

    @Inject
    public RecruitDetailPresenter(App appContext) {
        mAppContext = appContext;
    }


    @Override
    public void getJobDetail(String params) {
        Api.getJobDetail(params, new JsonCallback<ResultBean<JobDetail>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobDetail> jobDetailResultBean, Call call, Response response) {
                // Unsuccessful results and detached views are ignored, so only a successful body
                // reaches setJobDetailData.
                if (mView == null || !jobDetailResultBean.isSuccess()) {
                    return;
                }
                mView.setJobDetailData(jobDetailResultBean.getBody());
            }
        });
    }
}
