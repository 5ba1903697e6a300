/*
 * Backs the job detail screen. Each public method fires one independent request and forwards a
 * successful body to a matching view setter. Only getJobDetail touches the content state: it shows
 * loading before the request and an error page on a failed result. The applied and collected
 * checks, apply, collect and the resume list use token-carrying callbacks. Apply and collect also
 * open the employee login screen when the server answers 401. Most methods drop failed results
 * without telling the view, so it keeps its previous state.
 */
package cn.valnoro.app.employee.job.presenter;

import android.content.Intent;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobDetail;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.MainResume;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.activity.EmployeeLoginActivity;
import cn.valnoro.app.employee.job.contract.JobDetailContract;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View> implements JobDetailContract.Presenter<JobDetailContract.View> {

    @Inject
    public JobDetailPresenter(App app) {
        mAppContext = app;
    }

    @Override
    public void addReadRecord(String jobId, String userId) {
        Api.addReadJobRecord(jobId, userId, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {

            }
        });
    }

    public void getRongYunUserInfo(String userId) {

    }

    @Override
    public void getJobDetail(String jobId) {
        // No network check is made on error here, unlike the other presenters. Only a failed
        // result in onSuccess switches the page to TYPE_ERROR.
        Api.getJobDetail(jobId, new JsonCallback<ResultBean<JobDetail>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobDetail> bean, Call call, Response response) {
                if (mView != null) {
                    if (bean.isSuccess()) {
                        // On success the detail is handed over, and no content type is set in this
                        // callback.
                        mView.setJobDetailData(bean.getBody());
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }
                }
            }
        });
    }

    @Override
    public void isApplyJob(String jobId) {
        Api.IsApplyJob(jobId, new JsonWithTokenCallback<ResultBean<Boolean>>() {
            @Override
            public void onSuccess(ResultBean<Boolean> bean, Call call, Response response) {
                // The body is the applied flag. A failed result leaves the view's flag as it was.
                if (mView != null && bean.isSuccess()) {
                    mView.setisAppJobSuccess(bean.getBody());
                }
            }
        });
    }

    @Override
    public void isCollectJob(String jobId) {
        Api.IsCollectJob(jobId, new JsonWithTokenCallback<ResultBean<Boolean>>() {
            @Override
            public void onSuccess(ResultBean<Boolean> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    // The same pattern applies as the applied check: a failed result does not
                    // reach the view.
                    mView.setisCollectJobSuccess(bean.getBody());
                }
            }
        });
    }

    @Override
    public void applyJob(String jobId, String resumeId) {
        Api.applyJob(jobId, resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.setApplyJobSuccess();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent handling runs first. Then only a 401 reply opens the login screen.
                // Other status codes and a null response, which means no HTTP reply at all, do
                // nothing more here.
                super.onError(call,response,e);
                //判断是否401 Token失效
                if (response != null && response.code() == 401) {
                    //重复登录
                    Intent intent = new Intent(App.getContext(), EmployeeLoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void collectJob(String jobId, int collectType) {
        Api.collectJob(jobId, collectType, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                // A failed result returns without any view call, so the view gets no failure
                // signal for collecting a job.
                if (mView == null || !bean.isSuccess()) {
                    return;
                }
                mView.setCollectJobSuccess();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call,response,e);
                //判断是否401 Token失效
                if (response != null && response.code() == 401) {
                    //重复登录
                    Intent intent = new Intent(App.getContext(), EmployeeLoginActivity.class);
                    // The 401 handling is the same as in applyJob: the application context starts
                    // the login activity, so the new-task flag is required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getJobSimilarityJob(HttpParams params) {
        // The similar-jobs and ranking requests both take caller-built params and forward the list
        // only on a successful result.
        Api.getRecommend(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.setSmilarityJob(bean.getBody());
                }
            }
        });
    }

    @Override
    public void getJobRanking(HttpParams params) {
        Api.getRanking(params, new JsonCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> bean, Call call, Response response) {
                if (mView != null && bean.isSuccess()) {
                    mView.setJobRanking(bean.getBody());
                }
            }
        });
    }

    @Override
    public void getResumeList() {
        Api.getResumeList(new JsonWithTokenCallback<ResultBean<ArrayList<MainResume>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<MainResume>> bean, Call call, Response response) {
                // Here the result is checked before the view, the reverse of the other callbacks.
                // The outcome is the same: the list reaches the view only when both conditions
                // hold.
                if (bean.isSuccess()) {
                    if (mView != null) {
                        mView.setResumeList(bean.getBody());
                    }
                }
            }
        });
    }
}
