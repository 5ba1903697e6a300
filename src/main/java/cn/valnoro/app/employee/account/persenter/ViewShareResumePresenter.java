/*
 * Backs the screen that shows a shared resume and lets an enterprise account collect it.
 * getResumeData loads the shared resume and shows it only while the share has not expired.
 * collectResume and cancelCollectResume change the collected state on the server and, on success,
 * mirror the change in the collected-id collection held by EnterpriseAccountHelper's account info.
 * isCollectResume reads that local collection rather than the server, so it is accurate only as
 * far as those callbacks have kept it in step.
 */
package cn.valnoro.app.employee.account.persenter;

import cn.valnoro.app.base.BasePresenter;
import cn.valnoro.app.base.type.RequestType;
import cn.valnoro.app.data.Api;
import cn.valnoro.app.data.bean.ShareResumeInfo;
import cn.valnoro.app.data.bean.base.ResultBean;
import cn.valnoro.app.data.callback.JsonCallback;
import cn.valnoro.app.data.callback.JsonWithTokenCallback;
import cn.valnoro.app.employee.account.contract.ViewShareResumeContract;
import cn.valnoro.app.utils.DateHelper;
import cn.valnoro.app.utils.EnterpriseAccountHelper;

import com.lzy.okgo.request.BaseRequest;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

public class ViewShareResumePresenter extends BasePresenter<ViewShareResumeContract.View> implements ViewShareResumeContract.Presenter<ViewShareResumeContract.View> {

    @Inject
    public ViewShareResumePresenter() {
    }

    @Override
    public void getResumeData(String resumeId) {
        Api.GetShareResume(resumeId, new JsonCallback<ResultBean<ShareResumeInfo>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.setContentType(RequestType.TYPE_LOADING);
            }

            @Override
            public void onSuccess(ResultBean<ShareResumeInfo> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {

                    // The expiry bound is inclusive: if getTimeStamp returns 5000, a current time
                    // of 5000 still shows the resume, while 5001 yields TYPE_ERROR and the detail
                    // is never passed to the view.
                    Long endTime = DateHelper.getTimeStamp(bean.getBody().getShareInfo().getExpireTime());
                    Long currentTime = System.currentTimeMillis();

                    if (currentTime <= endTime) {
                        mView.getResumeDataSuccess(bean.getBody().getProfessionalDetail());
                        mView.setContentType(RequestType.TYPE_SUCCESS);
                    } else {
                        mView.setContentType(RequestType.TYPE_ERROR);
                    }


                } else {
                    mView.setContentType(RequestType.TYPE_ERROR);
                }
            }
        });
    }

    @Override
    public void collectResume(final String resumeId) {
        Api.collectResume(resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mView.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                mView.dismissLoadingDialog();
                if (bean.isSuccess()) {
                    // Records the id locally so isCollectResume reports true without another
                    // server round trip.
                    EnterpriseAccountHelper.getAccountInfo().getEnterpriseCollectResumeIds().add(resumeId);
                    // The success text reuses showErrorMsg, the same call used for failure
                    // messages.
                    mView.showErrorMsg("收藏成功");
                    mView.collectResumeSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelCollectResume(final String resumeId) {
        Api.cancelCollectResume(resumeId, new JsonWithTokenCallback<ResultBean<Object>>() {
            // No onBefore override here, so unlike collecting, cancelling shows no loading dialog
            // and has none to dismiss.
            @Override
            public void onSuccess(ResultBean<Object> bean, Call call, Response response) {
                if (mView == null) return;
                if (bean.isSuccess()) {
                    EnterpriseAccountHelper.getAccountInfo().getEnterpriseCollectResumeIds().remove(resumeId);
                    mView.cancelCollectResumeSuccess();
                } else {
                    mView.showErrorMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public boolean isCollectResume(String resumeId) {
        // The login check comes first, so getAccountInfo is not reached when no enterprise account
        // is logged in.
        return EnterpriseAccountHelper.isLogin() && EnterpriseAccountHelper.getAccountInfo().getEnterpriseCollectResumeIds().contains(resumeId);
    }
}
