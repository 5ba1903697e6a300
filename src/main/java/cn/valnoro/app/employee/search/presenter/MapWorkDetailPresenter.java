/*
 * Loads a company's details and a job's details through Api and passes each result to the attached
 * view. getJobDetailData also sets the view's content state: loading when the request starts, and
 * error when the server reports failure. getEnterPriseDetailData only forwards the body. Both
 * success callbacks skip the view when mView is null.
 */
package cn.valnoro.app.employee.search.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterPriseDetail;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.employee.nearby.contract.MapWorkDetailContract;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class MapWorkDetailPresenter extends BasePresenter<MapWorkDetailContract.View>
        implements MapWorkDetailContract.Presenter<MapWorkDetailContract.View> {
    @Inject
    public MapWorkDetailPresenter(App mAppContext) {
        this.mAppContext = mAppContext;
    }


    @Override
    public void getEnterPriseDetailData(String id) {
        Api.getEnterprise(id, new JsonCallback<ResultBean<EnterPriseDetail>>() {
            @Override
            public void onSuccess(ResultBean<EnterPriseDetail> data, Call call, Response response) {
                // The body is passed on as received, because isSuccess is not checked on this
                // path.
                if (mView != null) {
                    mView.setEnterPriseDetailData(data.getBody());
                }
            }
        });
    }

    @Override
    public void getJobDetailData(String jobId) {
        Api.getJobDetail(jobId, new JsonCallback<ResultBean<JobDetail>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The view shows its loading state before the request goes out; a successful reply
                // later replaces it with data.
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobDetail> data, Call call, Response response) {
                if (mView != null) {
                    // Only a reply flagged successful delivers the job; otherwise the error state
                    // replaces the loading state set in onBefore.
                    if (data.isSuccess()) {
                        mView.setJobDetailData(data.getBody());
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }
}
