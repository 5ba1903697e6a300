/*
 * Presenter for an enterprise's list of posted jobs. Each method sends one request through Api and
 * reports the outcome to the attached view held in mView. Every response callback checks mView for
 * null first, so a reply that arrives after the view is detached is dropped. getContentData drives
 * the list through its loading and success content states. The putaway, suspend, delete and
 * refresh methods act on a single job id and report through a per-action success callback or
 * showErrorMsg. getJobById instead hands the fetched job to a RetryRunnable supplied by the
 * caller.
 */
package cn.valnoro.app.enterprise.recruit.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.recruit.contract.RecruitListContract;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitListPresenter extends BasePresenter<RecruitListContract.View> implements RecruitListContract.Presenter<RecruitListContract.View> {
    @Inject
    public RecruitListPresenter(App context) {
        // Stores the injected application context in the mAppContext field inherited from
        // BasePresenter.
        mAppContext = context;
    }


    @Override
    public void getContentData(HttpParams params) {
        Api.getReleaseJobList(new JsonWithTokenCallback<ResultBean<ArrayList<JobInfo>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mView != null) {
                    // onBefore runs before the request is sent, so the view shows its loading
                    // state while the list is fetched.
                    mView.setContentType(RequestType.TYPE_LOADING);
                }
            }

            @Override
            public void onSuccess(ResultBean<ArrayList<JobInfo>> resultBean, Call call, Response response) {
                // A rejected result returns here without setting another content type, so the type
                // last set in onBefore stays in place.
                if (mView == null || !resultBean.isSuccess()) {
                    return;
                }
                ArrayList<JobInfo> data = resultBean.getBody();
                // The list is handed over before the type switches to success, so the view already
                // holds the data when it renders the success state.
                mView.setContentData(data);
                mView.setContentType(RequestType.TYPE_SUCCESS);
            }
        });
    }

    @Override
    public void putawayJob(String jobId) {
        Api.putawayJob(jobId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading dialog opened here is dismissed on both paths below: a received
                // result and onError.
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // The dismiss comes before the branch, so the dialog closes whether or not the
                // server accepted the action.
                mView.dismissLoadingDialog();
                if (resultBean.isSuccess()) {
                    mView.putawayJobSuccess();
                } else {
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }

            @Override
            public void onError(ResultBean msg) {
                if (mView == null) {
                    return;
                }
                mView.dismissLoadingDialog();
                mView.showErrorMsg(msg.getMsg());
            }
        });
    }

    @Override
    public void suspendJob(String jobId) {
        Api.suspendJob(jobId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                // Only a received result is reported to the view here: suspendJobSuccess when it
                // succeeds, and the server message otherwise.
                if (resultBean.isSuccess()) {
                    mView.suspendJobSuccess();
                } else {
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }
        });

    }

    /**
     * Fetches one job and calls callback.run with its body only when a view is attached and the
     * result succeeds; in every other case the callback is never invoked.
     */
    public void getJobById(String jobId, RetryRunnable callback) {
        Api.getRecruit(jobId, new JsonWithTokenCallback<ResultBean<JobInfo>>() {
            @Override
            public void onSuccess(ResultBean<JobInfo> resultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    JobInfo data = resultBean.getBody();
                    callback.run(data);
                    return;
                }
            }
        });
    }


    @Override
    public void deleteJob(String jobId) {
        Api.deleteJob(jobId, new JsonWithTokenCallback<ResultBean<Object>>() {


            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    mView.deleteJobSuccess();
                } else {
                    // A rejected result and a request error both call deleteJobFail and then show
                    // the message, so the view gets the same failure signal either way.
                    mView.deleteJobFail();
                    mView.showErrorMsg(resultBean.getMsg());

                }
            }

            @Override
            public void onError(ResultBean msg) {
                if (mView == null) {
                    return;
                }
                mView.deleteJobFail();
                mView.showErrorMsg(msg.getMsg());
            }
        });
    }

    @Override
    public void refreshRecruit(String recruitId) {
        Api.refreshRecruit(recruitId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView == null) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    mView.refreshRecruitSuccess();
                    // After refreshRecruitSuccess, a fixed confirmation text is shown through
                    // showErrorMsg, the same channel that failures use below.
                    mView.showErrorMsg("职位已更新");
                } else {
                    mView.showErrorMsg(resultBean.getMsg());
                }
            }

            @Override
            public void onError(ResultBean msg) {
                if (mView == null) {
                    return;
                }
                mView.showErrorMsg(msg.getMsg());
            }
        });
    }

    /**
     * 获取到职位信息后的回调
     */
    public interface RetryRunnable<T> {
        /**
         * Called once, with the job body, when the request in getJobById succeeds.
         */
        void run(T data);
    }
}
