/*
 * Drives the job fair detail screen by sending Api requests and pushing each reply into the view
 * held in the inherited mView field. Loading the detail first shows a loading state. On success it
 * hands over the detail body, starts a request for the select job log of the same id, and marks
 * the view successful. Apply status comes from one of two endpoints chosen by a boolean, and
 * applying or reading apply details report back through their own view callbacks. Each success
 * handler checks mView for null first, so a reply that arrives with no view attached is dropped.
 */
package cn.valnoro.app.common.jobfairs.presenter;

import cn.valnoro.app.App;
import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.common.jobfairs.contract.JobFairDetailContract;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.JobFairDetail;
import cn.valnoro.app.data.bean.SelectJobLog;
import cn.valnoro.app.data.bean.base.ApplyDetail;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class JobFairDetailPresenter extends BasePresenter<JobFairDetailContract.View> implements JobFairDetailContract.Presenter<JobFairDetailContract.View> {

    @Inject
    public JobFairDetailPresenter(App mAppContext) {
        // Keeps the application object in the field inherited from BasePresenter.
        this.mAppContext = mAppContext;
    }

    @Override
    public void getJobFairDetail(final String jobFairDetailId) {
        // This request uses JsonCallback, while every other request in this class uses
        // JsonWithTokenCallback.
        Api.getJobFairDetail(jobFairDetailId, new JsonCallback<ResultBean<JobFairDetail>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<JobFairDetail> result, Call call, Response response) {
                if (mView != null) {
                    mView.setJobFairDetail(result.getBody());
                    // The select job log request reuses the detail id and starts only after the
                    // detail has loaded. Its reply arrives later, independent of the success state
                    // set on the next line.
                    getSelectJobLogData(jobFairDetailId);
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                }
            }
        });
    }

    @Override
    public void IsApplyCareerFair(String jobFairId, boolean isEmployee) {
        // True sends the employee check and false sends the enterprise check. Both pass the
        // Boolean body to the same view setter.
        if (isEmployee) {
            Api.isEmployeeApplyCareerFair(jobFairId, new JsonWithTokenCallback<ResultBean<Boolean>>() {
                @Override
                public void onSuccess(ResultBean<Boolean> result, Call call, Response response) {
                    if (mView != null) {
                        mView.setIsApplyCareerFair(result.getBody());
                    }
                }
            });
        } else {
            Api.isEnterpriseApplyFair(jobFairId, new JsonWithTokenCallback<ResultBean<Boolean>>() {
                @Override
                public void onSuccess(ResultBean<Boolean> result, Call call, Response response) {
                    if (mView != null) {
                        mView.setIsApplyCareerFair(result.getBody());
                    }
                }
            });
        }

    }

    @Override
    public void employeeApplyCareerFair(String jobFairId) {
        Api.employeeApplyCareerFair(jobFairId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> result, Call call, Response response) {
                if (mView != null) {
                    // A response code equal to the string "0" counts as a successful application.
                    // Any other code passes the server message to the failure callback.
                    if (result.getCode().equals("0")) {
                        mView.applyCareerFairSuccess();
                    } else {
                        mView.applyCareerFairFail(result.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getSelectJobLogData(String jobFairId) {
        // Called on its own or chained from getJobFairDetail. The list body goes straight to the
        // view.
        Api.getSelectJobLog(jobFairId, new JsonWithTokenCallback<ResultBean<ArrayList<SelectJobLog>>>() {
            @Override
            public void onSuccess(ResultBean<ArrayList<SelectJobLog>> result, Call call, Response response) {
                if (mView != null) {
                    mView.setSelectJobLog(result.getBody());
                }
            }
        });
    }

    @Override
    public void getApplyDetail(String jobFairId) {
        Api.getApplyDetail(jobFairId, new JsonWithTokenCallback<ResultBean<ApplyDetail>>() {
            @Override
            public void onSuccess(ResultBean<ApplyDetail> result, Call call, Response response) {
                if (mView != null) {
                    // When the response code is the string "50604", the view is told the fair is
                    // not applied to and no detail is set. Any other code passes the body to
                    // setApplyDetail.
                    if (result.getCode().equals("50604")) {
                        mView.setIsApplyCareerFair(false);
                    } else {
                        mView.setApplyDetail(result.getBody());
                    }
                }
            }
        });
    }

}
