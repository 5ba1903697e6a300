/*
 * Drives the resume detail screen for an enterprise user. getResumeDetail fetches the resume from
 * one of two endpoints, chosen by userType, and stores it. It then calls getEnterpriseInfo, which
 * refreshes the cached enterprise account and only then gives the stored resume to the view and
 * marks the content as loaded. The view shows the loading state from onBefore. It shows the error
 * state when either step fails, using the server message. Other methods fetch contact details,
 * collect or uncollect a resume while keeping the cached collected ids in step with the server,
 * and log a read record. Callbacks that arrive after mView is gone are dropped.
 */
package cn.valnoro.app.enterprise.resume.presenter;

import android.util.Log;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.EnterpriseAccount;
import cn.valnoro.app.data.bean.ProfessionalDetail;
import cn.valnoro.app.data.bean.ResumeContactWay;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.enterprise.resume.contract.EnterpriseResumeDetailContract;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class EnterpriseResumeDetailPresenter extends BasePresenter<EnterpriseResumeDetailContract.View>
        implements EnterpriseResumeDetailContract.Presenter<EnterpriseResumeDetailContract.View> {

    /**
     * Holds the resume between the two steps of loading. getEnterpriseInfo hands whatever is
     * stored here to the view, so calling it on its own gives the view the last stored resume or
     * null.
     */
    private ProfessionalDetail mProfessionalDetail;

    @Inject
    public EnterpriseResumeDetailPresenter() {
    }

    @Override
    public void getResumeDetail(String resumeId, String userType) {
        // The match with "JobSeeker" is exact and case-sensitive; null or any other value uses the
        // general endpoint in the else branch.
        if (userType != null && userType.equals("JobSeeker")) {
            Api.getResumeDetailjob(resumeId, new JsonWithTokenCallback<ResultBean<ProfessionalDetail>>() {

                @Override
                public void onBefore(BaseRequest request) {
                    super.onBefore(request);
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_LOADING);
                    }
                }

                @Override
                public void onSuccess(ResultBean<ProfessionalDetail> resultBean, Call call, Response response) {
                    if (null == mView) {
                        return;
                    }
                    if (resultBean.isSuccess()) {
                        // The resume is stored, not shown yet. The view gets it only after the
                        // enterprise info also succeeds, so a failure in the second step shows an
                        // error even though the resume itself loaded.
                        mProfessionalDetail = resultBean.getBody();

                        getEnterpriseInfo();
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                        mView.setContentTypeErrorMsg(resultBean.getMsg());
                    }
                }

                @Override
                public void onError(ResultBean resultBean) {
                    if (null == mView) {
                        return;
                    }
                    mView.setContentType(RequestType.TYPE_ERROR);
                    mView.setContentTypeErrorMsg(resultBean.getMsg());
                }
            });
        } else {
            // Same handling as the branch above, only the endpoint differs.
            Api.getResumeDetail(resumeId, new JsonWithTokenCallback<ResultBean<ProfessionalDetail>>() {
                @Override
                public void onBefore(BaseRequest request) {
                    super.onBefore(request);
                    if (mView != null) {
                        mView.setContentType(RequestType.TYPE_LOADING);
                    }
                }

                @Override
                public void onSuccess(ResultBean<ProfessionalDetail> resultBean, Call call, Response response) {
                    if (null == mView) {
                        return;
                    }
                    if (resultBean.isSuccess()) {
                        mProfessionalDetail = resultBean.getBody();

                        getEnterpriseInfo();
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                        mView.setContentTypeErrorMsg(resultBean.getMsg());
                    }
                }

                @Override
                public void onError(ResultBean resultBean) {
                    if (null == mView) {
                        return;
                    }
                    mView.setContentType(RequestType.TYPE_ERROR);
                    mView.setContentTypeErrorMsg(resultBean.getMsg());
                }
            });

        }

    }

    @Override
    public void getEnterpriseInfo() {
        // Second step of getResumeDetail. An unsuccessful result or an error puts the view in the
        // error state.
        Api.getEnterpriseInfo(new JsonWithTokenCallback<ResultBean<EnterpriseAccount>>() {

            @Override
            public void onSuccess(ResultBean<EnterpriseAccount> resultBean, Call call, Response response) {
                if (null == mView) {
                    return;
                }
                if (resultBean.isSuccess()) {
                    EnterpriseAccount enterpriseAccount = resultBean.getBody();
                    // The account cache is updated before the view callback, so the view sees the
                    // refreshed account while it builds the screen.
                    EnterpriseAccountHelper.updateUserCache(enterpriseAccount);
                    mView.getResumeDetailAndEnterpriseInfoSuccess(mProfessionalDetail);
                    Log.d("简历", "onSuccess:这是企业用户信息： " + mProfessionalDetail);
                    // The content state changes to success only after the view has received the
                    // resume.
                    mView.setContentType(RequestType.TYPE_SUCCESS);
                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                    mView.setContentTypeErrorMsg(resultBean.getMsg());
                }
            }

            @Override
            public void onError(ResultBean resultBean) {
                if (null == mView) {
                    return;
                }
                mView.setContentType(RequestType.TYPE_ERROR);
                mView.setContentTypeErrorMsg(resultBean.getMsg());
            }
        });


    }

    @Override
    public void getResumeContactWay(String resumeId) {
        // Only onSuccess is overridden. A negative server answer goes to showFailure, and the body
        // goes to getResumeContactSuccess.
        Api.getResumeContactWay(resumeId, new JsonWithTokenCallback<ResultBean<ResumeContactWay>>(){
            @Override
            public void onSuccess(ResultBean<ResumeContactWay> resultBean, Call call, Response response){
                if (null != mView){
                    if (resultBean.isSuccess()){
                        mView.getResumeContactSuccess(resultBean.getBody());
                    }else {
                        mView.showFailure(resultBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void collectResume(String resumeId) {
        Api.collectResume(resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        // Keeps the cached collected ids in step with the server after a
                        // successful collect. For example, collecting id "r1" adds "r1" to the set
                        // that later screens read.
                        EnterpriseAccountHelper.getAccountInfo().getEnterpriseCollectResumeIds().add(resumeId);
                        mView.collectResumeSuccess();
                    } else {
                        mView.collectResumeFail(resultBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void cancelCollectResume(String resumeId) {
        Api.cancelCollectResume(resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean, Call call, Response response) {
                if (mView != null) {
                    if (resultBean.isSuccess()) {
                        // Mirrors collectResume: after a successful cancel, the id is removed from
                        // the same cached collection.
                        EnterpriseAccountHelper.getAccountInfo().getEnterpriseCollectResumeIds().remove(resumeId);
                        mView.cancelCollectResumeSuccess();
                    } else {
                        mView.cancelCollectResumeFail(resultBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends the request and ignores the answer; the view is not updated. This is the only call in
     * this class that uses JsonCallback instead of JsonWithTokenCallback.
     */
    @Override
    public void addReadRecord(final String resumeId, String userId) {
        Api.addReadResumeRecord(resumeId, userId, new JsonCallback<ResultBean<Object>>() {
            @Override
            public void onSuccess(ResultBean<Object> objectResultBean, Call call, Response response) {
            }
        });
    }
}
